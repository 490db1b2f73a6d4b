/*
 * Adapts the module's view method to Dagger's Factory interface. Each get() calls the module
 * method again and keeps no instance.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWeltanixModule_ProvideMyWeltanixView$app_releaseFactory implements Factory<MyWeltanixView> {
  private final MyWeltanixModule module;

  public MyWeltanixModule_ProvideMyWeltanixView$app_releaseFactory(MyWeltanixModule module) {
    this.module = module;
  }

  @Override
  public MyWeltanixView get() {
    return provideMyWeltanixView$app_release(module);
  }

  public static MyWeltanixModule_ProvideMyWeltanixView$app_releaseFactory create(MyWeltanixModule module) {
    return new MyWeltanixModule_ProvideMyWeltanixView$app_releaseFactory(module);
  }

  /**
   * Proxies {@link MyWeltanixModule#provideMyWeltanixView$app_release()}.
   */
  public static MyWeltanixView provideMyWeltanixView$app_release(MyWeltanixModule instance) {
    // A null from the module method throws NullPointerException with this message, so a view is
    // never null.
    return Preconditions.checkNotNull(instance.provideMyWeltanixView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
