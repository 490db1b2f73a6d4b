/*
 * Builds ClubCatalogPartnerPresenter objects from a view and a GetCartProductsQuantity use case.
 * The factory form holds both providers, resolves them on each get and passes the results to
 * newInstance. Callers that already hold the two objects can call newInstance directly.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner;

import com.weltanix.domain.usecase.GetCartProductsQuantity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubCatalogPartnerPresenter_Factory implements Factory<ClubCatalogPartnerPresenter> {
  private final Provider<ClubCatalogPartnerView> clubCatalogPartnerViewProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public ClubCatalogPartnerPresenter_Factory(
      Provider<ClubCatalogPartnerView> clubCatalogPartnerViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.clubCatalogPartnerViewProvider = clubCatalogPartnerViewProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public ClubCatalogPartnerPresenter get() {
    // Nothing is cached here: two get calls build two presenters, and whether they share a view
    // depends only on the view provider given to create.
    return newInstance(clubCatalogPartnerViewProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static ClubCatalogPartnerPresenter_Factory create(
      Provider<ClubCatalogPartnerView> clubCatalogPartnerViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new ClubCatalogPartnerPresenter_Factory(clubCatalogPartnerViewProvider, getCartProductsQuantityProvider);
  }

  public static ClubCatalogPartnerPresenter newInstance(ClubCatalogPartnerView clubCatalogPartnerView,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new ClubCatalogPartnerPresenter(clubCatalogPartnerView, getCartProductsQuantity);
  }
}
