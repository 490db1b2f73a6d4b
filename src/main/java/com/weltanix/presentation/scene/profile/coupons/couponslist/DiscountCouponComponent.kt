/*
 * Dagger component scoped @PerScene that takes bindings from FlowComponent and
 * DiscountCouponModule; calling inject fills DiscountCouponFragment's injected fields.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [DiscountCouponModule::class])
interface DiscountCouponComponent: SceneComponent {

    fun inject(discountCouponFragment: DiscountCouponFragment)
}
