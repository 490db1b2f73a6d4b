/*
 * Dagger component for the renew-card scene that takes its dependencies from FlowComponent and the
 * scene module and injects the fragment.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [WeltanixManiaRenewCardModule::class])
interface WeltanixManiaRenewCardComponent : SceneComponent {
    fun inject(weltanixManiaRenewCardFragment: WeltanixManiaRenewCardFragment)
}
