/*
 * Fills the injected fields of a PromotionDetailFragment: the AnalyticsConductor declared on its
 * base class, the presenter and the Cicerone navigation holder. Values come either from three
 * providers through injectMembers or directly through the static helpers, which a component can
 * call with objects it has built itself.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class PromotionDetailFragment_MembersInjector implements MembersInjector<PromotionDetailFragment> {
  /**
   * Each provider is queried once per injectMembers call; whether it returns a new or shared
   * object depends on the provider passed in.
   */
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<PromotionDetailPresenter> promotionDetailPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public PromotionDetailFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<PromotionDetailPresenter> promotionDetailPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.promotionDetailPresenterProvider = promotionDetailPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<PromotionDetailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<PromotionDetailPresenter> promotionDetailPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new PromotionDetailFragment_MembersInjector(analyticsConductorProvider, promotionDetailPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(PromotionDetailFragment instance) {
    // The base-class field is set first, then the two fields declared on the fragment.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectPromotionDetailPresenter(instance, promotionDetailPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Assigns the field directly without a null check, which compiles because the field is visible
   * inside this package.
   */
  public static void injectPromotionDetailPresenter(PromotionDetailFragment instance,
      PromotionDetailPresenter promotionDetailPresenter) {
    instance.promotionDetailPresenter = promotionDetailPresenter;
  }

  public static void injectCicerone(PromotionDetailFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
