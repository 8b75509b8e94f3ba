/*
 * Looks up the navigation bar's views once, at construction, and hands them to
 * NavigationBarBinding; nothing is bound after that. mapBindings walks the root and fills a
 * five-slot array: slot 0 is the root FrameLayout, and slots 1 to 4 come from sViewsWithIds.
 * mDirtyFlags only records whether a pass is pending, and executeBindings just clears it.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data-binding implementation for navigation_bar. The layout has no variables; its views are found by id.
 */
public class NavigationBarBindingImpl extends NavigationBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, R.id.title goes to
        // slot 4, which the constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.buttons, 2);
        sViewsWithIds.put(R.id.debug_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    public NavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root in slot 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding first, then marks the binding dirty and schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags, here and in
        // hasPendingBindings and executeBindings.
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
        // No expressions exist, so a pass only clears the pending bit and touches no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // no variables: bit 0 is set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
