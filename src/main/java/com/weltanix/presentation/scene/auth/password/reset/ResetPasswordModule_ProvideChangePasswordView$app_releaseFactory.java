/*
 * Adapts ResetPasswordModule's view binding to Dagger's Factory interface without any caching; the
 * component adds memoization by wrapping it in DoubleCheck.
 */
package com.weltanix.presentation.scene.auth.password.reset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModule_ProvideChangePasswordView$app_releaseFactory implements Factory<ResetPasswordView> {
  private final ResetPasswordModule module;

  public ResetPasswordModule_ProvideChangePasswordView$app_releaseFactory(ResetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ResetPasswordView get() {
    return provideChangePasswordView$app_release(module);
  }

  public static ResetPasswordModule_ProvideChangePasswordView$app_releaseFactory create(ResetPasswordModule module) {
    return new ResetPasswordModule_ProvideChangePasswordView$app_releaseFactory(module);
  }

  public static ResetPasswordView provideChangePasswordView$app_release(ResetPasswordModule instance) {
    // Throws if the module returns null instead of passing a null view on to presenters.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordView$app_release());
  }
}
