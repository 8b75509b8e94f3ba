/*
 * Copies dependencies into a YLMainActivity's fields. The constructor, or create, takes one
 * Provider per dependency. injectMembers asks each provider for a value and writes it into the
 * activity. Each static inject method assigns one field directly, so it can also be called without
 * an injector instance, and the fields it writes must be reachable from this package.
 */
package li.yapp.sdk.view.activity;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features_y4c.auth.AuthenticationManager;
import li.yapp.sdk.features_y4c.auth.data.YLAuthRepository;
import li.yapp.sdk.model.YLNotifier;
import li.yapp.sdk.rx.request.RequestCacheObservable;

public final class YLMainActivity_MembersInjector implements MembersInjector<YLMainActivity> {
  /**
   * Each provider is asked again on every injectMembers call; whether it returns the same object
   * each time is up to the provider.
   */
  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final Provider<YLNotifier> notifierProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<YLAuthRepository> authRepositoryProvider;

  public final Provider<Gson> gsonProvider;

  public YLMainActivity_MembersInjector(Provider<RequestCacheObservable> requestCacheObservableProvider, Provider<YLNotifier> notifierProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<YLAuthRepository> authRepositoryProvider, Provider<Gson> gsonProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.notifierProvider = notifierProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<YLMainActivity> create(Provider<RequestCacheObservable> requestCacheObservableProvider, Provider<YLNotifier> notifierProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<YLAuthRepository> authRepositoryProvider, Provider<Gson> gsonProvider) {
    return new YLMainActivity_MembersInjector(requestCacheObservableProvider, notifierProvider, authenticationManagerProvider, authRepositoryProvider, gsonProvider);
  }

  @Override
  public void injectMembers(YLMainActivity instance) {
    // The request cache is written first, and through YLFragmentActivity_MembersInjector's static
    // helper rather than one of this class's; the four fields below follow it.
    YLFragmentActivity_MembersInjector.injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so whatever the provider returned ends up in
   * the field unchanged.
   */
  public static void injectNotifier(YLMainActivity instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectAuthenticationManager(YLMainActivity instance, AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectAuthRepository(YLMainActivity instance, YLAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectGson(YLMainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
