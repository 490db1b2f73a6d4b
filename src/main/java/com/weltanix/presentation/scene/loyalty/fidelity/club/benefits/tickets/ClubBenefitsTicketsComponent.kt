/*
 * Dagger component scoped per scene. It takes bindings from FlowComponent and
 * ClubBenefitsTicketsModule and injects them into ClubBenefitsTicketsFragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ClubBenefitsTicketsModule::class])
interface ClubBenefitsTicketsComponent: SceneComponent {
    fun inject(fragment: ClubBenefitsTicketsFragment)
}
