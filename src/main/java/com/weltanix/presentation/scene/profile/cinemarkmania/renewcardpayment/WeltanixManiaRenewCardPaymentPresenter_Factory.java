/*
 * Builds WeltanixManiaRenewCardPaymentPresenter from five providers: the payment view and four use
 * cases. create only stores the providers. get() reads each one per call and passes the values to
 * newInstance, which calls the presenter constructor directly. Nothing is cached and no null check
 * is made, so each get() yields a new presenter holding whatever each provider returns.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment;

import com.weltanix.domain.usecase.AddCreditCard;
import com.weltanix.domain.usecase.GetCreditCards;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.RenewManiaCard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeltanixManiaRenewCardPaymentPresenter_Factory implements Factory<WeltanixManiaRenewCardPaymentPresenter> {
  private final Provider<WeltanixManiaRenewCardPaymentView> paymentViewProvider;

  private final Provider<GetCreditCards> getCreditCardsProvider;

  private final Provider<AddCreditCard> addCreditCardProvider;

  private final Provider<GetUserProfile> userProfileProvider;

  private final Provider<RenewManiaCard> renewManiaCardProvider;

  public WeltanixManiaRenewCardPaymentPresenter_Factory(
      Provider<WeltanixManiaRenewCardPaymentView> paymentViewProvider,
      Provider<GetCreditCards> getCreditCardsProvider,
      Provider<AddCreditCard> addCreditCardProvider, Provider<GetUserProfile> userProfileProvider,
      Provider<RenewManiaCard> renewManiaCardProvider) {
    this.paymentViewProvider = paymentViewProvider;
    this.getCreditCardsProvider = getCreditCardsProvider;
    this.addCreditCardProvider = addCreditCardProvider;
    this.userProfileProvider = userProfileProvider;
    this.renewManiaCardProvider = renewManiaCardProvider;
  }

  @Override
  public WeltanixManiaRenewCardPaymentPresenter get() {
    // Every call asks all five providers again, so whether presenters share a view or use case
    // depends only on how those providers are scoped.
    return newInstance(paymentViewProvider.get(), getCreditCardsProvider.get(), addCreditCardProvider.get(), userProfileProvider.get(), renewManiaCardProvider.get());
  }

  public static WeltanixManiaRenewCardPaymentPresenter_Factory create(
      Provider<WeltanixManiaRenewCardPaymentView> paymentViewProvider,
      Provider<GetCreditCards> getCreditCardsProvider,
      Provider<AddCreditCard> addCreditCardProvider, Provider<GetUserProfile> userProfileProvider,
      Provider<RenewManiaCard> renewManiaCardProvider) {
    return new WeltanixManiaRenewCardPaymentPresenter_Factory(paymentViewProvider, getCreditCardsProvider, addCreditCardProvider, userProfileProvider, renewManiaCardProvider);
  }

  /**
   * The static path for callers that already hold the five values. Argument order must match the
   * presenter constructor: view, GetCreditCards, AddCreditCard, GetUserProfile, RenewManiaCard.
   */
  public static WeltanixManiaRenewCardPaymentPresenter newInstance(
      WeltanixManiaRenewCardPaymentView paymentView, GetCreditCards getCreditCards,
      AddCreditCard addCreditCard, GetUserProfile userProfile, RenewManiaCard renewManiaCard) {
    return new WeltanixManiaRenewCardPaymentPresenter(paymentView, getCreditCards, addCreditCard, userProfile, renewManiaCard);
  }
}
