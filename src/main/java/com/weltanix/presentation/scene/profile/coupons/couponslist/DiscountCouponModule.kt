/*
 * Provides the DiscountCouponView passed to its constructor to the Dagger graph, scoped PerScene
 * within the component.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
@Suppress("UNUSED")
class DiscountCouponModule(private val discountCouponView: DiscountCouponView) {
    @Provides
    @PerScene
    internal fun discountCouponView(): DiscountCouponView {
        return discountCouponView
    }
}
