/*
 * Adapts the module's provide method to the Dagger Factory interface. get() calls the module
 * method again on every use, and checkNotNullFromProvides turns a null result into an exception.
 * No caching happens here; DaggerValidateEmailComponent adds it by wrapping this factory in
 * DoubleCheck.
 */
package com.weltanix.presentation.scene.auth.password.validate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateEmailModule_ProvideValidateEmailView$app_releaseFactory implements Factory<ValidateEmailView> {
  private final ValidateEmailModule module;

  public ValidateEmailModule_ProvideValidateEmailView$app_releaseFactory(ValidateEmailModule module) {
    this.module = module;
  }

  @Override
  public ValidateEmailView get() {
    return provideValidateEmailView$app_release(module);
  }

  public static ValidateEmailModule_ProvideValidateEmailView$app_releaseFactory create(
      ValidateEmailModule module) {
    return new ValidateEmailModule_ProvideValidateEmailView$app_releaseFactory(module);
  }

  public static ValidateEmailView provideValidateEmailView$app_release(ValidateEmailModule instance) {
    // A null from the module fails here, so a ValidateEmailView from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateEmailView$app_release());
  }
}
