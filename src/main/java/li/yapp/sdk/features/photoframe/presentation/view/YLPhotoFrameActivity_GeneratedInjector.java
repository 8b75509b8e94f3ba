/*
 * Declares the injection call that the base activity casts its component to.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

public interface YLPhotoFrameActivity_GeneratedInjector {
  void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity);
}
