/*
 * Supplies a UserLocationDeviceController by pulling a UserLocationController from its provider
 * and passing it to the module, which builds the device controller. Nothing here is cached: each
 * get() fetches a fresh provider value and calls the module again. A null from the module fails
 * with a NullPointerException.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeltanixManiaRenewCardPaymentModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final WeltanixManiaRenewCardPaymentModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public WeltanixManiaRenewCardPaymentModule_UserLocationDeviceControllerFactory(
      WeltanixManiaRenewCardPaymentModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // The provider is read inside get rather than in the constructor, so the location controller
    // is looked up only when a device controller is actually requested.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static WeltanixManiaRenewCardPaymentModule_UserLocationDeviceControllerFactory create(
      WeltanixManiaRenewCardPaymentModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new WeltanixManiaRenewCardPaymentModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  /**
   * The static form serves callers that already hold a UserLocationController and need no
   * provider.
   */
  public static UserLocationDeviceController userLocationDeviceController(
      WeltanixManiaRenewCardPaymentModule instance, UserLocationController userLocationController) {
    return Preconditions.checkNotNull(instance.userLocationDeviceController(userLocationController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
