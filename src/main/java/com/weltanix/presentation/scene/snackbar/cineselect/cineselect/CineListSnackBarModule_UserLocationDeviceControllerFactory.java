/*
 * Exposes a CineListSnackBarModule method as a Factory of UserLocationDeviceController. get()
 * reads the UserLocationController provider and hands the result to the module. The module turns
 * it into the device-controller type the domain layer expects. The module instance is fixed at
 * construction and reused for every call.
 */
package com.weltanix.presentation.scene.snackbar.cineselect.cineselect;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CineListSnackBarModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final CineListSnackBarModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public CineListSnackBarModule_UserLocationDeviceControllerFactory(CineListSnackBarModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // The provider is read on each get(), so the module receives whatever UserLocationController
    // the provider yields for that call.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static CineListSnackBarModule_UserLocationDeviceControllerFactory create(
      CineListSnackBarModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new CineListSnackBarModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(
      CineListSnackBarModule instance, UserLocationController userLocationController) {
    // A null from the module method raises an exception here, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
