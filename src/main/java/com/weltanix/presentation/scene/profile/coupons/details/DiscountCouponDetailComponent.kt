/*
 * Dagger component for the discount coupon detail scene, scoped per scene and built from
 * FlowComponent and DiscountCouponDetailModule.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [(FlowComponent::class)], modules = [(DiscountCouponDetailModule::class)])
interface DiscountCouponDetailComponent : SceneComponent {
    /**
     * Fills the fragment's injected members. Call it before they are used.
     */
    fun inject(discountCouponDetailFragment: DiscountCouponDetailFragment)
}
