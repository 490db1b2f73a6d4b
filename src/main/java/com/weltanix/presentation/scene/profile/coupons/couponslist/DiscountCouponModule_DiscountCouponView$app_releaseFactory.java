/*
 * Supplies the coupon-list view to Dagger by asking DiscountCouponModule for it and rejecting a
 * null result.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountCouponModule_DiscountCouponView$app_releaseFactory implements Factory<DiscountCouponView> {
  private final DiscountCouponModule module;

  public DiscountCouponModule_DiscountCouponView$app_releaseFactory(DiscountCouponModule module) {
    this.module = module;
  }

  @Override
  public DiscountCouponView get() {
    return discountCouponView$app_release(module);
  }

  public static DiscountCouponModule_DiscountCouponView$app_releaseFactory create(
      DiscountCouponModule module) {
    return new DiscountCouponModule_DiscountCouponView$app_releaseFactory(module);
  }

  public static DiscountCouponView discountCouponView$app_release(DiscountCouponModule instance) {
    // The module's method runs on every call, since nothing is cached here; a null return throws
    // NullPointerException before it can reach the presenter.
    return Preconditions.checkNotNullFromProvides(instance.discountCouponView$app_release());
  }
}
