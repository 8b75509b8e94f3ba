/*
 * Binds a category parent cell to its views. The cell's five LiveData values drive the row
 * background, icon visibility, text size, typeface and text colour, and an appearance colour tints
 * the icon; a tap on the row is forwarded to the view model. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads just the values whose bits are set and pushes them into the views. Each
 * LiveData sits in its own registration slot, which onFieldChange maps back to a flag bit. The
 * view model is read only at click time.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

/**
 * Implements the callback interface so the single click listener created in the constructor can
 * call back into _internalCallbackOnClick.
 */
public class CellEcConnectCategoryParentBindingImpl extends CellEcConnectCategoryParentBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CellEcConnectCategoryParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three layout views (root, name, icon) into a bindings array, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellEcConnectCategoryParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots back the five LiveData registrations made in executeBindings.
        // Index 2 holds the icon and index 1 holds the name.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the view lookup relied on; setRootTag then ties this binding to its root
        // view.
        this.rootLayout.setTag(null);
        this.parentIcon.setTag(null);
        this.parentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // The first pass therefore applies every value and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x80 is part of every value mask (0xa1, 0xa2,
                // 0xa4, 0xa8, 0xa0, 0xb0) and of the listener check, so the next pass refreshes
                // everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. A matching id with a value of another type throws
        // ClassCastException at the cast.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel) variable);
        }
        else {
            // An unknown id is not an error; returning false tells the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Bit 0x20 is in every value mask, so a new cell makes the next pass re-read and
            // re-register all five LiveData and the appearance colour.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is left out of the 0xbf mask in executeBindings, so a new view model
            // changes no view until the row is clicked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 textStyle, 1 textSize, 2
        // iconVisibility, 3 background, 4 textColor. Returning true marks the binding dirty, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCellTextStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCellTextSize((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeCellIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCellBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeCellTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CellBackground, int fieldId) {
        // Only a whole-value change (BR._all) sets the background bit 0x8; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextSize(androidx.lifecycle.LiveData<java.lang.Float> CellTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> CellIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 matches only the 0xa1 blocks, so a style emission re-reads textStyle and reapplies
     * the typeface without touching the other views.
     */
    private boolean onChangeCellTextStyle(androidx.lifecycle.LiveData<java.lang.Integer> CellTextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextColor(androidx.lifecycle.LiveData<java.lang.Integer> CellTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving during the
            // rest of this pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cellTextStyleGet = null;
        android.graphics.drawable.Drawable cellBackgroundGet = null;
        // The cell is read once into a local, so every block in this pass sees the same instance.
        li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell cell = mCell;
        java.lang.Float cellTextSizeGet = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cellBackground = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellIconVisibility = null;
        int cellAppearanceListAccessoryCheckIconColor = 0;
        java.lang.Integer cellTextColorGet = null;
        li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance cellAppearance = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellTextStyle = null;
        androidx.lifecycle.LiveData<java.lang.Float> cellTextSize = null;
        java.lang.Integer cellIconVisibilityGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellTextColor = null;
        li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance.List cellAppearanceList = null;

        // 0xbf covers every bit except 0x40 (viewModel). Each inner mask combines one LiveData bit
        // with 0x20 (cell) and 0x80 (full refresh).
        if ((dirtyFlags & 0xbfL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    // read cell.textStyle
                    cellTextStyle = (cell != null) ? cell.getTextStyle() : null;
                    // Registering in slot 0 replaces any previously observed textStyle LiveData
                    // with this one, or with none when the cell is null. Later emissions then
                    // arrive at onFieldChange as slot 0.
                    updateLiveDataRegistration(0, cellTextStyle);


                    // A null cell or LiveData leaves the value null, which safeUnbox later turns
                    // into 0.
                    if (cellTextStyle != null) {
                        // read cell.textStyle.getValue()
                        cellTextStyleGet = cellTextStyle.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read cell.textSize
                    cellTextSize = (cell != null) ? cell.getTextSize() : null;
                    updateLiveDataRegistration(1, cellTextSize);


                    if (cellTextSize != null) {
                        // read cell.textSize.getValue()
                        cellTextSizeGet = cellTextSize.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read cell.iconVisibility
                    cellIconVisibility = (cell != null) ? cell.getIconVisibility() : null;
                    updateLiveDataRegistration(2, cellIconVisibility);


                    if (cellIconVisibility != null) {
                        // read cell.iconVisibility.getValue()
                        cellIconVisibilityGet = cellIconVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read cell.background
                    cellBackground = (cell != null) ? cell.getBackground() : null;
                    updateLiveDataRegistration(3, cellBackground);


                    if (cellBackground != null) {
                        // read cell.background.getValue()
                        cellBackgroundGet = cellBackground.getValue();
                    }
            }
            // The tint colour comes from a plain getter chain rather than LiveData. It therefore
            // has only the cell and full-refresh bits (0xa0), and it falls back to 0 when any link
            // in the chain is null.
            if ((dirtyFlags & 0xa0L) != 0) {

                    // read cell.appearance
                    cellAppearance = (cell != null) ? cell.getAppearance() : null;


                    // read cell.appearance.list
                    cellAppearanceList = (cellAppearance != null) ? cellAppearance.getList() : null;


                    // read cell.appearance.list.accessoryCheckIconColor
                    cellAppearanceListAccessoryCheckIconColor = (cellAppearanceList != null) ? cellAppearanceList.getAccessoryCheckIconColor() : 0;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read cell.textColor
                    cellTextColor = (cell != null) ? cell.getTextColor() : null;
                    updateLiveDataRegistration(4, cellTextColor);


                    if (cellTextColor != null) {
                        // read cell.textColor.getValue()
                        cellTextColorGet = cellTextColor.getValue();
                    }
            }
        }
        // Example: if only the background LiveData emits, the flags are 0x8. Of the apply checks
        // only 0xa8 matches, so just the root background is reset.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.rootLayout.setBackground(cellBackgroundGet);
        }
        // The listener is set only on a full refresh, because mCallback1 never changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // A null visibility unboxes to 0, which is View.VISIBLE.
            this.parentIcon.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(cellIconVisibilityGet));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            li.yapp.sdk.view.binding.ImageViewBindingAdapterKt.setTint(this.parentIcon, cellAppearanceListAccessoryCheckIconColor);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The size is applied in raw pixels; a null value gives size 0.
            this.parentName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, androidx.databinding.ViewDataBinding.safeUnbox(cellTextSizeGet));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTypeFace(this.parentName, androidx.databinding.ViewDataBinding.safeUnbox(cellTextStyleGet));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.parentName, androidx.databinding.ViewDataBinding.safeUnbox(cellTextColorGet), null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel cellViewModel = mViewModel;
        // viewModel != null
        boolean cellJavaLangObjectNull = false;


        // The view model was read at click time into a local, so with no view model bound a tap
        // does nothing.
        cellJavaLangObjectNull = (cellViewModel) != (null);
        if (cellJavaLangObjectNull) {



            cellViewModel.onClickParentCategory();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.textStyle
        flag 1 (0x2L): cell.textSize
        flag 2 (0x4L): cell.iconVisibility
        flag 3 (0x8L): cell.background
        flag 4 (0x10L): cell.textColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
