/*
 * Dagger graph for the plan payment scene that combines what FlowComponent exposes with
 * MyWeltanixPlanPaymentModule's bindings.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

/**
 * This scene-scoped graph depends on FlowComponent and injects MyWeltanixPlanPaymentFragment.
 */
@PerScene
@Component(dependencies = [FlowComponent::class], modules = [MyWeltanixPlanPaymentModule::class])
interface MyWeltanixPlanPaymentComponent : SceneComponent {
    fun inject(myWeltanixPlanPaymentFragment: MyWeltanixPlanPaymentFragment)
}
