/*
 * Binds the product detail fragment layout, which has thirteen slots: the root at 0, eleven views
 * found by id at 1 to 11, and the included toolbar binding at 12. The toolbar binding is a child
 * whose work is driven from here: invalidation, the pending check, the lifecycle owner and every
 * rebind pass are passed down to it. Dirty bits are 0x1 when the toolbar binding reports a change,
 * 0x2 for a new view model and 0x4 for a full invalidate.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.BR;

/**
 * Binding for fragment_product_detail; its only expression hands the view model to the included
 * toolbar, whose own binding draws its background and takes its clicks.
 */
public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The numbers here are indexes into the bindings array that the private constructor casts and
     * passes to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included at slot 12 of the root; the other views are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 0 is the view that holds the include; the tag string, slot 12 and the layout
        // resource describe that one include.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_product_detail"},
            new int[] {12},
            new int[] {li.yapp.sdk.R.layout.toolbar_product_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.view_pager, 1);
        sViewsWithIds.put(li.yapp.sdk.R.id.modal_view, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.info, 3);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_background, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.scroll_view, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_inner, 6);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_title, 7);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_summary, 8);
        sViewsWithIds.put(li.yapp.sdk.R.id.info_table, 9);
        sViewsWithIds.put(li.yapp.sdk.R.id.upwardsarrow, 10);
        sViewsWithIds.put(li.yapp.sdk.R.id.downwardsarrow, 11);
    }

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes given, mapBindings puts a ToolbarProductDetailBinding, not a View, into
        // slot 12, hence the cast of bindings[12] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the included toolbar, local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (li.yapp.sdk.databinding.ToolbarProductDetailBinding) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.jfeinstein.jazzyviewpager.JazzyViewPager) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after setContainedBinding, so the toolbar is invalidated as a child along with this
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x6 test in executeBindings includes it, so the first
                // pass still hands the view model, possibly null, to the toolbar.
                mDirtyFlags = 0x4L;
        }
        // The toolbar's own dirty state is reset too, so all its expressions are evaluated again
        // on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs the
        // toolbar's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any bit already set; 0x2 makes the next pass copy the view model onto
            // the toolbar.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property are told first, then a pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData expressions observe under the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding itself, the single field counted in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((li.yapp.sdk.databinding.ToolbarProductDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(li.yapp.sdk.databinding.ToolbarProductDetailBinding Toolbar, int fieldId) {
        // Only a whole-object change marks 0x1; any other property id is ignored and returns
        // false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;

        // 0x6 covers a new view model (0x2) and a full invalidate (0x4). With flags 0x1, 0x1 & 0x6
        // = 0, so a toolbar change alone does not set the view model again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar's pending pass every time, whatever the flags, and after its view model
        // has been updated.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
