/*
 * Binds the main activity layout: a static table maps view ids to slots in an 18-entry view array,
 * the constructor casts those slots into the superclass view fields, and the two included layouts
 * in slots 3 and 4 become child bindings. This class evaluates no expressions of its own, so
 * invalidation, pending checks, lifecycle and binding execution are passed on to those children.
 * mDirtyFlags is the shared state: invalidateAll and navigation bar changes set bits under the
 * object lock, and executeBindings clears them before running the children.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 must equal the count given to mapBindings and cover slots 0 through 17,
        // which the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.a(
            1, new String[] {"custom_background"},
            new int[] {3}, new int[] {R.layout.custom_background});
        sIncludes.a(
            2, new String[] {"navigation_bar"},
            new int[] {4}, new int[] {R.layout.navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that receives the view with that id; for
        // example the progress bar lands in slot 13 and is cast to ProgressBar in the constructor.
        sViewsWithIds.put(R.id.pull_view_container, 5);
        sViewsWithIds.put(R.id.pull_view, 6);
        sViewsWithIds.put(R.id.pull_view_cover, 7);
        sViewsWithIds.put(R.id.navigation_bar_app_bar_layout, 8);
        sViewsWithIds.put(R.id.navigation_bar_app_bar_inner_layout, 9);
        sViewsWithIds.put(R.id.navigation_bar_content_container, 10);
        sViewsWithIds.put(R.id.track_scroller, 11);
        sViewsWithIds.put(R.id.content_navigation_bar_container, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.music_player_container, 15);
        sViewsWithIds.put(R.id.tabbar, 16);
        sViewsWithIds.put(R.id.overlay_for_pull, 17);
    }
    @NonNull
    public final li.yapp.sdk.databinding.CustomBackgroundBinding mboundView3;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the navigation bar binding is the only one,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (li.yapp.sdk.databinding.NavigationBarBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (li.yapp.sdk.view.YLLoopHScrollView) bindings[11]
            );
        // Clearing the tags on these views and on slot 0 drops the markers left in the layout,
        // before setRootTag links the root to this binding.
        this.main.setTag(null);
        setContainedBinding(this.mainNavigationBarLayout);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slot 3 holds the included background binding; registering it as contained ties it to
        // this binding's rebinds.
        this.mboundView3 = (li.yapp.sdk.databinding.CustomBackgroundBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.navigationBarContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their own rebinds are pending as well.
        mboundView3.invalidateAll();
        mainNavigationBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the children are checked only when this binding is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mainNavigationBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, so the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layouts observe with the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mainNavigationBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the navigation bar binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainNavigationBarLayout((li.yapp.sdk.databinding.NavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainNavigationBarLayout(li.yapp.sdk.databinding.NavigationBarBinding MainNavigationBarLayout, int fieldId) {
        // Only a whole-object change sets bit 0; a change to a single field of the navigation bar
        // returns false and leaves the flags as they are.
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives meanwhile sets
            // its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView3);
        executeBindingsOn(mainNavigationBarLayout);
    }
    // pending rebind flags: bit 0 is set by a navigation bar change, bit 1 by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
