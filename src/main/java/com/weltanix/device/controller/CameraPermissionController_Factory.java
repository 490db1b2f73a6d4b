/*
 * A Dagger Factory that builds a CameraPermissionController from an Activity provider. get asks
 * the provider for the Activity on each call and passes it to newInstance, so every call
 * constructs a new controller. create and newInstance are static entry points for wiring code that
 * either holds providers or already has the Activity.
 */
package com.weltanix.device.controller;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraPermissionController_Factory implements Factory<CameraPermissionController> {
  private final Provider<Activity> activityProvider;

  public CameraPermissionController_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CameraPermissionController get() {
    return newInstance(activityProvider.get());
  }

  public static CameraPermissionController_Factory create(
      Provider<Activity> activityProvider) {
    return new CameraPermissionController_Factory(activityProvider);
  }

  public static CameraPermissionController newInstance(Activity activity) {
    return new CameraPermissionController(activity);
  }
}
