/*
 * Exposes TermsAndConditionsModule's view-providing method through the Factory interface. get()
 * delegates to the static method, which calls the module on every request. Nothing is cached here,
 * so a caller that wants one shared view must wrap this factory, as DoubleCheck does for the
 * attendance view.
 */
package com.weltanix.presentation.scene.profile.menutermsandconditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsAndConditionsModule_ProvideTermsAndConditionsView$app_releaseFactory implements Factory<TermsAndConditionsView> {
  private final TermsAndConditionsModule module;

  public TermsAndConditionsModule_ProvideTermsAndConditionsView$app_releaseFactory(
      TermsAndConditionsModule module) {
    this.module = module;
  }

  @Override
  public TermsAndConditionsView get() {
    return provideTermsAndConditionsView$app_release(module);
  }

  public static TermsAndConditionsModule_ProvideTermsAndConditionsView$app_releaseFactory create(
      TermsAndConditionsModule module) {
    return new TermsAndConditionsModule_ProvideTermsAndConditionsView$app_releaseFactory(module);
  }

  public static TermsAndConditionsView provideTermsAndConditionsView$app_release(
      TermsAndConditionsModule instance) {
    // A null return from the module makes checkNotNullFromProvides throw, so callers never receive
    // a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsAndConditionsView$app_release());
  }
}
