/*
 * Produces the network device controller by handing a NetworkConnectionController to HomeModule's
 * provide method. Each get() first draws a controller from the provider, then calls the module,
 * and a null result throws NullPointerException. The home component wraps this factory in
 * DoubleCheck, so per component the module method runs once.
 */
package com.weltanix.presentation.scene.home;

import com.weltanix.device.network.NetworkConnectionController;
import com.weltanix.domain.devicecontroller.NetworkConnectionDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideNetwrorkDeviceController$app_releaseFactory implements Factory<NetworkConnectionDeviceController> {
  private final HomeModule module;

  private final Provider<NetworkConnectionController> controllerProvider;

  public HomeModule_ProvideNetwrorkDeviceController$app_releaseFactory(HomeModule module,
      Provider<NetworkConnectionController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NetworkConnectionDeviceController get() {
    // The controller is obtained before the module is called. An exception from the provider
    // therefore stops the call before the module runs.
    return provideNetwrorkDeviceController$app_release(module, controllerProvider.get());
  }

  public static HomeModule_ProvideNetwrorkDeviceController$app_releaseFactory create(
      HomeModule module, Provider<NetworkConnectionController> controllerProvider) {
    return new HomeModule_ProvideNetwrorkDeviceController$app_releaseFactory(module, controllerProvider);
  }

  public static NetworkConnectionDeviceController provideNetwrorkDeviceController$app_release(
      HomeModule instance, NetworkConnectionController controller) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // passing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNetwrorkDeviceController$app_release(controller));
  }
}
