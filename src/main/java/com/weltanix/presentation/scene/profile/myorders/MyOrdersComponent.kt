/*
 * Dagger component for the orders scene, built on FlowComponent and MyOrdersModule, that injects
 * MyOrdersFragment under the @PerScene scope.
 */
package com.weltanix.presentation.scene.profile.myorders

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@Component(
    dependencies = [FlowComponent::class],
    modules = [MyOrdersModule::class]
)
@PerScene
interface MyOrdersComponent: SceneComponent {
    fun inject(myOrdersFragment: MyOrdersFragment)
}
