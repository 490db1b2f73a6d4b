/*
 * Creates AttendanceMenuPresenter instances from a view provider and a cart-quantity use-case
 * provider. get() asks both providers again on every call and hands the results to newInstance, so
 * each call returns a new presenter.
 */
package com.weltanix.presentation.scene.profile.menuattendance;

import com.weltanix.domain.usecase.GetCartProductsQuantity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceMenuPresenter_Factory implements Factory<AttendanceMenuPresenter> {
  private final Provider<AttendanceView> attendanceViewProvider;

  private final Provider<GetCartProductsQuantity> getCartProductsQuantityProvider;

  public AttendanceMenuPresenter_Factory(Provider<AttendanceView> attendanceViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    this.attendanceViewProvider = attendanceViewProvider;
    this.getCartProductsQuantityProvider = getCartProductsQuantityProvider;
  }

  @Override
  public AttendanceMenuPresenter get() {
    // The view is fetched before the use case, which matches the constructor's argument order.
    return newInstance(attendanceViewProvider.get(), getCartProductsQuantityProvider.get());
  }

  public static AttendanceMenuPresenter_Factory create(
      Provider<AttendanceView> attendanceViewProvider,
      Provider<GetCartProductsQuantity> getCartProductsQuantityProvider) {
    return new AttendanceMenuPresenter_Factory(attendanceViewProvider, getCartProductsQuantityProvider);
  }

  /**
   * Other code can call this with objects it already holds, without going through providers.
   */
  public static AttendanceMenuPresenter newInstance(AttendanceView attendanceView,
      GetCartProductsQuantity getCartProductsQuantity) {
    return new AttendanceMenuPresenter(attendanceView, getCartProductsQuantity);
  }
}
