/*
 * Dagger factory that turns a UserLocationController into the UserLocationDeviceController the
 * domain layer expects, by passing it to the module's userLocationDeviceController method.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist;

import com.weltanix.device.controller.UserLocationController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MovieSessionTimeListModule_UserLocationDeviceControllerFactory implements Factory<UserLocationDeviceController> {
  private final MovieSessionTimeListModule module;

  private final Provider<UserLocationController> userLocationControllerProvider;

  public MovieSessionTimeListModule_UserLocationDeviceControllerFactory(
      MovieSessionTimeListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    this.module = module;
    this.userLocationControllerProvider = userLocationControllerProvider;
  }

  /**
   * Fetches a controller from the provider on each get(), so with an unscoped provider every call
   * builds a new UserLocationController before asking the module.
   */
  @Override
  public UserLocationDeviceController get() {
    return userLocationDeviceController(module, userLocationControllerProvider.get());
  }

  public static MovieSessionTimeListModule_UserLocationDeviceControllerFactory create(
      MovieSessionTimeListModule module,
      Provider<UserLocationController> userLocationControllerProvider) {
    return new MovieSessionTimeListModule_UserLocationDeviceControllerFactory(module, userLocationControllerProvider);
  }

  /**
   * Static form used when the caller already holds a controller and needs no provider.
   */
  public static UserLocationDeviceController userLocationDeviceController(
      MovieSessionTimeListModule instance, UserLocationController userLocationController) {
    // A null result from the module throws NullPointerException here instead of reaching the use
    // case that consumes the controller.
    return Preconditions.checkNotNullFromProvides(instance.userLocationDeviceController(userLocationController));
  }
}
