/*
 * Exposes ChangePasswordModule's view method as a Dagger Factory; get() forwards to the static
 * method, which asks the module again on every call, so any caching must come from a wrapper such
 * as DoubleCheck.
 */
package com.weltanix.presentation.scene.profile.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideChangePasswordView$app_releaseFactory implements Factory<ChangePasswordView> {
  private final ChangePasswordModule module;

  public ChangePasswordModule_ProvideChangePasswordView$app_releaseFactory(
      ChangePasswordModule module) {
    this.module = module;
  }

  @Override
  public ChangePasswordView get() {
    return provideChangePasswordView$app_release(module);
  }

  public static ChangePasswordModule_ProvideChangePasswordView$app_releaseFactory create(
      ChangePasswordModule module) {
    return new ChangePasswordModule_ProvideChangePasswordView$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module yields null instead of passing null to the
   * presenter.
   */
  public static ChangePasswordView provideChangePasswordView$app_release(
      ChangePasswordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordView$app_release());
  }
}
