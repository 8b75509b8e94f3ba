/*
 * Concrete binding for the book shelf screen, giving typed access to its list, background,
 * horizontal scroll area, shadow and light images. mapBindings fills seven slots, root FrameLayout
 * first, and the constructor passes the six views with ids to the superclass in its parameter
 * order, keeping the root in mboundView0. With no variables, the dirty flag only marks whether a
 * pass was requested.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

/**
 * Concrete book shelf binding: no variables, every view reached by id.
 */
public class FragmentBookBindingImpl extends FragmentBookBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the background slot 2; these indices must match the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        sViewsWithIds.put(R.id.light, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views as bg, light, list, scroll content, scroll view and
        // shadow, which is why the slot indices here jump around.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ListView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // The root has no id, so it is held here as a field rather than by the superclass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout declares no variables.
        return false;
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
        // batch finished
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
