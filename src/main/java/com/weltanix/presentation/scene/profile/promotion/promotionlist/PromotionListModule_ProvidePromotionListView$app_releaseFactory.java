/*
 * Wraps PromotionListModule's view method as a Factory so a component can put a caching provider
 * around it. Without that wrapper, each get() would call the module again.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionListModule_ProvidePromotionListView$app_releaseFactory implements Factory<PromotionListView> {
  private final PromotionListModule module;

  public PromotionListModule_ProvidePromotionListView$app_releaseFactory(
      PromotionListModule module) {
    this.module = module;
  }

  @Override
  public PromotionListView get() {
    return providePromotionListView$app_release(module);
  }

  public static PromotionListModule_ProvidePromotionListView$app_releaseFactory create(
      PromotionListModule module) {
    return new PromotionListModule_ProvidePromotionListView$app_releaseFactory(module);
  }

  public static PromotionListView providePromotionListView$app_release(
      PromotionListModule instance) {
    // Throws a NullPointerException if the module returns null, so no null view leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionListView$app_release());
  }
}
