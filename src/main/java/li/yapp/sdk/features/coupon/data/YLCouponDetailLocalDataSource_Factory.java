/*
 * Builds YLCouponDetailLocalDataSource objects from an Application and a YLCouponManager, each
 * taken from its own Provider. Callers either wrap two providers with create() and then call
 * get(), or pass ready values straight to newInstance().
 */
package li.yapp.sdk.features.coupon.data;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

public final class YLCouponDetailLocalDataSource_Factory implements Provider<YLCouponDetailLocalDataSource> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponManager> managerProvider;

  public YLCouponDetailLocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponManager> managerProvider) {
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public YLCouponDetailLocalDataSource get() {
    // Both providers are asked again on every call, so each get() returns a new data source;
    // whether the Application or manager is shared depends on those providers.
    return newInstance(applicationProvider.get(), managerProvider.get());
  }

  public static YLCouponDetailLocalDataSource_Factory create(
      Provider<Application> applicationProvider, Provider<YLCouponManager> managerProvider) {
    return new YLCouponDetailLocalDataSource_Factory(applicationProvider, managerProvider);
  }

  public static YLCouponDetailLocalDataSource newInstance(Application application,
      YLCouponManager manager) {
    return new YLCouponDetailLocalDataSource(application, manager);
  }
}
