/*
 * Turns the userLocationDeviceController method of ClubPaymentInfoModule into a Dagger Factory.
 * Each get() first takes a UserLocationController from the injected provider. It then passes that
 * controller to the module, which returns the domain-level UserLocationDeviceController.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubPaymentInfoModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final ClubPaymentInfoModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public ClubPaymentInfoModule_UserLocationDeviceControllerFactory(ClubPaymentInfoModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // The controller provider is read on every get(). The component wraps this factory in
    // DoubleCheck, so within one component this path runs once.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static ClubPaymentInfoModule_UserLocationDeviceControllerFactory create(
      ClubPaymentInfoModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new ClubPaymentInfoModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(
      ClubPaymentInfoModule instance, UserLocationController userLocationController) {
    // If the module method returns null, it becomes a NullPointerException here instead of
    // reaching OrderCartOtherItem.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
