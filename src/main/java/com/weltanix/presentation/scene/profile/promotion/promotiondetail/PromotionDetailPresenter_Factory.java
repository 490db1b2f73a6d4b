/*
 * Creates PromotionDetailPresenter instances from three providers: the view, the promotion use
 * case and the cart quantity use case. get() resolves all three and calls the constructor. The
 * static newInstance lets a caller that already holds the objects skip the providers.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail;

import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetPromotion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionDetailPresenter_Factory implements Factory<PromotionDetailPresenter> {
  /**
   * Fields are final and set only in the constructor, so one factory always draws from the same
   * three providers.
   */
  private final Provider<PromotionDetailView> promotionDetailViewProvider;

  private final Provider<GetPromotion> getPromotionProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public PromotionDetailPresenter_Factory(Provider<PromotionDetailView> promotionDetailViewProvider,
      Provider<GetPromotion> getPromotionProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.promotionDetailViewProvider = promotionDetailViewProvider;
    this.getPromotionProvider = getPromotionProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter. Whether two presenters share
   * a view depends only on the view provider.
   */
  @Override
  public PromotionDetailPresenter get() {
    return newInstance(promotionDetailViewProvider.get(), getPromotionProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static PromotionDetailPresenter_Factory create(
      Provider<PromotionDetailView> promotionDetailViewProvider,
      Provider<GetPromotion> getPromotionProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new PromotionDetailPresenter_Factory(promotionDetailViewProvider, getPromotionProvider, getCartProductsQuantityProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks of its own.
   */
  public static PromotionDetailPresenter newInstance(PromotionDetailView promotionDetailView,
      GetPromotion getPromotion, GetCartProductsQuantity getCartProductsQuantity) {
    return new PromotionDetailPresenter(promotionDetailView, getPromotion, getCartProductsQuantity);
  }
}
