/*
 * Provides the fragment, typed as DiscountCouponDetailView, to the scene graph, scoped @PerScene
 * so every request within one component gets it.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class DiscountCouponDetailModule(private val discountCouponDetailView: DiscountCouponDetailView) {

    @Provides
    @PerScene
    internal fun discountCouponDetailView(): DiscountCouponDetailView {
        return discountCouponDetailView
    }

}
