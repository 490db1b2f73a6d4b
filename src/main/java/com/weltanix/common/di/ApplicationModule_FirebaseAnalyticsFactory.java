package com.weltanix.common.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  public ApplicationModule_FirebaseAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return firebaseAnalytics(module);
  }

  public static ApplicationModule_FirebaseAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_FirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics firebaseAnalytics(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.firebaseAnalytics());
  }
}
