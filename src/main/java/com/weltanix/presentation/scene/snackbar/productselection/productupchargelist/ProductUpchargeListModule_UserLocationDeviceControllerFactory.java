/*
 * Produces a UserLocationDeviceController by handing a UserLocationController from its provider to
 * the module's method. Each get pulls a fresh controller from the provider and calls the module
 * again, so any single-instance behavior comes from the caller's wrapping, such as the DoubleCheck
 * in the component.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductUpchargeListModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final ProductUpchargeListModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public ProductUpchargeListModule_UserLocationDeviceControllerFactory(
      ProductUpchargeListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static ProductUpchargeListModule_UserLocationDeviceControllerFactory create(
      ProductUpchargeListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new ProductUpchargeListModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
  // controller never leaves this method and fails here instead of inside a use case.
  public static UserLocationDeviceController userLocationDeviceController(
      ProductUpchargeListModule instance, UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
