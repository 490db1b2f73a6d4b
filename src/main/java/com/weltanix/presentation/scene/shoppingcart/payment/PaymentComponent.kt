/*
 * Dagger component scoped @PerScene that combines FlowComponent's bindings with PaymentModule and
 * injects a PaymentFragment.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [PaymentModule::class]
)
interface PaymentComponent : SceneComponent {
    fun inject(paymentFragment: PaymentFragment)
}
