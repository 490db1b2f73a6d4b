/*
 * Adapts the module's view-providing method to the Factory interface so it can be wrapped in a
 * memoizing provider; get() forwards to the static helper, which calls the module and rejects a
 * null return.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnackRedeemModule_ProvideSnackRedeemView$app_releaseFactory implements Factory<SnackVoucherRedeemView> {
  private final SnackRedeemModule module;

  public SnackRedeemModule_ProvideSnackRedeemView$app_releaseFactory(SnackRedeemModule module) {
    this.module = module;
  }

  @Override
  public SnackVoucherRedeemView get() {
    return provideSnackRedeemView$app_release(module);
  }

  public static SnackRedeemModule_ProvideSnackRedeemView$app_releaseFactory create(
      SnackRedeemModule module) {
    return new SnackRedeemModule_ProvideSnackRedeemView$app_releaseFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null view.
   */
  public static SnackVoucherRedeemView provideSnackRedeemView$app_release(SnackRedeemModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnackRedeemView$app_release());
  }
}
