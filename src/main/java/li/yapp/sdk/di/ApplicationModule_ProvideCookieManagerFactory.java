/*
 * Provides a CookieManager by calling ApplicationModule.provideCookieManager, which takes no
 * arguments. Unlike the Context-based factories in this package, this one therefore holds only the
 * module. Each get call runs the module method again.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCookieManagerFactory implements Provider<CookieManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(ApplicationModule instance) {
    // A null return becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
