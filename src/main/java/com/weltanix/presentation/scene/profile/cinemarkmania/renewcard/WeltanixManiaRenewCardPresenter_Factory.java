/*
 * Creates renew card presenters from three providers. get() draws a view, a cart quantity use case
 * and a mania cards use case and passes them to newInstance, which invokes the presenter
 * constructor. A caller that already holds the three objects can call the static newInstance and
 * skip the providers.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard;

import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetManiaCards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeltanixManiaRenewCardPresenter_Factory implements Factory<WeltanixManiaRenewCardPresenter> {
  private final Provider<WeltanixManiaRenewCardView> maniaCardRenewViewProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  private final Provider<GetManiaCards> getManiaCardsProvider;

  public WeltanixManiaRenewCardPresenter_Factory(
      Provider<WeltanixManiaRenewCardView> maniaCardRenewViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<GetManiaCards> getManiaCardsProvider) {
    this.maniaCardRenewViewProvider = maniaCardRenewViewProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.getManiaCardsProvider = getManiaCardsProvider;
  }

  @Override
  public WeltanixManiaRenewCardPresenter get() {
    // Argument order matches the constructor: view, cart quantity use case, cards use case; every
    // get builds a new presenter.
    return newInstance(maniaCardRenewViewProvider.get(), getCartProductsQuantityProvider.get(), getManiaCardsProvider.get());
  }

  public static WeltanixManiaRenewCardPresenter_Factory create(
      Provider<WeltanixManiaRenewCardView> maniaCardRenewViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<GetManiaCards> getManiaCardsProvider) {
    return new WeltanixManiaRenewCardPresenter_Factory(maniaCardRenewViewProvider, getCartProductsQuantityProvider, getManiaCardsProvider);
  }

  public static WeltanixManiaRenewCardPresenter newInstance(
      WeltanixManiaRenewCardView maniaCardRenewView,
      GetCartProductsQuantity getCartProductsQuantity, GetManiaCards getManiaCards) {
    // Nothing is checked for null, so any null goes straight into the presenter constructor.
    return new WeltanixManiaRenewCardPresenter(maniaCardRenewView, getCartProductsQuantity, getManiaCards);
  }
}
