/*
 * Obtains the UserLocationDeviceController that the registration presenter receives by passing a
 * UserLocationController to RegistrationModule.userLocationDeviceController.
 */
package com.weltanix.presentation.scene.auth.registration;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final RegistrationModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public RegistrationModule_UserLocationDeviceControllerFactory(RegistrationModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  /**
   * Each get first pulls a controller from userLocationControllerProvider, which in this component
   * builds a new one with its own LocationProvider, then asks the module for the device
   * controller; caching happens only in the DoubleCheck around this factory.
   */
  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static RegistrationModule_UserLocationDeviceControllerFactory create(
      RegistrationModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new RegistrationModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static UserLocationDeviceController userLocationDeviceController(RegistrationModule instance,
      UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
