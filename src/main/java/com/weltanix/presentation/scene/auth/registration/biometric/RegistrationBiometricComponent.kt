/*
 * Dagger component for the biometric registration scene; it takes its dependencies from
 * FlowComponent and injects RegistrationBiometricFragment.
 */
package com.weltanix.presentation.scene.auth.registration.biometric

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [RegistrationBiometricModule::class])
interface RegistrationBiometricComponent : SceneComponent {
    fun inject(fragment: RegistrationBiometricFragment)
}
