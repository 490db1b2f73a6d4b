/*
 * Sets the GetIsPrimeSession member on a PaymentPresenter that already exists. Each injectMembers
 * call reads the provider once and delegates to the base presenter's injector, the same step
 * PaymentPresenter_Factory runs after construction.
 */
package com.weltanix.presentation.scene.shoppingcart.payment;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public PaymentPresenter_MembersInjector(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<PaymentPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new PaymentPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // Calling this twice on one presenter overwrites the member with whatever the provider returns
    // the second time.
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
