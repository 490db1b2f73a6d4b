/*
 * A Dagger component, scoped per scene, that builds OrderModule's bindings on top of a
 * FlowComponent and injects them into an OrderFragment.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [OrderModule::class])
internal interface OrderComponent : SceneComponent {

    fun inject(orderFragment: OrderFragment)
}
