/*
 * Gives typed access to the views of the fragment_product_detail layout. These are an info panel
 * with title, summary, table, background and inner container, a scroll view, arrow and modal
 * images, and a JazzyViewPager. It also holds a nested binding for the toolbar and a bindable
 * YLProductDetailViewModel. Instances come from inflate or bind, which pass the layout id to
 * ViewDataBinding. A concrete subclass supplies the views through the constructor and implements
 * setViewModel, the only way mViewModel gets the value getViewModel returns.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView downwardsarrow;

    @NonNull
    public final RelativeLayout info;

    @NonNull
    public final ImageView infoBackground;

    @NonNull
    public final LinearLayout infoInner;

    @NonNull
    public final TextView infoSummary;

    @NonNull
    public final TableLayout infoTable;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final ImageView modalView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Held as its own binding and not as a view, so the toolbar's views are reached through this
     * object's fields.
     */
    @NonNull
    public final ToolbarProductDetailBinding toolbar;

    @NonNull
    public final ImageView upwardsarrow;

    @NonNull
    public final JazzyViewPager viewPager;

    /**
     * Set only through the subclass's setViewModel, so getViewModel returns null until then.
     */
    @Bindable
    public YLProductDetailViewModel mViewModel;

    /**
     * Every view field is final and assigned only here, so all views, including the toolbar
     * binding, must already be resolved when the subclass calls this.
     */
    public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downwardsarrow,
                                           RelativeLayout info, ImageView infoBackground, LinearLayout infoInner, TextView infoSummary,
                                           TableLayout infoTable, TextView infoTitle, ImageView modalView, ScrollView scrollView,
                                           ToolbarProductDetailBinding toolbar, ImageView upwardsarrow, JazzyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downwardsarrow = downwardsarrow;
        this.info = info;
        this.infoBackground = infoBackground;
        this.infoInner = infoInner;
        this.infoSummary = infoSummary;
        this.infoTable = infoTable;
        this.infoTitle = infoTitle;
        this.modalView = modalView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.upwardsarrow = upwardsarrow;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable YLProductDetailViewModel viewModel);

    @Nullable
    public YLProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and attaches the result to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id passed here decides which layout is inflated and which binding type is
        // produced.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail
                , root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail, null, false
                , component);
    }

    @Deprecated
    public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_product_detail layout, because
        // the binding is resolved from that layout id.
        return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
    }
}
