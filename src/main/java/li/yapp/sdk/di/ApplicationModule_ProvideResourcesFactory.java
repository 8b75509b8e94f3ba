/*
 * Provides Android Resources by passing a Context from contextProvider to
 * ApplicationModule.provideResources. The Context is obtained only when get is called. Both get
 * and direct calls to the static provideResources method apply the same non-null requirement.
 */
package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Provider<Resources> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ApplicationModule instance, Context context) {
    // A null Resources from the module throws a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
