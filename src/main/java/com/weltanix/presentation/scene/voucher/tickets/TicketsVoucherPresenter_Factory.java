/*
 * Builds TicketsVoucherPresenter from providers of its view and three order use cases. The
 * constructor and create only store the providers; get resolves one value from each and hands them
 * to newInstance, which calls the presenter constructor.
 */
package com.weltanix.presentation.scene.voucher.tickets;

import com.weltanix.domain.usecase.CancelOrder;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.ValidateOrderTickets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsVoucherPresenter_Factory implements Factory<TicketsVoucherPresenter> {
  private final Provider<TicketsVoucherView> voucherViewProvider;

  private final Provider<GetOrder> getOrderProvider;

  private final Provider<ValidateOrderTickets> validateOrderTicketsProvider;

  private final Provider<CancelOrder> cancelOrderProvider;

  public TicketsVoucherPresenter_Factory(Provider<TicketsVoucherView> voucherViewProvider,
      Provider<GetOrder> getOrderProvider,
      Provider<ValidateOrderTickets> validateOrderTicketsProvider,
      Provider<CancelOrder> cancelOrderProvider) {
    this.voucherViewProvider = voucherViewProvider;
    this.getOrderProvider = getOrderProvider;
    this.validateOrderTicketsProvider = validateOrderTicketsProvider;
    this.cancelOrderProvider = cancelOrderProvider;
  }

  @Override
  public TicketsVoucherPresenter get() {
    // Providers are read in constructor order: view, GetOrder, ValidateOrderTickets, CancelOrder.
    // Each get yields a new presenter, and values are passed on without null checks.
    return newInstance(voucherViewProvider.get(), getOrderProvider.get(), validateOrderTicketsProvider.get(), cancelOrderProvider.get());
  }

  public static TicketsVoucherPresenter_Factory create(
      Provider<TicketsVoucherView> voucherViewProvider, Provider<GetOrder> getOrderProvider,
      Provider<ValidateOrderTickets> validateOrderTicketsProvider,
      Provider<CancelOrder> cancelOrderProvider) {
    return new TicketsVoucherPresenter_Factory(voucherViewProvider, getOrderProvider, validateOrderTicketsProvider, cancelOrderProvider);
  }

  /**
   * Lets callers that already hold resolved instances build a presenter without wrapping them in
   * providers.
   */
  public static TicketsVoucherPresenter newInstance(TicketsVoucherView voucherView,
      GetOrder getOrder, ValidateOrderTickets validateOrderTickets, CancelOrder cancelOrder) {
    return new TicketsVoucherPresenter(voucherView, getOrder, validateOrderTickets, cancelOrder);
  }
}
