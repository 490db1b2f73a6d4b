/*
 * Builds FirebaseAnalyticsRecorder instances for Dagger from two providers, one for the Activity
 * and one for FirebaseAnalytics. get() resolves both and hands them to newInstance, which calls
 * the constructor directly. create() only wraps the two providers in a new factory.
 */
package com.weltanix.analytics.firebase;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsRecorder_Factory implements Factory<FirebaseAnalyticsRecorder> {
  private final Provider<Activity> activityProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsRecorder_Factory(Provider<Activity> activityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.activityProvider = activityProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsRecorder get() {
    // Both providers are resolved on each call, the activity first and then analytics, in the
    // constructor's argument order.
    return newInstance(activityProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsRecorder_Factory create(
      Provider<Activity> activityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsRecorder_Factory(activityProvider, firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsRecorder newInstance(Activity activity,
      FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsRecorder(activity, firebaseAnalytics);
  }
}
