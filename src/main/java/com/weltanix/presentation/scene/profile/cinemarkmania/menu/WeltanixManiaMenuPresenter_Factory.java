/*
 * Creates menu presenters from three providers. get() takes a view, a cart quantity use case and a
 * mania cards use case from them and hands them to newInstance, which calls the presenter
 * constructor. The static newInstance lets a caller that already holds the three objects build a
 * presenter without providers.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.menu;

import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetManiaCards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeltanixManiaMenuPresenter_Factory implements Factory<WeltanixManiaMenuPresenter> {
  private final Provider<WeltanixManiaMenuView> maniaCardMenuViewProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  private final Provider<GetManiaCards> getManiaCardsProvider;

  public WeltanixManiaMenuPresenter_Factory(
      Provider<WeltanixManiaMenuView> maniaCardMenuViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<GetManiaCards> getManiaCardsProvider) {
    this.maniaCardMenuViewProvider = maniaCardMenuViewProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
    this.getManiaCardsProvider = getManiaCardsProvider;
  }

  @Override
  public WeltanixManiaMenuPresenter get() {
    // Arguments keep the constructor's order: view, cart quantity use case, cards use case; each
    // get yields a new presenter.
    return newInstance(maniaCardMenuViewProvider.get(), getCartProductsQuantityProvider.get(), getManiaCardsProvider.get());
  }

  public static WeltanixManiaMenuPresenter_Factory create(
      Provider<WeltanixManiaMenuView> maniaCardMenuViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider,
      Provider<GetManiaCards> getManiaCardsProvider) {
    return new WeltanixManiaMenuPresenter_Factory(maniaCardMenuViewProvider, getCartProductsQuantityProvider, getManiaCardsProvider);
  }

  public static WeltanixManiaMenuPresenter newInstance(WeltanixManiaMenuView maniaCardMenuView,
      GetCartProductsQuantity getCartProductsQuantity, GetManiaCards getManiaCards) {
    // No null checks here, so nulls reach the presenter constructor unchanged.
    return new WeltanixManiaMenuPresenter(maniaCardMenuView, getCartProductsQuantity, getManiaCards);
  }
}
