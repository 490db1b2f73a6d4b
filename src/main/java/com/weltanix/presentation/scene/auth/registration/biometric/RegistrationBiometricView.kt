/*
 * Marker view contract for the biometric registration scene.
 */
package com.weltanix.presentation.scene.auth.registration.biometric

import com.weltanix.presentation.common.BaseView

interface RegistrationBiometricView : BaseView
