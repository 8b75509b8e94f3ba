/*
 * Declares the views and bindable variables of the form list layout as an abstract binding whose
 * subclass supplies setAppearance and setViewModel. The static inflate overloads inflate
 * fragment_form2_list through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from that layout. Overloads without a component argument pass null and route
 * through the deprecated versions. The two view fields are fixed at construction, and the getters
 * return whatever the variables last held.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public abstract class FragmentForm2ListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnPrev;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public ListScreenAppearance mAppearance;
    @Bindable
    public Form2ViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves; the two views
     * are stored exactly as passed in.
     */
    public FragmentForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout btnPrev, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrev = btnPrev;
        this.recyclerView = recyclerView;
    }

    //binding method
    @Deprecated
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToParent,
                                                   @Nullable Object component) {
        // A null root with attachToParent false returns the unattached layout; with attachToParent
        // true it is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2_list, root, attachToParent, component);
    }

    @Deprecated
    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2_list, null, false, component);
    }

    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToParent) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Delegates to the deprecated four-argument overload with a null component.
        return inflate(inflater, root, attachToParent, null);
    }

    public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentForm2ListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from fragment_form2_list, cast to this type.
        return (FragmentForm2ListBinding) bind(component, view, R.layout.fragment_form2_list);
    }

    public static FragmentForm2ListBinding bind(@NonNull View view) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Delegates to the deprecated overload with a null component.
        return bind(view, null);
    }

    //getters and setters
    public ListScreenAppearance getAppearance() {
        // Returns the last stored appearance, or null if none has been stored.
        return this.mAppearance;
    }

    public abstract void setAppearance(@Nullable ListScreenAppearance p0);

    public Form2ViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable Form2ViewModel p0);
}
