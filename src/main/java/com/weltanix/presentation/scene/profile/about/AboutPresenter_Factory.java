/*
 * Builds an AboutPresenter from a view provider and a cart-quantity use case provider. get() asks
 * each provider for one value and passes both to newInstance, so each call creates a new presenter
 * even when the providers return shared objects.
 */
package com.weltanix.presentation.scene.profile.about;

import com.weltanix.domain.usecase.GetCartProductsQuantity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AboutView> aboutViewProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public AboutPresenter_Factory(Provider<AboutView> aboutViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.aboutViewProvider = aboutViewProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public AboutPresenter get() {
    return newInstance(aboutViewProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<AboutView> aboutViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new AboutPresenter_Factory(aboutViewProvider, getCartProductsQuantityProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the presenter without providers;
   * arguments go to the constructor in this order.
   */
  public static AboutPresenter newInstance(AboutView aboutView,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new AboutPresenter(aboutView, getCartProductsQuantity);
  }
}
