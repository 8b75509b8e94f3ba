/*
 * Provides one WorkerFactory built by WorkerModule.provideWorkerFactory from a map keyed by
 * ListenableWorker subclasses. The map's values are Providers of WorkerFactory, so the map hands
 * over providers rather than ready WorkerFactory instances. get resolves the whole map from
 * mapProvider each time before delegating.
 */
package li.yapp.sdk.di;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class WorkerModule_ProvideWorkerFactoryFactory implements Provider<WorkerFactory> {
  public final WorkerModule module;

  /**
   * Yields the map from worker class to the provider of the WorkerFactory registered for that
   * class.
   */
  public final Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> mapProvider;

  public WorkerModule_ProvideWorkerFactoryFactory(WorkerModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public WorkerFactory get() {
    return provideWorkerFactory(module, mapProvider.get());
  }

  public static WorkerModule_ProvideWorkerFactoryFactory create(WorkerModule module,
      Provider<Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>>> mapProvider) {
    return new WorkerModule_ProvideWorkerFactoryFactory(module, mapProvider);
  }

  public static WorkerFactory provideWorkerFactory(WorkerModule instance,
      Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>> map) {
    // A null WorkerFactory from the module throws a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideWorkerFactory(map), "Cannot return null from a non-@Nullable @Provides method");
  }
}
