/*
 * Provides a CoroutineDispatcher by calling DispatcherModule.providesIoDispatcher, which takes no
 * inputs. Each get call invokes the module method.
 */
package li.yapp.sdk.di;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Provider<CoroutineDispatcher> {
  public final DispatcherModule module;

  public DispatcherModule_ProvidesIoDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(DispatcherModule instance) {
    // The module method must not return null; if it does, this throws a NullPointerException.
    return Objects.requireNonNull(instance.providesIoDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
