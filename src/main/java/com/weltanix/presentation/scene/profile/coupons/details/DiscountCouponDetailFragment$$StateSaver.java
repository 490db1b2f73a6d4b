/*
 * Saves the fragment's couponId into the Bundle as an int under the key "CouponId" and writes it
 * back through setCouponId on restore, with InjectionHelper doing the Bundle reads and writes.
 */
package com.weltanix.presentation.scene.profile.coupons.details;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

// Saves and restores the coupon id; the state library finds this class by name
public class DiscountCouponDetailFragment$$StateSaver<T extends DiscountCouponDetailFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.weltanix.presentation.scene.profile.coupons.details.DiscountCouponDetailFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    HELPER.putInt(state, "CouponId", target.getCouponId());
  }

  @Override
  public void restore(T target, Bundle state) {
    // The restored id is later read by onViewCreated, which emits it to onCouponIdObtained only
    // when that subject has no value and the id is not -1.
    target.setCouponId(HELPER.getInt(state, "CouponId"));
  }
}
