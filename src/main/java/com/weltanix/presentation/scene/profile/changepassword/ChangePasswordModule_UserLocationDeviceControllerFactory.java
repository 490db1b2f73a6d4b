/*
 * Turns a UserLocationController into a UserLocationDeviceController through ChangePasswordModule.
 * get() fetches one controller per call and forwards it to the static helper, which calls the
 * module and throws NullPointerException on a null result. No result is kept, so each get() yields
 * whatever the module returns fresh.
 */
package com.weltanix.presentation.scene.profile.changepassword;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final ChangePasswordModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public ChangePasswordModule_UserLocationDeviceControllerFactory(ChangePasswordModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // The location controller is resolved only when get() runs, not when the factory is built.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static ChangePasswordModule_UserLocationDeviceControllerFactory create(
      ChangePasswordModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new ChangePasswordModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  /**
   * Usable without a provider when the caller already has a UserLocationController.
   */
  public static UserLocationDeviceController userLocationDeviceController(
      ChangePasswordModule instance, UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
