/*
 * Maps the shop bio cell layout onto typed view fields so callers can reach its border, image,
 * text and button views. The id table gives each view a slot in the array that mapBindings fills,
 * and the private constructor casts each slot and passes the views to the superclass in that
 * class's parameter order. No values are bound, so the dirty flag only records whether a pass was
 * requested since the last one.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Has no expressions. Its only dirty bit is 0x1, and a pass just clears it.
 */
public class CellShopBioBindingImpl extends CellShopBioBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers, not the order of the put calls, decide where each view lands; slot 0 is
        // the root FrameLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.borderLayout, 1);
        sViewsWithIds.put(R.id.inner_layout, 2);
        sViewsWithIds.put(R.id.imageComponent, 3);
        sViewsWithIds.put(R.id.imageFraction, 4);
        sViewsWithIds.put(R.id.innerView, 5);
        sViewsWithIds.put(R.id.textComponent, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.publish, 8);
        sViewsWithIds.put(R.id.summary, 9);
        sViewsWithIds.put(R.id.imageButtonContainer, 10);
        sViewsWithIds.put(R.id.imageButton, 11);
    }

    public CellShopBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids, indices 0 to 11; a new id needs its own
        // slot number and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CellShopBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
