/*
 * Adapts SnackbarVoucherModule's view method to Dagger's Factory interface. The snackbar component
 * wraps create(...) in DoubleCheck, so the view is produced once per component.
 */
package com.weltanix.presentation.scene.voucher.snackbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnackbarVoucherModule_ProvideVoucherView$app_releaseFactory implements Factory<SnackbarVoucherView> {
  private final SnackbarVoucherModule module;

  public SnackbarVoucherModule_ProvideVoucherView$app_releaseFactory(SnackbarVoucherModule module) {
    this.module = module;
  }

  @Override
  public SnackbarVoucherView get() {
    return provideVoucherView$app_release(module);
  }

  public static SnackbarVoucherModule_ProvideVoucherView$app_releaseFactory create(
      SnackbarVoucherModule module) {
    return new SnackbarVoucherModule_ProvideVoucherView$app_releaseFactory(module);
  }

  /**
   * Rejects a null view from the module with NullPointerException, so the presenter never receives
   * null from this path.
   */
  public static SnackbarVoucherView provideVoucherView$app_release(SnackbarVoucherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherView$app_release());
  }
}
