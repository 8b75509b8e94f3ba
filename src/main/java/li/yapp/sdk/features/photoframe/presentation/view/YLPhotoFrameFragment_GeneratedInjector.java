/*
 * Declares the injection call that the base fragment casts its component to.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

public interface YLPhotoFrameFragment_GeneratedInjector {
  void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment);
}
