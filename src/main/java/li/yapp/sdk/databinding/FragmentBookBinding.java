/*
 * Holds the views of the fragment_book layout: three ImageViews (bg, light, shadow), a ListView,
 * and a YLHorizontalScrollView with a LinearLayout for its content. The constructor only stores
 * the views it is given. The static inflate and bind overloads all resolve through ViewDataBinding
 * with R.layout.fragment_book, and a null component is used unless a deprecated overload passes
 * one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public abstract class FragmentBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView light;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final YLHorizontalScrollView scrollView;

  @NonNull
  public final ImageView shadow;

  /**
   * Arguments are positional. bg, light and shadow share the type ImageView, so swapping two of
   * them at a call site still compiles but binds the wrong views.
   */
  public FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView light, ListView list, LinearLayout scrollContent,
      YLHorizontalScrollView scrollView, ImageView shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.light = light;
    this.list = list;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component picks the deprecated four-argument overload, which wraps
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and the caller must add it to the
    // hierarchy.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book, null, false, component);
  }

  public static FragmentBookBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that came from fragment_book.
    return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
  }
}
