/*
 * Defines the binding type for the barcode reader history screen: its back button, history list
 * and navigation bar as final fields, plus a view model field. Subclasses implement setViewModel,
 * while getViewModel just returns the stored field. The static inflate and bind overloads all
 * resolve to ViewDataBinding with R.layout.fragment_barcode_reader_history, those without a
 * component passing null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

public abstract class FragmentBarcodeReaderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout navigationBar;

  @Bindable
  public YLBarcodeReaderHistoryViewModel mViewModel;

  public FragmentBarcodeReaderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView historyList, ConstraintLayout navigationBar) {
    // The views are assigned once the superclass is set up and, being final, never change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.historyList = historyList;
    this.navigationBar = navigationBar;
  }

  public abstract void setViewModel(@Nullable YLBarcodeReaderHistoryViewModel viewModel);

  @Nullable
  public YLBarcodeReaderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader_history, null, false, component);
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The plain cast throws ClassCastException if the view's binding belongs to another layout
    // type.
    return (FragmentBarcodeReaderHistoryBinding)bind(component, view, R.layout.fragment_barcode_reader_history);
  }
}
