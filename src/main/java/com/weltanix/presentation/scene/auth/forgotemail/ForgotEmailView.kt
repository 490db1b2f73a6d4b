/*
 * Defines the contract the forgot-email presenter drives. It takes two CPF string streams as input
 * and exposes callbacks for validation state, errors and the email that was found.
 */
package com.weltanix.presentation.scene.auth.forgotemail

import com.weltanix.presentation.common.BasePrimeView
import io.reactivex.Observable

interface ForgotEmailView : BasePrimeView {

    fun displayError(message: String)

    fun redirectToRegister(message: String)

    /**
     * By default, the CPF is reported as valid and not empty, with no error message.
     */
    fun displayCpfValidationResult(isValid: Boolean = true,
                                   isEmpty : Boolean = false,
                                   errorMessage: String = "")

    fun handleValidateSuccess(email: String, message: String)

    val onRequestValidate: Observable<String>

    val onCpfFocusLost: Observable<String>

}
