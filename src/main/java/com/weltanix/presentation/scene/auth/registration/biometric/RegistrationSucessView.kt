/*
 * Marker view contract for the registration-success scene.
 */
package com.weltanix.presentation.scene.auth.registration.biometric

import com.weltanix.presentation.common.BaseView

interface RegistrationSucessView : BaseView
