/*
 * Shows a YLShareItem's title as text and its icon as a left drawable, both on one TextView.
 * setItem ORs 0x1 into mDirtyFlags and invalidateAll sets 0x2, and each then asks for a rebind.
 * executeBindings copies and clears the flags under this object's lock; when either bit is set it
 * reads the item and updates the text view. With no item set, the view gets null text and icon 0.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;

public class CellShareMenuBindingImpl extends CellShareMenuBinding {

    public CellShareMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings gathers the layout's 2 tagged views: index 0 a LinearLayout and index 1 the
        // share text view, in the order the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null
        ));
    }

    private CellShareMenuBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields: nothing observable is tracked, so only setItem or invalidateAll can
        // trigger a rebind.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.shareMenuText.setTag(null);
        // Records this binding on the root view, so a later bind lookup on the same root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, drops a pending 0x1 bit harmlessly, because the 0x3 mask in
            // executeBindings also matches 0x2.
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
        // Any id other than item returns false and changes nothing; a value of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.model.YLShareItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable li.yapp.sdk.model.YLShareItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags, so
            // the bit cannot be lost between them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes inside an item object never trigger a rebind by
        // themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemIcon = 0;
        li.yapp.sdk.model.YLShareItem item = mItem;

        // Example: right after construction the flags are 0x2 and mItem is null, so this block
        // runs and applies null text and icon 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read Item.title
                    itemTitle = item.getTitle();
                    // read Item.icon
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareMenuText, itemTitle);
            li.yapp.sdk.view.binding.YLBindingAdapterKt.drawableLeftIcon(this.shareMenuText, itemIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
