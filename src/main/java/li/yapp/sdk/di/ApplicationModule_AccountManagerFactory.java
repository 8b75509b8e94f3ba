/*
 * Supplies an AccountManager by passing the module and a Context from contextProvider to the
 * static accountManager method, which calls ApplicationModule.accountManager. The Context is
 * resolved on each get call, not when the factory is built. The static method can also be called
 * directly when both inputs are already at hand.
 */
package li.yapp.sdk.di;

import android.accounts.AccountManager;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_AccountManagerFactory implements Provider<AccountManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_AccountManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return accountManager(module, contextProvider.get());
  }

  public static ApplicationModule_AccountManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_AccountManagerFactory(module, contextProvider);
  }

  public static AccountManager accountManager(ApplicationModule instance, Context context) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the consumer.
    return Objects.requireNonNull(instance.accountManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
