package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls the module method again and keeps nothing. DaggerMyWeltanixMenuComponent wraps
 * this factory in DoubleCheck to get a single view.
 */
public final class MyWeltanixMenuModule_ProvideMyWeltanixMenuView$app_releaseFactory implements Factory<MyWeltanixMenuView> {
  private final MyWeltanixMenuModule module;

  public MyWeltanixMenuModule_ProvideMyWeltanixMenuView$app_releaseFactory(
      MyWeltanixMenuModule module) {
    this.module = module;
  }

  @Override
  public MyWeltanixMenuView get() {
    return provideMyWeltanixMenuView$app_release(module);
  }

  public static MyWeltanixMenuModule_ProvideMyWeltanixMenuView$app_releaseFactory create(
      MyWeltanixMenuModule module) {
    return new MyWeltanixMenuModule_ProvideMyWeltanixMenuView$app_releaseFactory(module);
  }

  /**
   * Proxies {@link MyWeltanixMenuModule#provideMyWeltanixMenuView$app_release()}.
   */
  public static MyWeltanixMenuView provideMyWeltanixMenuView$app_release(MyWeltanixMenuModule instance) {
    // A null view from the module fails here with a NullPointerException rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.provideMyWeltanixMenuView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
