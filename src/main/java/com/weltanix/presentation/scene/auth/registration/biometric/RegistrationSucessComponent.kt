/*
 * Dagger component for the registration-success scene; it takes its dependencies from
 * FlowComponent and injects RegistrationSucessFragment.
 */
package com.weltanix.presentation.scene.auth.registration.biometric

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [RegistrationSucessModule::class])
interface RegistrationSucessComponent : SceneComponent {
    fun inject(fragment: RegistrationSucessFragment)
}
