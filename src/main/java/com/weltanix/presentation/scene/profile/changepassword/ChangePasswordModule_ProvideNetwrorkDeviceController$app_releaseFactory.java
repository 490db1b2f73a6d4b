/*
 * Adapts a NetworkConnectionController into the NetworkConnectionDeviceController type through
 * ChangePasswordModule. get() takes one controller from its provider and hands it to the module
 * method via the static helper, which rejects a null result. Nothing is cached, so each get() asks
 * both the provider and the module anew.
 */
package com.weltanix.presentation.scene.profile.changepassword;

import com.weltanix.device.network.NetworkConnectionController;
import com.weltanix.domain.devicecontroller.NetworkConnectionDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideNetwrorkDeviceController$app_releaseFactory implements Factory<NetworkConnectionDeviceController> {
  private final ChangePasswordModule module;

  /**
   * Queried inside get() rather than in the constructor, so the controller is resolved only when a
   * device controller is actually requested.
   */
  private final Provider<NetworkConnectionController> controllerProvider;

  public ChangePasswordModule_ProvideNetwrorkDeviceController$app_releaseFactory(
      ChangePasswordModule module,
      Provider<NetworkConnectionController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NetworkConnectionDeviceController get() {
    // The provider is called before the module method, so an exception from the provider means the
    // module is never invoked.
    return provideNetwrorkDeviceController$app_release(module, controllerProvider.get());
  }

  public static ChangePasswordModule_ProvideNetwrorkDeviceController$app_releaseFactory create(
      ChangePasswordModule module,
      Provider<NetworkConnectionController> controllerProvider) {
    return new ChangePasswordModule_ProvideNetwrorkDeviceController$app_releaseFactory(module, controllerProvider);
  }

  /**
   * Callers that already hold a controller can use this directly; a null return from the module
   * throws NullPointerException.
   */
  public static NetworkConnectionDeviceController provideNetwrorkDeviceController$app_release(
      ChangePasswordModule instance, NetworkConnectionController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetwrorkDeviceController$app_release(controller));
  }
}
