/*
 * Holds typed references to the two views of the fragment_music layout and a bindable
 * YLMusicViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_music, and both bind overloads end in ViewDataBinding's bind with the same
 * layout id. The abstract setViewModel is implemented by a concrete subclass, while getViewModel
 * only reads mViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout progressContainer;

  @Bindable
  public YLMusicViewModel mViewModel;

  public FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressContainer = progressContainer;
  }

  public abstract void setViewModel(@Nullable YLMusicViewModel viewModel);

  @Nullable
  public YLMusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with a null component; root and attachToRoot keep
    // their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal resolves to inflate(LayoutInflater, Object), so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
