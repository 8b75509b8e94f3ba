/*
 * Builds YLCouponLocalDataSource objects from a Context and a YLCouponManager supplied through
 * providers; create() wraps the providers, and get() or newInstance() constructs the source.
 */
package li.yapp.sdk.features.coupon.data;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

public final class YLCouponLocalDataSource_Factory implements Provider<YLCouponLocalDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<YLCouponManager> managerProvider;

  public YLCouponLocalDataSource_Factory(Provider<Context> contextProvider,
      Provider<YLCouponManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public YLCouponLocalDataSource get() {
    // Each call reads both providers afresh and constructs a new data source, so no instance is
    // cached here.
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static YLCouponLocalDataSource_Factory create(Provider<Context> contextProvider,
      Provider<YLCouponManager> managerProvider) {
    return new YLCouponLocalDataSource_Factory(contextProvider, managerProvider);
  }

  public static YLCouponLocalDataSource newInstance(Context context, YLCouponManager manager) {
    return new YLCouponLocalDataSource(context, manager);
  }
}
