/*
 * Builds AnalyticsConductor instances for Dagger: each get() takes a FirebaseAnalyticsRecorder
 * from the stored provider and passes it to the constructor through newInstance.
 */
package com.weltanix.analytics;

import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsConductor_Factory implements Factory<AnalyticsConductor> {
  private final Provider<FirebaseAnalyticsRecorder> firebaseRecorderProvider;

  public AnalyticsConductor_Factory(Provider<FirebaseAnalyticsRecorder> firebaseRecorderProvider) {
    this.firebaseRecorderProvider = firebaseRecorderProvider;
  }

  @Override
  public AnalyticsConductor get() {
    // The recorder is fetched again on every call, so the provider's scope decides whether
    // conductors share one recorder.
    return newInstance(firebaseRecorderProvider.get());
  }

  public static AnalyticsConductor_Factory create(
      Provider<FirebaseAnalyticsRecorder> firebaseRecorderProvider) {
    return new AnalyticsConductor_Factory(firebaseRecorderProvider);
  }

  public static AnalyticsConductor newInstance(FirebaseAnalyticsRecorder firebaseRecorder) {
    return new AnalyticsConductor(firebaseRecorder);
  }
}
