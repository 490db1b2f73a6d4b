/*
 * Turns the module's view method into a Factory. get() calls the module on every call and rejects
 * a null result with a NullPointerException carrying the fixed message. The menu component wraps
 * this factory in DoubleCheck, so there the module method runs only once.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeltanixManiaMenuModule_ProvideManiaMenuView$app_releaseFactory implements Factory<WeltanixManiaMenuView> {
  private final WeltanixManiaMenuModule module;

  public WeltanixManiaMenuModule_ProvideManiaMenuView$app_releaseFactory(
      WeltanixManiaMenuModule module) {
    this.module = module;
  }

  @Override
  public WeltanixManiaMenuView get() {
    // No caching here; each get calls the module again.
    return provideManiaMenuView$app_release(module);
  }

  public static WeltanixManiaMenuModule_ProvideManiaMenuView$app_releaseFactory create(
      WeltanixManiaMenuModule module) {
    return new WeltanixManiaMenuModule_ProvideManiaMenuView$app_releaseFactory(module);
  }

  public static WeltanixManiaMenuView provideManiaMenuView$app_release(
      WeltanixManiaMenuModule instance) {
    return Preconditions.checkNotNull(instance.provideManiaMenuView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
