/*
 * The fragment's component is cast to this interface to inject YLMusicFragment's members.
 */
package li.yapp.sdk.features.music.presentation.view;

public interface YLMusicFragment_GeneratedInjector {
  void injectYLMusicFragment(YLMusicFragment yLMusicFragment);
}
