/*
 * Provides a kotlinx.coroutines CoroutineDispatcher from
 * DispatcherModule.providesDefaultDispatcher. The IO dispatcher factory yields the same type from
 * a different module method, so the two differ only in which module method they call.
 */
package li.yapp.sdk.di;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Provider<CoroutineDispatcher> {
  public final DispatcherModule module;

  public DispatcherModule_ProvidesDefaultDispatcherFactory(DispatcherModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create(DispatcherModule module) {
    return new DispatcherModule_ProvidesDefaultDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(DispatcherModule instance) {
    // A null dispatcher becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.providesDefaultDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
