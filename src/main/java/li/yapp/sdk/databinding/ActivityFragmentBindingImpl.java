/*
 * Wires in the two included bindings for the fragment host layout, which has no expressions of its
 * own. Construction maps views and includes into a seven-slot array, registers both child bindings
 * as contained, and invalidates. After that, invalidation, pending-work checks, the lifecycle
 * owner and executeBindings are passed on to the children, custom background first, then
 * navigation bar.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class ActivityFragmentBindingImpl extends ActivityFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots in all. Slot 0 (the root) holds the custom_background include at slot 2, and
        // slot 1 (navigationBar) holds the navigation_bar include at slot 3, so mapBindings stores
        // child bindings in those slots instead of raw views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"custom_background"}, new int[] {2}, new int[] {R.layout.custom_background});
        sIncludes.setIncludes(1, new String[] {"navigation_bar"}, new int[] {3}, new int[] {R.layout.navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 4 to 6.
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.navigation_bar_padding, 5);
        sViewsWithIds.put(R.id.content, 6);
    }

    public ActivityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 is navigationBarLayout and 1 is customBackgroundView, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (li.yapp.sdk.databinding.CustomBackgroundBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (li.yapp.sdk.databinding.NavigationBarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.navigationBar.setTag(null);
        // A contained binding gets this one as its parent, so its rebind requests run through this
        // binding's pass.
        setContainedBinding(customBackgroundView);
        setContainedBinding(navigationBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No expression reads bit 0x4. Its only effect is to keep hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the first pass also writes their views.
        customBackgroundView.invalidateAll();
        navigationBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings runs the children.
        if (customBackgroundView.hasPendingBindings()) {
            return true;
        }
        if (navigationBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that each child binding uses the same lifecycle owner as
        // this one.
        customBackgroundView.setLifecycleOwner(lifecycleOwner);
        navigationBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBarLayout((li.yapp.sdk.databinding.NavigationBarBinding) object, fieldId);
            case 1 :
                return onChangeCustomBackgroundView((li.yapp.sdk.databinding.CustomBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBarLayout(li.yapp.sdk.databinding.NavigationBarBinding NavigationBarLayout, int fieldId) {
        // Only a BR._all change sets the bit. It stays set until executeBindings clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomBackgroundView(li.yapp.sdk.databinding.CustomBackgroundBinding CustomBackgroundView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this layout needs, since it has no expressions. The real
            // work is in the child passes below.
            mDirtyFlags = 0;
        }
        // Runs each child's bindings within this pass, background before navigation bar.
        executeBindingsOn(customBackgroundView);
        executeBindingsOn(navigationBarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationBarLayout
        flag 1 (0x2L): customBackgroundView
        flag 2 (0x4L): null
    flag mapping end*/
}
