/*
 * Fills the old PR detail cell binding by locating its views by id, with no data binding at all.
 * The static table gives each of nine ids a slot from 1 to 9. mapBindings fills a ten-slot array,
 * with slot 0 for the root, and the private constructor passes the slots to the base in that
 * base's parameter order. Dirty flags exist only so the framework sees one pending bind after
 * construction, and executeBindings just clears them.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public class CellPrDetailOldBindingImpl extends CellPrDetailOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, slot 5 is
        // cast to PlayerView and becomes video, while slot 4 becomes video2.
        sViewsWithIds.put(R.id.borderLayout, 1);
        sViewsWithIds.put(R.id.imageComponent, 2);
        sViewsWithIds.put(R.id.imageFraction, 3);
        sViewsWithIds.put(R.id.video2, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.innerView, 6);
        sViewsWithIds.put(R.id.imageButtonContainer, 7);
        sViewsWithIds.put(R.id.imageButton, 8);
        sViewsWithIds.put(R.id.carousel, 9);
    }

    public CellPrDetailOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellPrDetailOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed, and the slot indices are reordered to the
        // base constructor's parameter list.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view, so later binding lookups on that view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. It keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // No variables are declared for this layout, and the id is never examined.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing to observe, so this returns false for every
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing to bind; only clears the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
