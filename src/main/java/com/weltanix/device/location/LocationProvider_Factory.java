/*
 * A Dagger Factory for LocationProvider that depends only on an Activity. get pulls the Activity
 * from its provider each time and constructs a new LocationProvider through newInstance. create
 * builds the factory from a provider, and newInstance constructs directly when the Activity is
 * already at hand.
 */
package com.weltanix.device.location;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationProvider_Factory implements Factory<LocationProvider> {
  private final Provider<Activity> activityProvider;

  public LocationProvider_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationProvider get() {
    return newInstance(activityProvider.get());
  }

  public static LocationProvider_Factory create(Provider<Activity> activityProvider) {
    return new LocationProvider_Factory(activityProvider);
  }

  public static LocationProvider newInstance(Activity activity) {
    return new LocationProvider(activity);
  }
}
