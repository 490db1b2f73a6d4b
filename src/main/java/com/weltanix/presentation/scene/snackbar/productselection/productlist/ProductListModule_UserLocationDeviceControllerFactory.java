package com.weltanix.presentation.scene.snackbar.productselection.productlist;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final ProductListModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public ProductListModule_UserLocationDeviceControllerFactory(ProductListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static ProductListModule_UserLocationDeviceControllerFactory create(
      ProductListModule module, Provider<UserLocationController> userLocationControllerProvider) {
    return new ProductListModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(
      ProductListModule instance, UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
