/*
 * Supplies the YLApplication instance by handing the Application from applicationProvider to
 * ApplicationModule.customApplication. get resolves the Application on every call and routes it
 * through the static customApplication method. That method can also be used directly by callers
 * that already hold the module and the Application.
 */
package li.yapp.sdk.di;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import li.yapp.sdk.application.YLApplication;

public final class ApplicationModule_CustomApplicationFactory implements Provider<YLApplication> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLApplication get() {
    return customApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_CustomApplicationFactory(module, applicationProvider);
  }

  public static YLApplication customApplication(ApplicationModule instance,
      Application application) {
    // A null result is rejected with a NullPointerException, so consumers of YLApplication never
    // receive null from this provider.
    return Objects.requireNonNull(instance.customApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
