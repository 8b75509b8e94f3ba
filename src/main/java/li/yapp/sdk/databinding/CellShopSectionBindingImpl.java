/*
 * Fills a shop section heading from a YLShopSectionCell: its title text, text colour and the
 * container's background colour. setCell stores the cell, marks bit 0x1 and schedules a rebind;
 * invalidateAll marks 0x2. executeBindings copies and clears the flags, then on either bit reads
 * the three values from the cell and writes them to the views. The cell is read afresh on each
 * pass, so a change inside the same cell object shows only after setCell or invalidateAll.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Binds a section heading: its title, text colour and background. Dirty bits: 0x1 the cell, 0x2
 * the full invalidate.
 */
public class CellShopSectionBindingImpl extends CellShopSectionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) is the section container; the title has an id but no tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_text, 1);
    }

    public CellShopSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CellShopSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.sectionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings treats
                // either bit as reason to redo every view.
                mDirtyFlags = 0x2L;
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
        // Only the cell variable is known; any other id returns false so the caller can tell it
        // was not taken.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setCell on another thread during the
            // pass sets a fresh bit that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        int cellTextColor = 0;
        int cellBackgroundColor = 0;
        li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cell the locals stay null and 0, so the title is cleared and both
                // colours become 0, which is fully transparent.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.textColor
                    cellTextColor = cell.getTextColor();
                    // read cell.backgroundColor
                    cellBackgroundColor = cell.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A new ColorDrawable is built on every pass, even when the colour has not changed.
            this.sectionContainer.setBackground(new ColorDrawable(cellBackgroundColor));
            TextViewBindingAdapter.setText(this.sectionText, cellTitle);
            this.sectionText.setTextColor(cellTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
