// Stand-in for the data-binding runtime (androidx.databinding), not the real library: maps a
// layout id to its binding class.
package androidx.databinding;

import android.view.View;

/**
 * Unlike the library class, only the single-view lookup is declared here.
 */
public abstract class DataBinderMapper {
    /** The binding of the layout's root view, or null when the layout has no binding here. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}
