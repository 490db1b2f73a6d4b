/*
 * Per-scene Dagger component that takes its dependencies from FlowComponent, adds
 * ClubPaymentInfoModule's bindings and injects ClubPaymentInfoFragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ClubPaymentInfoModule::class])
interface ClubPaymentInfoComponent : SceneComponent {

    fun inject(clubPaymentInfoFragment: ClubPaymentInfoFragment)
}
