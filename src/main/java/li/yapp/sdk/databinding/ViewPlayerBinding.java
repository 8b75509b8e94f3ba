/*
 * Binds the R.layout.view_player layout to typed fields: an ImageView play button, a plain overlay
 * View and an ExoPlayer PlayerView, all under a ConstraintLayout root. Both inflate overloads end
 * in bind, and bind can also wrap a view tree that was inflated elsewhere. The lookups run in a
 * fixed order: play_button, then player_overlay, then player_view. The first absent id ends the
 * search with a NullPointerException that carries its resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import li.yapp.sdk.R;

public final class ViewPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final View playerOverlay;

  @NonNull
  public final PlayerView playerView;

  public ViewPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playButton,
      @NonNull View playerOverlay, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playerOverlay = playerOverlay;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the inflated root, rather than the
    // parent, as the value handed to bind. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the view that was not found, so the
    // message reports exactly that id.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_overlay;
      View playerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ViewPlayerBinding((ConstraintLayout) rootView, playButton, playerOverlay,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
