/*
 * Abstract base for the shop list binding: it holds the six views of fragment_shop_list and the
 * bindable view model, and it leaves setViewModel to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. Both pass
 * the fragment_shop_list layout id, and that id is how the library chooses which concrete binding
 * to create.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;
import li.yapp.sdk.view.YLAutoCompleteTextView;

public abstract class FragmentShopListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final RelativeLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final YLAutoCompleteTextView searchBarText;

  /**
   * Null until a view model is set; getViewModel returns it exactly as stored.
   */
  @Bindable
  public YLShopListViewModel mViewModel;

  public FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, RecyclerView list, CardView searchBar, RelativeLayout searchBarContainer,
      ImageView searchBarIcon, YLAutoCompleteTextView searchBarText) {
    // The local field count goes straight to the superclass; the views are stored as the caller
    // found them.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.list = list;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  public abstract void setViewModel(@Nullable YLShopListViewModel viewModel);

  @Nullable
  public YLShopListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component leaves the default binding component in use.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what makes inflateInternal return a binding of this type.
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_shop_list; the layout id tells bind which
    // binding to build.
    return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
  }
}
