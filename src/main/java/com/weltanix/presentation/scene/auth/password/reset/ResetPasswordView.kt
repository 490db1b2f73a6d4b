/*
 * Defines the contract the presenter drives: the view exposes user events as Observables and
 * receives validation results and the success callback.
 */
package com.weltanix.presentation.scene.auth.password.reset

import com.weltanix.presentation.common.BasePrimeView
import com.weltanix.presentation.common.ValidationStatusVM
import io.reactivex.Observable

interface ResetPasswordView : BasePrimeView {

    /**
     * Emits the whole form on each register tap, and the presenter validates and submits it.
     */
    val onRegisterButtonClicked: Observable<ResetPasswordVM>
    val onPasswordFocusLost: Observable<String>
    val onPasswordConfirmationFocusLost: Observable<Pair<String, String>>
    val onCodeFocusLost: Observable<String>
    val onBirthDateFocusLost: Observable<String>

    /**
     * The Register variants carry a message and are used for errors from the reset request; the
     * variants without a message are used by focus validation.
     */
    fun displayRegisterCodeValidationResult(validationStatus: ValidationStatusVM, message: String?)
    fun displayCodeValidationResult(validationStatus: ValidationStatusVM)
    fun displayRegisterBirthDateValidationResult(validationStatus: ValidationStatusVM, message: String?)
    fun displayBirthDateValidationResult(validationStatus: ValidationStatusVM)
    fun displayPasswordValidationResult(validationStatus: ValidationStatusVM, message: String?)
    fun displayPasswordConfirmationValidationResult(validationStatus: ValidationStatusVM, message: String?)
    /**
     * Receives the guidId from the profile fetched after login.
     */
    fun handleResetPasswordSuccess(userId: String)
}
