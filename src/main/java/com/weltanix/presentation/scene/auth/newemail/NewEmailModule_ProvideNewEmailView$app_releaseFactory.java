/*
 * Exposes NewEmailModule's view method as a provider; each get() calls the module again, and any
 * caching is added by the caller, as DaggerNewEmailComponent does with DoubleCheck.
 */
package com.weltanix.presentation.scene.auth.newemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewEmailModule_ProvideNewEmailView$app_releaseFactory implements Factory<NewEmailView> {
  private final NewEmailModule module;

  public NewEmailModule_ProvideNewEmailView$app_releaseFactory(NewEmailModule module) {
    this.module = module;
  }

  @Override
  public NewEmailView get() {
    return provideNewEmailView$app_release(module);
  }

  public static NewEmailModule_ProvideNewEmailView$app_releaseFactory create(NewEmailModule module) {
    return new NewEmailModule_ProvideNewEmailView$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so this path never hands a null view
   * to the presenter.
   */
  public static NewEmailView provideNewEmailView$app_release(NewEmailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewEmailView$app_release());
  }
}
