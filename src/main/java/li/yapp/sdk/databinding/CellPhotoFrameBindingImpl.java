/*
 * Renders a YLPhotoFrameCell into the photo frame cell and shows the selection border while the
 * cell's isSelected LiveData holds true. Three dirty bits drive executeBindings: 0x1 when that
 * LiveData changes, 0x2 when a new cell is set and 0x4 for a full invalidation. Image and title
 * are reloaded only for 0x2 or 0x4, the border for any of the three, and the root's click listener
 * only for 0x4. Each pass also re-registers the LiveData observer on the current cell, so
 * replacing the cell moves the observation with it.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

public class CellPhotoFrameBindingImpl extends CellPhotoFrameBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback18;

    public CellPhotoFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and none found by ID: slot 0 is the root, then image, selectBorder and title,
        // all matched by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CellPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used at index 0 for the cell's isSelected LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectBorder.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass binds everything, registers the LiveData observer and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Only the cell bit: the next pass reloads image, title and border and re-registers
            // the observer, but keeps the existing click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCellIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CellIsSelected, int fieldId) {
        // Only a BR._all notification marks the selection dirty; returning true tells the base
        // class the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        int cellIsSelectedBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cellIsSelected = null;
        java.lang.Boolean cellIsSelectedGetValue = null;
        java.lang.String cellUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCellIsSelected0 = false;
        li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell cell = mCell;

        if ((dirtyFlags & 0x7L) != 0) {


                // Title and URL come from the cell itself, so a pure selection change (0x1) skips
                // reading them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (cell != null) {
                            // read cell.title
                            cellTitle = cell.getTitle();
                            // read cell.url
                            cellUrl = cell.getUrl();
                        }
                }


                if (cell != null) {
                    // read cell.isSelected
                    cellIsSelected = cell.isSelected();
                }
                // Runs on every pass that has any bit set and points slot 0 at the current cell's
                // LiveData; when there is no cell, null is passed and the observer is dropped.
                updateLiveDataRegistration(0, cellIsSelected);


                if (cellIsSelected != null) {
                    // read cell.isSelected.getValue()
                    cellIsSelectedGetValue = cellIsSelected.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(cell.isSelected.getValue())
            androidxDatabindingViewDataBindingSafeUnboxCellIsSelected0 = androidx.databinding.ViewDataBinding.safeUnbox(cellIsSelectedGetValue);
            // safeUnbox turns a null or false value into false, which the ternary below maps to
            // View.INVISIBLE, so the border is hidden but keeps its space; only true yields
            // View.VISIBLE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCellIsSelected0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(cell.isSelected.getValue()) ? View.VISIBLE : View.INVISIBLE
                cellIsSelectedBooleanFalseViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCellIsSelected0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: when only isSelected changes, the flags are 0x1, so 0x1 & 0x6 is zero and the
        // image is not reloaded, while the border check below still passes.
        if ((dirtyFlags & 0x6L) != 0) {

            li.yapp.sdk.view.binding.YLBindingAdapterKt.urlFitXY(this.image, cellUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.b(this.title, cellTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.selectBorder.setVisibility(cellIsSelectedBooleanFalseViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cell
        li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // Uses the cell current at click time and passes the clicked view on; with no cell the
        // click does nothing, and sourceId is ignored because only one callback exists.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {



            cell.onSelectFrame(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.isSelected
        flag 1 (0x2L): cell
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(cell.isSelected.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(cell.isSelected.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
