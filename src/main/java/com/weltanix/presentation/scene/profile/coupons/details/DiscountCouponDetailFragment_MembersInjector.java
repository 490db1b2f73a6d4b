/*
 * Injects a DiscountCouponDetailFragment's fields from four providers stored at construction.
 * injectMembers sets the analytics field through BaseFragment's injector, and the Cicerone and
 * cine-change stream through the cine-select-bar base injector. The presenter field comes last,
 * through the static helper that the component also calls directly.
 */
package com.weltanix.presentation.scene.profile.coupons.details;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class DiscountCouponDetailFragment_MembersInjector implements MembersInjector<DiscountCouponDetailFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  private final Provider<Observable<Integer>> onCineChangeObservableProvider;

  private final Provider<DiscountCouponDetailPresenter> discountCouponPresenterProvider;

  public DiscountCouponDetailFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<DiscountCouponDetailPresenter> discountCouponPresenterProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.ciceroneProvider = ciceroneProvider;
    this.onCineChangeObservableProvider = onCineChangeObservableProvider;
    this.discountCouponPresenterProvider = discountCouponPresenterProvider;
  }

  public static MembersInjector<DiscountCouponDetailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<Cicerone<Router>> ciceroneProvider,
      Provider<Observable<Integer>> onCineChangeObservableProvider,
      Provider<DiscountCouponDetailPresenter> discountCouponPresenterProvider) {
    return new DiscountCouponDetailFragment_MembersInjector(analyticsConductorProvider, ciceroneProvider, onCineChangeObservableProvider, discountCouponPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountCouponDetailFragment instance) {
    // Each provider is asked once per injection. The fragment gets a new presenter only if that
    // provider builds one each time.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, ciceroneProvider.get());
    BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, onCineChangeObservableProvider.get());
    injectDiscountCouponPresenter(instance, discountCouponPresenterProvider.get());
  }

  public static void injectDiscountCouponPresenter(DiscountCouponDetailFragment instance,
      DiscountCouponDetailPresenter discountCouponPresenter) {
    // Writes the field directly, so the field must be visible within this package; no null check
    // is made.
    instance.discountCouponPresenter = discountCouponPresenter;
  }
}
