/*
 * Adapts ForgotEmailModule's view method to Factory: every get() calls the module again, and
 * checkNotNullFromProvides throws if it returns null. Nothing is cached here; the single-view
 * behaviour comes from the DoubleCheck wrapper the component puts around this factory.
 */
package com.weltanix.presentation.scene.auth.forgotemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotEmailModule_ProvideForgotEmailView$app_releaseFactory implements Factory<ForgotEmailView> {
  private final ForgotEmailModule module;

  public ForgotEmailModule_ProvideForgotEmailView$app_releaseFactory(ForgotEmailModule module) {
    this.module = module;
  }

  @Override
  public ForgotEmailView get() {
    return provideForgotEmailView$app_release(module);
  }

  public static ForgotEmailModule_ProvideForgotEmailView$app_releaseFactory create(
      ForgotEmailModule module) {
    return new ForgotEmailModule_ProvideForgotEmailView$app_releaseFactory(module);
  }

  public static ForgotEmailView provideForgotEmailView$app_release(ForgotEmailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotEmailView$app_release());
  }
}
