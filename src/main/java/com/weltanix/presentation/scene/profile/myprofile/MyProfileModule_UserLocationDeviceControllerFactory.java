/*
 * Supplies the UserLocationDeviceController by passing a UserLocationController, taken from its
 * provider, to the module method of the same name. Each get() pulls from the provider and calls
 * the module again, so any reuse of the result depends on the DoubleCheck wrapper that the
 * component adds.
 */
package com.weltanix.presentation.scene.profile.myprofile;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final MyProfileModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public MyProfileModule_UserLocationDeviceControllerFactory(MyProfileModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static MyProfileModule_UserLocationDeviceControllerFactory create(
      MyProfileModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new MyProfileModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException. The static form lets a
   * caller pass the controller directly instead of through a Provider.
   */
  public static UserLocationDeviceController userLocationDeviceController(MyProfileModule instance,
      UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
