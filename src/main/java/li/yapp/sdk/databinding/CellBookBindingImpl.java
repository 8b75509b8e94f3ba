/*
 * Binds a book series cell's title into the row and leaves the margin view and container to be
 * found by id. setCell stores the cell, raises bit 0x1 and asks for a rebind; executeBindings then
 * rereads the title whenever that bit or the full-rebind bit is set, and writes it to the title
 * view.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Concrete book shelf row: bit 0x1 is the cell, 0x2 a full rebind.
 */
public class CellBookBindingImpl extends CellBookBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title is bound (tag binding_1); the margin and the container are reached by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_margin_view, 2);
        sViewsWithIds.put(R.id.cell_container, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CellBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the margin view and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the container, margin view and title, which is slots 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // was not set.
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that cell changed; the rebind itself runs later rather
        // than inside this call.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setCell made during the pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String cellTitle = null;
        li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell cell = mCell;

        // 0x3 covers both bits, so a new cell and a full invalidate both reread the title.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell the title stays null and the view's text is cleared.
                if (cell != null) {
                    // read cell.title
                    cellTitle = cell.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cellTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
