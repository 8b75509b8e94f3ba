/*
 * Provides an OrmaHandler by handing a Context from contextProvider to
 * ApplicationModule.provideOrmaDatabase. OrmaDatabase itself comes from provideOrma in a separate
 * factory, so the two types are built by different module methods. get resolves the Context on
 * each call before delegating.
 */
package li.yapp.sdk.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import li.yapp.sdk.model.database.OrmaHandler;

public final class ApplicationModule_ProvideOrmaDatabaseFactory implements Provider<OrmaHandler> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideOrmaDatabaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrmaHandler get() {
    return provideOrmaDatabase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideOrmaDatabaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideOrmaDatabaseFactory(module, contextProvider);
  }

  public static OrmaHandler provideOrmaDatabase(ApplicationModule instance, Context context) {
    // A null OrmaHandler becomes a NullPointerException with the fixed message.
    return Objects.requireNonNull(instance.provideOrmaDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
