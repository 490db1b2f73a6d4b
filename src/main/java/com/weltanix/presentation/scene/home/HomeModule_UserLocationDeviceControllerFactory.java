/*
 * Produces the user location device controller by passing a UserLocationController from its
 * provider to HomeModule. Each get() draws a new controller argument and calls the module again,
 * and a null result throws NullPointerException. The home component caches this factory's output
 * through DoubleCheck, so one device controller serves a whole component.
 */
package com.weltanix.presentation.scene.home;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final HomeModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public HomeModule_UserLocationDeviceControllerFactory(HomeModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // The provider is read on every call, so without an outer cache each get() would be backed by
    // a separately supplied UserLocationController.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static HomeModule_UserLocationDeviceControllerFactory create(HomeModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new HomeModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(HomeModule instance,
      UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
