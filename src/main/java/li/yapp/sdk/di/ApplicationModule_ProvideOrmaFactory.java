/*
 * Provides an OrmaDatabase by passing a Context to ApplicationModule.provideOrma. get reads
 * contextProvider on each call and routes through the static provideOrma method. That method also
 * serves callers that hold the module and a Context directly.
 */
package li.yapp.sdk.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.OrmaDatabase;

public final class ApplicationModule_ProvideOrmaFactory implements Provider<OrmaDatabase> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideOrmaFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrmaDatabase get() {
    return provideOrma(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideOrmaFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideOrmaFactory(module, contextProvider);
  }

  public static OrmaDatabase provideOrma(ApplicationModule instance, Context context) {
    // A null from provideOrma is turned into a NullPointerException here.
    return Objects.requireNonNull(instance.provideOrma(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
