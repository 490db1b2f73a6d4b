package com.weltanix.presentation.scene.snackbar.productcategorylist;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductCategoryListModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final ProductCategoryListModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public ProductCategoryListModule_UserLocationDeviceControllerFactory(
      ProductCategoryListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static ProductCategoryListModule_UserLocationDeviceControllerFactory create(
      ProductCategoryListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new ProductCategoryListModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(
      ProductCategoryListModule instance, UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
