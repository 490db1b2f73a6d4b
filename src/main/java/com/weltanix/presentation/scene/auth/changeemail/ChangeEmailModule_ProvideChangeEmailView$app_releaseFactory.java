/*
 * Wraps ChangeEmailModule's view-providing method as a Factory, so each get() call asks the module
 * again. A null result from the module throws NullPointerException instead of being handed to the
 * presenter.
 */
package com.weltanix.presentation.scene.auth.changeemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailModule_ProvideChangeEmailView$app_releaseFactory implements Factory<ChangeEmailView> {
  private final ChangeEmailModule module;

  public ChangeEmailModule_ProvideChangeEmailView$app_releaseFactory(ChangeEmailModule module) {
    this.module = module;
  }

  @Override
  public ChangeEmailView get() {
    return Preconditions.checkNotNullFromProvides(module.provideChangeEmailView$app_release());
  }

  public static ChangeEmailModule_ProvideChangeEmailView$app_releaseFactory create(ChangeEmailModule module) {
    return new ChangeEmailModule_ProvideChangeEmailView$app_releaseFactory(module);
  }

  /**
   * Does the same as get() but takes the module as an argument, so no factory object is needed.
   */
  public static ChangeEmailView provideChangeEmailView$app_release(ChangeEmailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEmailView$app_release());
  }
}
