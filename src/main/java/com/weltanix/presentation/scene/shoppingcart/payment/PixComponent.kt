/*
 * Dagger component scoped @PerScene that combines FlowComponent's bindings with PixModule and
 * injects a PixPaymentFragment.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [PixModule::class]
)
interface PixComponent : SceneComponent {
    fun inject(pixPaymentFragment: PixPaymentFragment)
}
