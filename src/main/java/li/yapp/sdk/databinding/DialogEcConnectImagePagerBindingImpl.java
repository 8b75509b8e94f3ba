/*
 * Concrete binding for the image pager dialog. It has no variables or expressions, so its work is
 * resolving views and keeping the dirty-flag state the library expects. sViewsWithIds maps each
 * view ID to a slot in the array that mapBindings fills by walking the root. Slots 1 to 4 go to
 * the base constructor, and slot 0 is the root. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidation sets it to 1 and
 * requests a rebind, and execution clears it to 0.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.view.custom.YLLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public class DialogEcConnectImagePagerBindingImpl extends DialogEcConnectImagePagerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index read in the private constructor. For example,
        // the pager is slot 1 and is cast from bindings[1].
        sViewsWithIds.put(R.id.image_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.close_container, 3);
        sViewsWithIds.put(R.id.close, 4);
    }

    public DialogEcConnectImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogEcConnectImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YLAnimationImageButton) bindings[4]
            , (FrameLayout) bindings[3]
            , (YLLockableViewPager) bindings[1]
            , (CircleIndicator) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view, after the line above clears the root's
        // plain tag.
        setRootTag(root);
        // Marks the binding dirty so that a pending rebind exists right after construction.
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
        // The layout declares no variables, so nothing is stored, and every variable ID is
        // reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, execution only clears the flag that
            // hasPendingBindings reports as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
