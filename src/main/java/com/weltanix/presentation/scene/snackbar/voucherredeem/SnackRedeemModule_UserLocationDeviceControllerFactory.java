/*
 * Turns the module's userLocationDeviceController method into a Factory. get() pulls a
 * UserLocationController from the supplied provider and passes it to the module, while the static
 * method lets callers do the same with a controller already in hand.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnackRedeemModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final SnackRedeemModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public SnackRedeemModule_UserLocationDeviceControllerFactory(SnackRedeemModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // Each get() asks the provider again. The controller provider the component passes in is not
    // memoized, so a new UserLocationController is built per call; the component avoids repeats by
    // wrapping this factory in DoubleCheck.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static SnackRedeemModule_UserLocationDeviceControllerFactory create(SnackRedeemModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new SnackRedeemModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(SnackRedeemModule instance,
      UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
