/*
 * Supplies YLService for injection. get() reads the Application from its provider and passes it to
 * the static service(), which calls NetworkModule.service. The factory keeps no instance of its
 * own, so it builds on every get().
 */
package li.yapp.sdk.di.network;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds the YLService from the module with the Application read on each get().
 */
public final class NetworkModule_ServiceFactory implements Provider<YLService> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public NetworkModule_ServiceFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLService get() {
    return service(module, applicationProvider.get());
  }

  public static NetworkModule_ServiceFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ServiceFactory(module, applicationProvider);
  }

  public static YLService service(NetworkModule instance, Application application) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Objects.requireNonNull(instance.service(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
