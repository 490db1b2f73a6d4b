/*
 * Dagger component for the club benefits scene. It takes bindings from the flow component, adds
 * ClubBenefitsModule, and injects ClubBenefitsFragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [ClubBenefitsModule::class]
)
interface ClubBenefitsComponent : SceneComponent {

    fun inject(clubBenefitsFragment: ClubBenefitsFragment)
}
