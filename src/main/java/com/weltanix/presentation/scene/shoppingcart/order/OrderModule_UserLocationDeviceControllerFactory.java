/*
 * Adapts a UserLocationController into a UserLocationDeviceController by delegating to a method on
 * OrderModule. get() first resolves the controller from its provider and then passes it to the
 * module, so each call repeats both steps unless the binding's scope caches them.
 */
package com.weltanix.presentation.scene.shoppingcart.order;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final OrderModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public OrderModule_UserLocationDeviceControllerFactory(OrderModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static OrderModule_UserLocationDeviceControllerFactory create(OrderModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new OrderModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  public static UserLocationDeviceController userLocationDeviceController(OrderModule instance,
      UserLocationController userLocationController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
