/*
 * Hilt's injection entry for YLVideoActivity; Hilt_YLVideoActivity casts its component to this
 * type to inject the activity.
 */
package li.yapp.sdk.features.video.presentation.view;

public interface YLVideoActivity_GeneratedInjector {
  void injectYLVideoActivity(YLVideoActivity yLVideoActivity);
}
