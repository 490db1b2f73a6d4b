/*
 * Creates ClubBenefitsPresenter objects from a view provider and a GetCartProductsQuantity
 * provider. get() takes one value from each provider and passes both through newInstance, so a
 * change to the presenter's constructor parameters must also be made here.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits;

import com.weltanix.domain.usecase.GetCartProductsQuantity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubBenefitsPresenter_Factory implements Factory<ClubBenefitsPresenter> {
  private final Provider<ClubBenefitsView> clubBenefitsViewProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public ClubBenefitsPresenter_Factory(Provider<ClubBenefitsView> clubBenefitsViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.clubBenefitsViewProvider = clubBenefitsViewProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public ClubBenefitsPresenter get() {
    // Nothing is cached here: each get() builds a new presenter. The view it receives can still be
    // shared if its provider memoizes.
    return newInstance(clubBenefitsViewProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static ClubBenefitsPresenter_Factory create(
      Provider<ClubBenefitsView> clubBenefitsViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new ClubBenefitsPresenter_Factory(clubBenefitsViewProvider, getCartProductsQuantityProvider);
  }

  public static ClubBenefitsPresenter newInstance(ClubBenefitsView clubBenefitsView,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new ClubBenefitsPresenter(clubBenefitsView, getCartProductsQuantity);
  }
}
