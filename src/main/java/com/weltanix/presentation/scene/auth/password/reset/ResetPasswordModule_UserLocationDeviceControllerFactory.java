/*
 * Adapts ResetPasswordModule's userLocationDeviceController binding to Dagger's Factory interface.
 * It pulls a UserLocationController from its provider and lets the module turn it into the
 * domain-level UserLocationDeviceController. No result is cached here, so every get call repeats
 * the whole chain unless the caller wraps it.
 */
package com.weltanix.presentation.scene.auth.password.reset;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final ResetPasswordModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public ResetPasswordModule_UserLocationDeviceControllerFactory(ResetPasswordModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // Asks the provider for a controller on every call, so the module receives whatever instance
    // that provider yields.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static ResetPasswordModule_UserLocationDeviceControllerFactory create(
      ResetPasswordModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new ResetPasswordModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(ResetPasswordModule instance,
      UserLocationController userLocationController) {
    // A null result from the module throws here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
