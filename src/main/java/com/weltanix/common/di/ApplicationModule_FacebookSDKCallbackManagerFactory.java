/*
 * Supplies the Facebook SDK CallbackManager for Dagger: get() and outside callers both go through
 * the static helper, which calls ApplicationModule.facebookSDKCallbackManager.
 */
package com.weltanix.common.di;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_FacebookSDKCallbackManagerFactory implements Factory<CallbackManager> {
  private final ApplicationModule module;

  public ApplicationModule_FacebookSDKCallbackManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return facebookSDKCallbackManager(module);
  }

  public static ApplicationModule_FacebookSDKCallbackManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_FacebookSDKCallbackManagerFactory(module);
  }

  public static CallbackManager facebookSDKCallbackManager(ApplicationModule instance) {
    // A null result from the module fails here with NullPointerException. This factory caches
    // nothing, so each get() calls the module method again.
    return Preconditions.checkNotNull(instance.facebookSDKCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
