/*
 * Turns NewEmailModule's userLocationDeviceController method into a provider of
 * UserLocationDeviceController, feeding it a UserLocationController taken from a second provider.
 */
package com.weltanix.presentation.scene.auth.newemail;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewEmailModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final NewEmailModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public NewEmailModule_UserLocationDeviceControllerFactory(NewEmailModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  /**
   * Every call fetches a UserLocationController and asks the module again; with an uncached
   * upstream provider that means a new controller each time, unless the caller caches, as
   * DaggerNewEmailComponent does with DoubleCheck.
   */
  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static NewEmailModule_UserLocationDeviceControllerFactory create(NewEmailModule module, Provider<UserLocationController> userLocationControllerProvider) {
    return new NewEmailModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  /**
   * Hands the controller to the module unchanged and throws NullPointerException when the module
   * returns null.
   */
  public static UserLocationDeviceController userLocationDeviceController(NewEmailModule instance,
      UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
