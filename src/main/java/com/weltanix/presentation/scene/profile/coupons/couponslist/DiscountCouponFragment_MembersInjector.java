/*
 * Sets a DiscountCouponFragment's four injected fields from providers. This covers the fields
 * declared on its base classes as well as its own presenter field. injectMembers draws one value
 * from each provider per call and applies them base class first. The static setter lets a
 * component assign the presenter directly.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class DiscountCouponFragment_MembersInjector implements MembersInjector<DiscountCouponFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  /**
   * Supplies the Integer Observable that gets stored by the cine select bar base class.
   */
  private final Provider<Observable<Integer>> onCineChangeObservableProvider;

  private final Provider<DiscountCouponPresenter> discountCouponPresenterProvider;

  public DiscountCouponFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<DiscountCouponPresenter> discountCouponPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.onCineChangeObservableProvider = onCineChangeObservableProvider;
    this.discountCouponPresenterProvider = discountCouponPresenterProvider;
  }

  public static MembersInjector<DiscountCouponFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<DiscountCouponPresenter> discountCouponPresenterProvider) {
    return new DiscountCouponFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, onCineChangeObservableProvider, discountCouponPresenterProvider);
  }

  /**
   * Every call asks each provider again, so unscoped providers yield new objects per fragment. The
   * presenter is set last.
   */
  @Override
  public void injectMembers(DiscountCouponFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, ciceroneProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, onCineChangeObservableProvider.get());
    injectDiscountCouponPresenter(instance, discountCouponPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. No null check is
   * made.
   */
  public static void injectDiscountCouponPresenter(DiscountCouponFragment instance,
      DiscountCouponPresenter discountCouponPresenter) {
    instance.discountCouponPresenter = discountCouponPresenter;
  }
}
