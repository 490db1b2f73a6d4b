/*
 * Builds the per-scene Dagger graph for registration from RegistrationModule plus bindings from
 * FlowComponent, and injects the fragment.
 */
package com.weltanix.presentation.scene.auth.registration

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(modules = [RegistrationModule::class], dependencies = [FlowComponent::class])
interface RegistrationComponent : SceneComponent {

    fun inject(registrationFragment: RegistrationFragment)
}
