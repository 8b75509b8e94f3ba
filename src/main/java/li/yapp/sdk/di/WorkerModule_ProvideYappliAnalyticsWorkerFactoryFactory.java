/*
 * Provides a WorkerFactory by passing the Application from applicationProvider to
 * WorkerModule.provideYappliAnalyticsWorkerFactory. WorkerModule_ProvideWorkerFactoryFactory also
 * yields a WorkerFactory, but builds it from a map of worker classes rather than from the
 * Application. get resolves the Application only when called.
 */
package li.yapp.sdk.di;

import android.app.Application;

import androidx.work.WorkerFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory implements Provider<WorkerFactory> {
  public final WorkerModule module;

  public final Provider<Application> applicationProvider;

  public WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory(WorkerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkerFactory get() {
    return provideYappliAnalyticsWorkerFactory(module, applicationProvider.get());
  }

  public static WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory create(
      WorkerModule module, Provider<Application> applicationProvider) {
    return new WorkerModule_ProvideYappliAnalyticsWorkerFactoryFactory(module, applicationProvider);
  }

  public static WorkerFactory provideYappliAnalyticsWorkerFactory(WorkerModule instance,
      Application application) {
    // A null factory from the module method becomes a NullPointerException with the fixed message.
    return Objects.requireNonNull(instance.provideYappliAnalyticsWorkerFactory(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
