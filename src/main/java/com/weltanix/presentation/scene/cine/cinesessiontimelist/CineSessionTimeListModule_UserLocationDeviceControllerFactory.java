/*
 * Produces a UserLocationDeviceController by passing a UserLocationController, pulled from a
 * provider, into a module method. The module's result is null-checked before it is returned. Only
 * the module decides how the incoming controller relates to the returned one.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CineSessionTimeListModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final CineSessionTimeListModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public CineSessionTimeListModule_UserLocationDeviceControllerFactory(
      CineSessionTimeListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // A new controller is requested from the provider on every get(), so whether repeated calls
    // see the same object depends on that provider and on the module.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static CineSessionTimeListModule_UserLocationDeviceControllerFactory create(
      CineSessionTimeListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new CineSessionTimeListModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(
      CineSessionTimeListModule instance, UserLocationController userLocationController) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
