/*
 * Fills a PromotionListFragment's injected fields: the base-class AnalyticsConductor, the list
 * presenter and the Cicerone navigation holder. injectMembers draws each value from a provider.
 * The static helpers accept ready objects, so a component can assign fields without building
 * providers.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class PromotionListFragment_MembersInjector implements MembersInjector<PromotionListFragment> {
  /**
   * The three providers are fixed at construction; each is called exactly once per injectMembers
   * call.
   */
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<PromotionListPresenter> promotionListPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public PromotionListFragment_MembersInjector(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<PromotionListPresenter> promotionListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.promotionListPresenterProvider = promotionListPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<PromotionListFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<PromotionListPresenter> promotionListPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new PromotionListFragment_MembersInjector(analyticsConductorProvider, promotionListPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(PromotionListFragment instance) {
    // The base-class field is assigned before the fragment's own two fields.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectPromotionListPresenter(instance, promotionListPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  /**
   * Direct field assignment with no null check; it compiles because the field is visible within
   * this package.
   */
  public static void injectPromotionListPresenter(PromotionListFragment instance,
      PromotionListPresenter promotionListPresenter) {
    instance.promotionListPresenter = promotionListPresenter;
  }

  public static void injectCicerone(PromotionListFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
