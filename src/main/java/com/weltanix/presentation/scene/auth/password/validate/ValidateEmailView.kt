/*
 * Sets the contract between the recovery screen and its presenter: two streams of typed emails go
 * in, and callbacks report validation, success and analytics values.
 */
package com.weltanix.presentation.scene.auth.password.validate

import com.weltanix.presentation.common.BasePrimeView

import io.reactivex.Observable

interface ValidateEmailView : BasePrimeView {
    val onRequestValidate: Observable<String>
    /**
     * With no arguments this shows a valid, non-empty field with no message.
     */
    fun displayEmailValidationResult(
        isValid: Boolean = true,
        isEmpty: Boolean = false,
        errorMessage: String = ""
    )

    val onEmailFocusLost: Observable<String>
    fun handleValidateSuccess()
    fun analyticsParameters(deviceUUID: String, userId: String, cityName: String)
}
