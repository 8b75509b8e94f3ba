/*
 * Holds typed references to the views of the fragment_music_child layout and a bindable
 * YLMusicChildViewModel, so code driving the music list and player can reach views without
 * lookups. The views are grouped by name prefix into album, music, playerBar and player fields.
 * Instances come from the static inflate and bind methods, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.fragment_music_child.
 * The constructor then receives the views already found and keeps them in final fields.
 * setViewModel is abstract and left to a concrete subclass, while getViewModel only reads
 * mViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.music.presentation.view.customview.MultiMarqueeTextLayout;
import li.yapp.sdk.features.music.presentation.view.customview.YLMediaPlayerMotionLayout;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicChildViewModel;

public abstract class FragmentMusicChildBinding extends ViewDataBinding {
  @NonNull
  public final MultiMarqueeTextLayout albumArtistNameText;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final ImageView albumImageBlur;

  @NonNull
  public final ConstraintLayout albumImageContainer;

  @NonNull
  public final ImageView albumImageOverlay;

  @NonNull
  public final MultiMarqueeTextLayout albumTitleText;

  /**
   * Declared as the custom YLMediaPlayerMotionLayout rather than a framework layout type, so
   * callers get that class's methods without casting.
   */
  @NonNull
  public final YLMediaPlayerMotionLayout motionLayout;

  @NonNull
  public final MultiMarqueeTextLayout musicArtistNameText;

  @NonNull
  public final ImageView musicImage;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final ConstraintLayout musicListBackground;

  @NonNull
  public final MultiMarqueeTextLayout musicTitleText;

  @NonNull
  public final ConstraintLayout playerBackground;

  @NonNull
  public final LinearLayout playerBarBorder;

  @NonNull
  public final ConstraintLayout playerBarButton;

  @NonNull
  public final ImageView playerBarButtonImage;

  @NonNull
  public final ConstraintLayout playerBarControlContainer;

  @NonNull
  public final ImageView playerBarMusicImage;

  @NonNull
  public final ConstraintLayout playerBarMusicTitleContainer;

  @NonNull
  public final TextView playerBarMusicTitleIndex;

  @NonNull
  public final TextView playerBarMusicTitleText;

  @NonNull
  public final ImageView playerBarPlayButton;

  @NonNull
  public final ImageView playerBarPrevButton;

  /**
   * Declared as a ProgressBar, unlike playerSeekBar, so it offers no OnSeekBarChangeListener for
   * user drags.
   */
  @NonNull
  public final ProgressBar playerBarSeekBar;

  @NonNull
  public final ImageView playerBarSkipButton;

  @NonNull
  public final ConstraintLayout playerBarTapContainer;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final ImageView playerPlayButton;

  @NonNull
  public final TextView playerPlayTimeText;

  @NonNull
  public final ImageView playerPrevButton;

  @NonNull
  public final TextView playerRemainTimeText;

  /**
   * Being a SeekBar, it can take an OnSeekBarChangeListener, which the player bar's ProgressBar
   * cannot.
   */
  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final ImageView playerSkipButton;

  /**
   * This class never assigns it, so getViewModel returns null until setViewModel's implementation
   * or other code stores a model.
   */
  @Bindable
  public YLMusicChildViewModel mViewModel;

  /**
   * Views arrive positionally in alphabetical name order. Twelve parameters are ImageViews and
   * eight are ConstraintLayouts, so two swapped arguments of the same type still compile but leave
   * each field pointing at the other view.
   */
  public FragmentMusicChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiMarqueeTextLayout albumArtistNameText, ImageView albumImage, ImageView albumImageBlur,
      ConstraintLayout albumImageContainer, ImageView albumImageOverlay,
      MultiMarqueeTextLayout albumTitleText, YLMediaPlayerMotionLayout motionLayout,
      MultiMarqueeTextLayout musicArtistNameText, ImageView musicImage, RecyclerView musicList,
      ConstraintLayout musicListBackground, MultiMarqueeTextLayout musicTitleText,
      ConstraintLayout playerBackground, LinearLayout playerBarBorder,
      ConstraintLayout playerBarButton, ImageView playerBarButtonImage,
      ConstraintLayout playerBarControlContainer, ImageView playerBarMusicImage,
      ConstraintLayout playerBarMusicTitleContainer, TextView playerBarMusicTitleIndex,
      TextView playerBarMusicTitleText, ImageView playerBarPlayButton,
      ImageView playerBarPrevButton, ProgressBar playerBarSeekBar,
      ImageView playerBarSkipButton, ConstraintLayout playerBarTapContainer,
      ConstraintLayout playerContainer, ImageView playerPlayButton, TextView playerPlayTimeText,
      ImageView playerPrevButton, TextView playerRemainTimeText, SeekBar playerSeekBar,
      ImageView playerSkipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArtistNameText = albumArtistNameText;
    this.albumImage = albumImage;
    this.albumImageBlur = albumImageBlur;
    this.albumImageContainer = albumImageContainer;
    this.albumImageOverlay = albumImageOverlay;
    this.albumTitleText = albumTitleText;
    this.motionLayout = motionLayout;
    this.musicArtistNameText = musicArtistNameText;
    this.musicImage = musicImage;
    this.musicList = musicList;
    this.musicListBackground = musicListBackground;
    this.musicTitleText = musicTitleText;
    this.playerBackground = playerBackground;
    this.playerBarBorder = playerBarBorder;
    this.playerBarButton = playerBarButton;
    this.playerBarButtonImage = playerBarButtonImage;
    this.playerBarControlContainer = playerBarControlContainer;
    this.playerBarMusicImage = playerBarMusicImage;
    this.playerBarMusicTitleContainer = playerBarMusicTitleContainer;
    this.playerBarMusicTitleIndex = playerBarMusicTitleIndex;
    this.playerBarMusicTitleText = playerBarMusicTitleText;
    this.playerBarPlayButton = playerBarPlayButton;
    this.playerBarPrevButton = playerBarPrevButton;
    this.playerBarSeekBar = playerBarSeekBar;
    this.playerBarSkipButton = playerBarSkipButton;
    this.playerBarTapContainer = playerBarTapContainer;
    this.playerContainer = playerContainer;
    this.playerPlayButton = playerPlayButton;
    this.playerPlayTimeText = playerPlayTimeText;
    this.playerPrevButton = playerPrevButton;
    this.playerRemainTimeText = playerRemainTimeText;
    this.playerSeekBar = playerSeekBar;
    this.playerSkipButton = playerSkipButton;
  }

  /**
   * There is no body here, so the concrete binding subclass determines what assigning a model
   * does.
   */
  public abstract void setViewModel(@Nullable YLMusicChildViewModel viewModel);

  @Nullable
  public YLMusicChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with a null component, so no custom binding component
    // is passed on.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal resolves to inflate(LayoutInflater, Object), which inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMusicChildBinding bind(@NonNull View view) {
    // The null literal resolves to bind(View, Object), so no custom binding component is passed
    // on.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every non-deprecated inflate path reaches this call or the two-argument one below, so the
    // layout id is named only in these spots.
    return ViewDataBinding.<FragmentMusicChildBinding>inflateInternal(inflater, R.layout.fragment_music_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicChildBinding>inflateInternal(inflater, R.layout.fragment_music_child, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentMusicChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_music_child so the binding is built for that layout, then casts the
    // ViewDataBinding result to this type.
    return (FragmentMusicChildBinding)bind(component, view, R.layout.fragment_music_child);
  }
}
