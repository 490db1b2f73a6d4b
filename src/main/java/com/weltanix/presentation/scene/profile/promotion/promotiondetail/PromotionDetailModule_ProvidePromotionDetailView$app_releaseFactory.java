/*
 * Adapts PromotionDetailModule's view method to a Factory, so the component can wrap it in a
 * caching provider. The factory itself caches nothing: each get() calls the module again.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromotionDetailModule_ProvidePromotionDetailView$app_releaseFactory implements Factory<PromotionDetailView> {
  private final PromotionDetailModule module;

  public PromotionDetailModule_ProvidePromotionDetailView$app_releaseFactory(
      PromotionDetailModule module) {
    this.module = module;
  }

  @Override
  public PromotionDetailView get() {
    return providePromotionDetailView$app_release(module);
  }

  public static PromotionDetailModule_ProvidePromotionDetailView$app_releaseFactory create(
      PromotionDetailModule module) {
    return new PromotionDetailModule_ProvidePromotionDetailView$app_releaseFactory(module);
  }

  public static PromotionDetailView providePromotionDetailView$app_release(
      PromotionDetailModule instance) {
    // A null from the module method throws a NullPointerException here, so callers never receive a
    // null view.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionDetailView$app_release());
  }
}
