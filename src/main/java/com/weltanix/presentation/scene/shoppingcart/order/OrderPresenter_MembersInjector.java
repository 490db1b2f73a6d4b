/*
 * Injects only the GetIsPrimeSession field that OrderPresenter inherits, by delegating to the base
 * presenter's static injector. OrderPresenter_Factory.get performs the same call right after
 * construction, so a presenter from that factory already has the field without a pass through this
 * injector.
 */
package com.weltanix.presentation.scene.shoppingcart.order;

import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<GetIsPrimeSession> getIsPrimeSessionProvider;

  public OrderPresenter_MembersInjector(Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    this.getIsPrimeSessionProvider = getIsPrimeSessionProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<GetIsPrimeSession> getIsPrimeSessionProvider) {
    return new OrderPresenter_MembersInjector(getIsPrimeSessionProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSessionProvider.get());
  }
}
