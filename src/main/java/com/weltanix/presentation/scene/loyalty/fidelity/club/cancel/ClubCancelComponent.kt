/*
 * Dagger component, scoped per scene, that joins the flow component with ClubCancelModule and
 * injects the cancellation fragment's presenter and router fields.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ClubCancelModule::class])
interface ClubCancelComponent : SceneComponent {
  fun inject(clubCancelFragment: ClubCancelFragment)
}
