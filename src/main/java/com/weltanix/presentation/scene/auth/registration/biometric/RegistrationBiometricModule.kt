/*
 * Dagger module that exposes the fragment, passed in at construction, as RegistrationBiometricView
 * for the scene scope.
 */
package com.weltanix.presentation.scene.auth.registration.biometric

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class RegistrationBiometricModule(private val registrationBiometricView: RegistrationBiometricView) {
    @PerScene
    @Provides
    internal fun providerRegistrationBiometricView(): RegistrationBiometricView = registrationBiometricView
}
