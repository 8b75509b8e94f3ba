/*
 * Provides a Google Play services location SettingsClient by handing a Context to
 * ApplicationModule.provideSettingsClient. get resolves the Context from contextProvider on every
 * call and delegates to the static provideSettingsClient method, so each call runs the module
 * method again.
 */
package li.yapp.sdk.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSettingsClientFactory implements Provider<SettingsClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    // A null client from the module is rejected with a NullPointerException instead of being
    // returned.
    return Objects.requireNonNull(instance.provideSettingsClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
