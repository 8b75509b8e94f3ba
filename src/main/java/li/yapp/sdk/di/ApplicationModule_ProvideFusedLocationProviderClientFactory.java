/*
 * Provides a Google Play services FusedLocationProviderClient by delegating to
 * ApplicationModule.provideFusedLocationProviderClient with a Context. The Context is pulled from
 * contextProvider when get runs, not when the factory is built. Constructing the factory through
 * create therefore touches neither the Context nor the module method.
 */
package li.yapp.sdk.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Provider<FusedLocationProviderClient> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Each call fetches the Context again and invokes the module method again.
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      ApplicationModule instance, Context context) {
    // The null check turns a null client into a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideFusedLocationProviderClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
