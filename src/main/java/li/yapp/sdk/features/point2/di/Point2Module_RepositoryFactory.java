/*
 * Supplies a YLPointCardRepository to Dagger. On each get() it pulls a Context and a YLService
 * from their providers and passes them to Point2Module.repository. The static create and
 * repository methods let callers build the factory, or get a repository directly, without first
 * holding a factory instance.
 */
package li.yapp.sdk.features.point2.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.model.api.YLService;

public final class Point2Module_RepositoryFactory implements Provider<YLPointCardRepository> {
  public final Point2Module module;

  public final Provider<Context> contextProvider;

  public final Provider<YLService> serviceProvider;

  public Point2Module_RepositoryFactory(Point2Module module, Provider<Context> contextProvider,
      Provider<YLService> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPointCardRepository get() {
    // Both dependencies are fetched from their providers on every call, so whether repositories
    // are shared depends on how those providers and this factory are scoped.
    return repository(module, contextProvider.get(), serviceProvider.get());
  }

  public static Point2Module_RepositoryFactory create(Point2Module module,
      Provider<Context> contextProvider, Provider<YLService> serviceProvider) {
    return new Point2Module_RepositoryFactory(module, contextProvider, serviceProvider);
  }

  public static YLPointCardRepository repository(Point2Module instance, Context context,
      YLService service) {
    // requireNonNull turns a null from the module method into an immediate NullPointerException
    // carrying this message, instead of letting null reach the field being injected.
    return Objects.requireNonNull(instance.repository(context, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
