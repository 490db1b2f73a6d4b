/*
 * Dagger component, scoped per scene, that builds fidelity dependencies from FidelityModule plus a
 * FlowComponent and injects them into FidelityFragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [FidelityModule::class])
interface FidelityComponent : SceneComponent {
    fun inject(fidelityFragment: FidelityFragment)
}
