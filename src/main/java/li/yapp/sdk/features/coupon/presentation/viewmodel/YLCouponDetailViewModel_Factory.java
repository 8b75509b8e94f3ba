/*
 * Supplies YLCouponDetailViewModel instances by pulling an Application and a YLCouponDetailUseCase
 * from its two providers on each get call; create builds the factory, and newInstance builds the
 * view model from already resolved arguments.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;

public final class YLCouponDetailViewModel_Factory implements Provider<YLCouponDetailViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponDetailUseCase> useCaseProvider;

  public YLCouponDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponDetailUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLCouponDetailViewModel get() {
    // Both providers are asked again on every call, so whether the use case is shared or fresh
    // depends on how useCaseProvider is scoped.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLCouponDetailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<YLCouponDetailUseCase> useCaseProvider) {
    return new YLCouponDetailViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLCouponDetailViewModel newInstance(Application application,
      YLCouponDetailUseCase useCase) {
    return new YLCouponDetailViewModel(application, useCase);
  }
}
