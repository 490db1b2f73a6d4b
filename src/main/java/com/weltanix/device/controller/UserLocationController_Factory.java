/*
 * A Dagger Factory that constructs a UserLocationController from two providers, one for the
 * Activity and one for a LocationProvider. get resolves both providers on each call and forwards
 * them to newInstance, so every get yields a new controller. create and newInstance offer the same
 * construction path without an existing factory instance.
 */
package com.weltanix.device.controller;

import android.app.Activity;

import com.weltanix.device.location.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLocationController_Factory implements Factory<UserLocationController> {
  private final Provider<Activity> activityProvider;

  private final Provider<LocationProvider> locationProvider;

  public UserLocationController_Factory(Provider<Activity> activityProvider,
      Provider<LocationProvider> locationProvider) {
    this.activityProvider = activityProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public UserLocationController get() {
    // The Activity is fetched before the LocationProvider, in the same order as the constructor's
    // parameters.
    return newInstance(activityProvider.get(), locationProvider.get());
  }

  public static UserLocationController_Factory create(Provider<Activity> activityProvider,
      Provider<LocationProvider> locationProvider) {
    return new UserLocationController_Factory(activityProvider, locationProvider);
  }

  // Builds the controller directly from already-resolved dependencies, bypassing the providers.
  public static UserLocationController newInstance(Activity activity,
      LocationProvider locationProvider) {
    return new UserLocationController(activity, locationProvider);
  }
}
