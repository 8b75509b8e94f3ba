/*
 * Provides a YLDefaultManager by passing a Context from contextProvider to
 * ApplicationModule.provideYLDefaultManager. Building the factory through create stores only the
 * module and the provider. The Context and the manager are obtained when get runs, through the
 * static provideYLDefaultManager method.
 */
package li.yapp.sdk.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;

public final class ApplicationModule_ProvideYLDefaultManagerFactory implements Provider<YLDefaultManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideYLDefaultManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLDefaultManager get() {
    return provideYLDefaultManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideYLDefaultManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideYLDefaultManagerFactory(module, contextProvider);
  }

  public static YLDefaultManager provideYLDefaultManager(ApplicationModule instance,
      Context context) {
    // Throws a NullPointerException with the fixed message if the module returns null.
    return Objects.requireNonNull(instance.provideYLDefaultManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
