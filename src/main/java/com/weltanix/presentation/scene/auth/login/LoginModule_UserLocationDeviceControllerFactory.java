/*
 * Supplies the UserLocationDeviceController binding for the login scope. Each get() takes a
 * UserLocationController from its provider and passes it to
 * LoginModule.userLocationDeviceController, which decides what object comes back. The static
 * method lets a caller that already holds the controller skip the Provider.
 */
package com.weltanix.presentation.scene.auth.login;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final LoginModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public LoginModule_UserLocationDeviceControllerFactory(LoginModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // Nothing is cached here: every call asks the provider again and calls the module again, so
    // sharing one instance needs a scoping wrapper around this factory.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static LoginModule_UserLocationDeviceControllerFactory create(LoginModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new LoginModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(LoginModule instance,
      UserLocationController userLocationController) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails where it is created.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
