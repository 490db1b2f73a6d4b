/*
 * Creates PromotionListPresenter instances from providers of the list view, the ongoing promotions
 * use case and the cart quantity use case. get() resolves each provider and passes the results to
 * the constructor. The static newInstance does the same for callers that already hold the three
 * objects.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist;

import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetOngoingPromotions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionListPresenter_Factory implements Factory<PromotionListPresenter> {
  /**
   * All three providers are final and set only in the constructor, so one factory always draws
   * from the same sources.
   */
  private final Provider<PromotionListView> promotionListViewProvider;

  private final Provider<GetOngoingPromotions> getOngoingPromotionsProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public PromotionListPresenter_Factory(Provider<PromotionListView> promotionListViewProvider,
      Provider<GetOngoingPromotions> getOngoingPromotionsProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.promotionListViewProvider = promotionListViewProvider;
    this.getOngoingPromotionsProvider = getOngoingPromotionsProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  /**
   * Queries each provider on every call, so each call returns a distinct presenter even when the
   * providers return shared objects.
   */
  @Override
  public PromotionListPresenter get() {
    return newInstance(promotionListViewProvider.get(), getOngoingPromotionsProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static PromotionListPresenter_Factory create(
      Provider<PromotionListView> promotionListViewProvider,
      Provider<GetOngoingPromotions> getOngoingPromotionsProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new PromotionListPresenter_Factory(promotionListViewProvider, getOngoingPromotionsProvider, getCartProductsQuantityProvider);
  }

  /**
   * Forwards its arguments unchanged to the presenter constructor, adding no null checks.
   */
  public static PromotionListPresenter newInstance(PromotionListView promotionListView,
      GetOngoingPromotions getOngoingPromotions, GetCartProductsQuantity getCartProductsQuantity) {
    return new PromotionListPresenter(promotionListView, getOngoingPromotions, getCartProductsQuantity);
  }
}
