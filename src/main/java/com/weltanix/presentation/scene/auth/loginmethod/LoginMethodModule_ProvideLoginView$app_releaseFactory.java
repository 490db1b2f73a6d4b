/*
 * Exposes the LoginMethodView held by LoginMethodModule as an injectable binding. Each get() asks
 * the module again; DaggerLoginMethodComponent wraps this factory in DoubleCheck so that it keeps
 * a single view.
 */
package com.weltanix.presentation.scene.auth.loginmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginMethodModule_ProvideLoginView$app_releaseFactory implements Factory<LoginMethodView> {
  private final LoginMethodModule module;

  public LoginMethodModule_ProvideLoginView$app_releaseFactory(LoginMethodModule module) {
    this.module = module;
  }

  @Override
  public LoginMethodView get() {
    return provideLoginView$app_release(module);
  }

  public static LoginMethodModule_ProvideLoginView$app_releaseFactory create(LoginMethodModule module) {
    return new LoginMethodModule_ProvideLoginView$app_releaseFactory(module);
  }

  public static LoginMethodView provideLoginView$app_release(LoginMethodModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView$app_release());
  }
}
