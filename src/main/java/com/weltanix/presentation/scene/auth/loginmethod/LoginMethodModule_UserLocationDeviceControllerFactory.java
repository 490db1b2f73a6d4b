/*
 * Provides the UserLocationDeviceController binding for the login-method scope: get() takes a
 * UserLocationController from its provider and has LoginMethodModule turn it into the device
 * controller. DaggerLoginMethodComponent wraps this factory in DoubleCheck, so in that component
 * the module method runs once.
 */
package com.weltanix.presentation.scene.auth.loginmethod;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMethodModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final LoginMethodModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public LoginMethodModule_UserLocationDeviceControllerFactory(LoginMethodModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // Unscoped on its own: every call resolves the controller provider and calls the module again.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static LoginMethodModule_UserLocationDeviceControllerFactory create(LoginMethodModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new LoginMethodModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(LoginMethodModule instance,
      UserLocationController userLocationController) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
