/*
 * Contract between the change-email screen and its presenter. The view exposes Rx streams of user
 * actions: leaving fields, validating, updating the account, resending the code and accepting
 * terms. The presenter answers with display calls for validation results, code-dialog state and
 * outcomes.
 */
package com.weltanix.presentation.scene.auth.newemail

import com.weltanix.presentation.common.BasePrimeView
import com.weltanix.presentation.common.ValidationStatusVM

import io.reactivex.Observable

interface NewEmailView : BasePrimeView {
    fun displayEmailValidationResult(validationStatus: ValidationStatusVM)
    fun displayPasswordConfirmationValidationResult(validationStatus: ValidationStatusVM)
    fun displayPasswordValidationResult(validationStatus: ValidationStatusVM)
    fun displayInvalidCode(message: String)
    fun displaySucessEmailChanged()
    fun displayLoginSuccess(message: String)
    fun showBlockingForcedTermsAndPolicy()
    fun handleValidateSuccess()
    val onEmailFocusLost: Observable<String>
    val onPasswordFocusLost: Observable<String>
    /**
     * Emits two strings together, so a match check needs no separate stream.
     */
    val onPasswordConfirmationFocusLost: Observable<Pair<String, String>>
    val onRequestValidate: Observable<ChangeEmailVM>
    val onUpdateAccount: Observable<ChangeEmailVM>
    val onResendCode: Observable<ChangeEmailVM>
    val onUpdatedTermsAndPolicy: Observable<Unit>
    fun insertCodeToValidate()
    fun resendCodeMessage()
    fun refreshDialogCode()
    fun hideDialogCode()
}
