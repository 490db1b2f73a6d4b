/*
 * Exposes the module's view-providing method as a Factory, with the module object fixed at
 * construction. The component can then wrap this factory in a caching provider.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeltanixManiaCardListModule_ProvideManiaCardListView$app_releaseFactory implements Factory<WeltanixManiaCardListView> {
  private final WeltanixManiaCardListModule module;

  public WeltanixManiaCardListModule_ProvideManiaCardListView$app_releaseFactory(
      WeltanixManiaCardListModule module) {
    this.module = module;
  }

  @Override
  public WeltanixManiaCardListView get() {
    return provideManiaCardListView$app_release(module);
  }

  public static WeltanixManiaCardListModule_ProvideManiaCardListView$app_releaseFactory create(
      WeltanixManiaCardListModule module) {
    return new WeltanixManiaCardListModule_ProvideManiaCardListView$app_releaseFactory(module);
  }

  public static WeltanixManiaCardListView provideManiaCardListView$app_release(
      WeltanixManiaCardListModule instance) {
    // A null view from the module is rejected with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideManiaCardListView$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
