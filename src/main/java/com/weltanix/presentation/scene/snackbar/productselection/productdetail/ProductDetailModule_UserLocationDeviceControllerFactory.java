/*
 * Turns a UserLocationController into the UserLocationDeviceController that the use cases need, by
 * passing it to the module's method. The controller comes from a Provider and is fetched on each
 * get(). In DaggerProductDetailComponent that get() is reached once per component, because the
 * factory sits behind DoubleCheck there.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final ProductDetailModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public ProductDetailModule_UserLocationDeviceControllerFactory(ProductDetailModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // Each call asks the controller provider for a controller and passes it to the module method,
    // so each get() can wrap a different controller.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static ProductDetailModule_UserLocationDeviceControllerFactory create(
      ProductDetailModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new ProductDetailModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(
      ProductDetailModule instance, UserLocationController userLocationController) {
    // A null result from the module method throws here, so callers never receive a null
    // controller.
    return Preconditions.checkNotNullFromProvides(
        instance.userLocationDeviceController(userLocationController));
  }
}
