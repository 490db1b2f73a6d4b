/*
 * Supplies the UserLocationDeviceController that MyWeltanixPlanPaymentModule builds from a
 * UserLocationController. get() first asks the held provider for a controller, then passes it to
 * the module method through the static helper, which rejects a null result.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWeltanixPlanPaymentModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final MyWeltanixPlanPaymentModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public MyWeltanixPlanPaymentModule_UserLocationDeviceControllerFactory(
      MyWeltanixPlanPaymentModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  @Override
  public UserLocationDeviceController get() {
    // The controller provider is asked on every get(). In DaggerMyWeltanixPlanPaymentComponent
    // this factory sits inside DoubleCheck, so that happens only on the first request.
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static MyWeltanixPlanPaymentModule_UserLocationDeviceControllerFactory create(
      MyWeltanixPlanPaymentModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new MyWeltanixPlanPaymentModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  /**
   * Public and static so a component can call the module directly with a controller it already
   * holds, without a factory instance.
   */
  public static UserLocationDeviceController userLocationDeviceController(
      MyWeltanixPlanPaymentModule instance, UserLocationController userLocationController) {
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
