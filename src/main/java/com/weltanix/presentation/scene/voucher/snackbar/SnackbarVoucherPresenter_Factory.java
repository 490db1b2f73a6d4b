/*
 * Creates SnackbarVoucherPresenter instances from its view and its two order use cases. It can do
 * this lazily through providers via get(), or directly from ready values via newInstance.
 */
package com.weltanix.presentation.scene.voucher.snackbar;

import com.weltanix.domain.usecase.CancelOrder;
import com.weltanix.domain.usecase.GetOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnackbarVoucherPresenter_Factory implements Factory<SnackbarVoucherPresenter> {
  private final Provider<SnackbarVoucherView> voucherViewProvider;

  private final Provider<GetOrder> getOrderProvider;

  private final Provider<CancelOrder> cancelOrderProvider;

  public SnackbarVoucherPresenter_Factory(Provider<SnackbarVoucherView> voucherViewProvider,
      Provider<GetOrder> getOrderProvider, Provider<CancelOrder> cancelOrderProvider) {
    this.voucherViewProvider = voucherViewProvider;
    this.getOrderProvider = getOrderProvider;
    this.cancelOrderProvider = cancelOrderProvider;
  }

  /**
   * Each call asks all three providers, in constructor argument order, and returns a new
   * presenter. Whether the view or use cases are shared depends only on what those providers
   * return.
   */
  @Override
  public SnackbarVoucherPresenter get() {
    return newInstance(voucherViewProvider.get(), getOrderProvider.get(), cancelOrderProvider.get());
  }

  public static SnackbarVoucherPresenter_Factory create(
      Provider<SnackbarVoucherView> voucherViewProvider, Provider<GetOrder> getOrderProvider,
      Provider<CancelOrder> cancelOrderProvider) {
    return new SnackbarVoucherPresenter_Factory(voucherViewProvider, getOrderProvider, cancelOrderProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold the dependencies.
   */
  public static SnackbarVoucherPresenter newInstance(SnackbarVoucherView voucherView,
      GetOrder getOrder, CancelOrder cancelOrder) {
    return new SnackbarVoucherPresenter(voucherView, getOrder, cancelOrder);
  }
}
