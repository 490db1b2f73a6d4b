/*
 * Dagger component for the club scene, scoped once per scene, built on the flow component plus
 * ClubModule, and injecting a ClubFragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ClubModule::class])
interface ClubComponent : SceneComponent {
    fun inject(clubFragment: ClubFragment)
}
