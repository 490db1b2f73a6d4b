/*
 * Supplies the user-location device controller by passing the module a UserLocationController
 * taken from a provider. Each get() takes a new controller from that provider and calls the module
 * again, with no caching here. In the payment component this factory sits behind DoubleCheck, so
 * get() runs only once per component.
 */
package com.weltanix.presentation.scene.shoppingcart.payment;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final PaymentModule module;

  // Read only inside get(), so the controller is created when the device controller is requested,
  // not when this factory is created.
  private final Provider<UserLocationController> userLocationControllerProvider;

  public PaymentModule_UserLocationDeviceControllerFactory(PaymentModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // Takes the controller first and then lets the module wrap or adapt it into the
    // device-controller type.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static PaymentModule_UserLocationDeviceControllerFactory create(PaymentModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new PaymentModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(PaymentModule instance,
      UserLocationController userLocationController) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
