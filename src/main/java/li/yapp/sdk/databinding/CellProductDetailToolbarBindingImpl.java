/*
 * Fills the toolbar icon button and label from a YLProductDetailToolbarCell and forwards taps on
 * either view to that cell. Pending work is kept in mDirtyFlags: setCell ORs in 0x1 and
 * invalidateAll sets 0x2. Each rebind request leads to executeBindings, which copies and clears
 * the flags under this object's lock and reapplies only what the set bits cover. The two click
 * listeners are built once in the constructor and attached during a full pass. They read mCell at
 * click time, so they follow later setCell calls without being reattached.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellProductDetailToolbarBindingImpl extends CellProductDetailToolbarBinding
        implements OnClickListener.Listener {

    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CellProductDetailToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings gathers the layout's 3 tagged views into an array. The private constructor
        // relies on its order: index 0 a RelativeLayout, index 1 the icon button, index 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null
        ));
    }

    private CellProductDetailToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.toolbarIcon.setTag(null);
        this.toolbarLabel.setTag(null);
        // Records this binding on the root view, so a later bind lookup on the same root can find
        // it.
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Sets 0x2 so the first executeBindings attaches the listeners; 0x2 also lies inside the
        // 0x3 mask, so the views get default values even before a cell is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit, which does no harm because the 0x3
            // checks in executeBindings also match 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the cell variable is accepted; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell Cell) {
        this.mCell = Cell;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags, so
            // the bit cannot fall between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when mCell is null: visibility 0 (View.VISIBLE), null text, color 0 and
        // resource id 0.
        int cellLabelVisibility = 0;
        java.lang.String cellText = null;
        int cellIconColor = 0;
        int cellIconVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCellResId = 0;
        li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell cell = mCell;

        // Either a new cell (0x1) or a full invalidation (0x2) rereads every cell value. Example:
        // after only setCell the flags are 0x1, so values are reapplied here but the 0x2 listener
        // block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cell != null) {
                    // read Cell.labelVisibility
                    cellLabelVisibility = cell.getLabelVisibility();
                    // read Cell.text
                    cellText = cell.getText();
                    // read Cell.iconColor
                    cellIconColor = cell.getIconColor();
                    // read Cell.iconVisibility
                    cellIconVisibility = cell.getIconVisibility();
                    // read Cell.resId
                    androidxDatabindingViewDataBindingSafeUnboxCellResId = cell.getResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            li.yapp.sdk.view.binding.YLBindingAdapterKt.setImageResourceId(this.toolbarIcon, androidxDatabindingViewDataBindingSafeUnboxCellResId);
            this.toolbarIcon.setVisibility(cellIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarLabel, cellText);
            this.toolbarLabel.setVisibility(cellLabelVisibility);
            // The label is colored with the icon color, so icon tint and label text share one
            // color.
            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.toolbarLabel, cellIconColor, null, null);

            // setImageTintList exists from API 21; on older builds only the label receives
            // cellIconColor.
            if (getBuildSdkInt() >= 21) {
                this.toolbarIcon.setImageTintList(android.content.res.ColorStateList.valueOf(cellIconColor));
            }
        }
        // Only a full invalidation attaches the listeners, since they never change after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarIcon.setOnClickListener(mCallback1);
            this.toolbarLabel.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases do the same thing: pass the clicked view to the cell's onClickItem. A tap
        // while mCell is null is ignored.
        boolean cellJavaLangObjectNull = false;
        li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell cell = mCell;

        switch(sourceId) {
            case 1: {
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {
                    cell.onClickItem(callbackArg_0);
                }
                break;
            }
            case 2: {
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {
                    cell.onClickItem(callbackArg_0);
                }
                break;
            }
        }
    }
}
