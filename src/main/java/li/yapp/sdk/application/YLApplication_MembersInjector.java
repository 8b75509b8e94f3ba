/*
 * Fills YLApplication's four injected fields from providers: an OkHttpClient, a
 * RequestCacheObservable, a WorkerFactory and a YLNotifier. create wraps the providers, and
 * injectMembers pulls one value from each and passes it to the matching static setter. Each setter
 * assigns the lateinit property directly.
 */
package li.yapp.sdk.application;

import androidx.work.WorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.model.YLNotifier;
import li.yapp.sdk.rx.request.RequestCacheObservable;

import okhttp3.OkHttpClient;

public final class YLApplication_MembersInjector implements MembersInjector<YLApplication> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final Provider<WorkerFactory> workerFactoryProvider;

  public final Provider<YLNotifier> notifierProvider;

  /**
   * Keeps the providers rather than values, so each injectMembers call asks them again.
   */
  public YLApplication_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<WorkerFactory> workerFactoryProvider, Provider<YLNotifier> notifierProvider) {
    this.clientProvider = clientProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<YLApplication> create(Provider<OkHttpClient> clientProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<WorkerFactory> workerFactoryProvider, Provider<YLNotifier> notifierProvider) {
    return new YLApplication_MembersInjector(clientProvider, requestCacheObservableProvider, workerFactoryProvider, notifierProvider);
  }

  @Override
  public void injectMembers(YLApplication instance) {
    // Runs in this fixed order with no null checks. Until it has run, reading any of these
    // lateinit properties throws, and getWorkManagerConfiguration depends on workerFactory being
    // set.
    injectClient(instance, clientProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  /**
   * Static, so one field can be set from a value already in hand without building the injector.
   */
  public static void injectClient(YLApplication instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectRequestCacheObservable(YLApplication instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }

  public static void injectWorkerFactory(YLApplication instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectNotifier(YLApplication instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }
}
