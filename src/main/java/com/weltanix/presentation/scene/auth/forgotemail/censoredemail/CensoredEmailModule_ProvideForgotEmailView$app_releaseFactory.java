/*
 * Wraps one module method in the Factory interface, so a component can wrap it again, for example
 * in a caching provider, and ask for the CensoredEmailView only when needed.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CensoredEmailModule_ProvideForgotEmailView$app_releaseFactory implements Factory<CensoredEmailView> {
  private final CensoredEmailModule module;

  public CensoredEmailModule_ProvideForgotEmailView$app_releaseFactory(
      CensoredEmailModule module) {
    this.module = module;
  }

  @Override
  public CensoredEmailView get() {
    return provideForgotEmailView$app_release(module);
  }

  public static CensoredEmailModule_ProvideForgotEmailView$app_releaseFactory create(
      CensoredEmailModule module) {
    return new CensoredEmailModule_ProvideForgotEmailView$app_releaseFactory(module);
  }

  public static CensoredEmailView provideForgotEmailView$app_release(
      CensoredEmailModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing view fails here at injection time instead of later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideForgotEmailView$app_release());
  }
}
