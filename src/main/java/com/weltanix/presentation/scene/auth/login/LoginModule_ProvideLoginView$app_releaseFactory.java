/*
 * Exposes LoginModule's view method as a Factory, so the login component can wrap it in a caching
 * provider and fetch the LoginView lazily.
 */
package com.weltanix.presentation.scene.auth.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginView$app_releaseFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModule_ProvideLoginView$app_releaseFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideLoginView$app_release(module);
  }

  public static LoginModule_ProvideLoginView$app_releaseFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginView$app_releaseFactory(module);
  }

  public static LoginView provideLoginView$app_release(LoginModule instance) {
    // A null from the module throws a NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView$app_release());
  }
}
