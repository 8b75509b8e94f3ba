/*
 * The interface that inject() casts the component to when it passes a RequestCacheFragment on for
 * injection.
 */
package li.yapp.sdk.view.fragment;

public interface RequestCacheFragment_GeneratedInjector {
  void injectRequestCacheFragment(RequestCacheFragment requestCacheFragment);
}
