/*
 * Adapts DiscountCouponDetailModule's view method to a Dagger factory. The component wraps this
 * factory in DoubleCheck, so the module is asked for the view only once.
 */
package com.weltanix.presentation.scene.profile.coupons.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountCouponDetailModule_DiscountCouponDetailView$app_releaseFactory implements Factory<DiscountCouponDetailView> {
  private final DiscountCouponDetailModule module;

  public DiscountCouponDetailModule_DiscountCouponDetailView$app_releaseFactory(
      DiscountCouponDetailModule module) {
    this.module = module;
  }

  @Override
  public DiscountCouponDetailView get() {
    return discountCouponDetailView$app_release(module);
  }

  public static DiscountCouponDetailModule_DiscountCouponDetailView$app_releaseFactory create(
      DiscountCouponDetailModule module) {
    return new DiscountCouponDetailModule_DiscountCouponDetailView$app_releaseFactory(module);
  }

  public static DiscountCouponDetailView discountCouponDetailView$app_release(
      DiscountCouponDetailModule instance) {
    // A null view from the module throws NullPointerException here, before any presenter can
    // receive it.
    return Preconditions.checkNotNullFromProvides(instance.discountCouponDetailView$app_release());
  }
}
