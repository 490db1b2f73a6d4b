/*
 * Dagger component scoped per scene that combines FlowComponent's bindings with ClubExtractModule
 * to inject ClubExtractFragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(modules = [ClubExtractModule::class],
        dependencies = [FlowComponent::class])
interface ClubExtractComponent : SceneComponent {
    fun inject(clubExtractFragment: ClubExtractFragment)
}
