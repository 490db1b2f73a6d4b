package com.weltanix.presentation.scene.cine.cinehome;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CinesHomeModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final CinesHomeModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public CinesHomeModule_UserLocationDeviceControllerFactory(CinesHomeModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static CinesHomeModule_UserLocationDeviceControllerFactory create(CinesHomeModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new CinesHomeModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(CinesHomeModule instance,
      UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
