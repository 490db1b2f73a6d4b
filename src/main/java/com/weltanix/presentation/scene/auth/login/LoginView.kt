/*
 * Contract between the login screen and its presenter. The screen exposes user actions as RxJava
 * Observables: login submit, search change, email and password focus loss, forgot password, code
 * resend and accepted terms. The presenter answers through display, redirect and dialog callbacks.
 * Login success has a plain variant and a biometric one, and code entry, invalid credentials,
 * invalid code and forced terms each get their own callback.
 */
package com.weltanix.presentation.scene.auth.login

import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BasePrimeView
import io.reactivex.Observable

interface LoginView : BasePrimeView {

    fun displayLoginSuccess(
        cityName: String,
        userId: String,
        deviceUUID: String,
        user: UserProfile?
    )

    fun displayLoginSuccessActiveBio(
        cityName: String,
        userId: String,
        deviceUUID: String,
        user: UserProfile?
    )

    fun insertCodeToValidate(message: String)
    fun displayInvalidCredentials(message: String)
    fun displayInvalidCode(message: String)

    fun displayForgotPasswordResult(isValid: Boolean, isEmpty: Boolean)
    fun showBlockingForcedTermsAndPolicy()
    fun updatePartnerUserId(id: String)
    val onLogin: Observable<LoginVM>

    val onSearchChange: Observable<String>

    val onEmailFocusLost: Observable<String>

    val onPasswordFocusLost: Observable<String>

    /**
     * With the defaults, a call with no arguments reports a valid, non-empty field; the password
     * check below works the same way.
     */
    fun displayEmailValidationResult(isValid: Boolean = true, isEmpty: Boolean = false)

    fun displayPasswordValidationResult(isValid: Boolean = true, isEmpty: Boolean = false)

    fun redirectToChangePassword(message: String)
    fun redirectForgotPassword(message: String)
    fun redirectRegisterUpdate(message: String)

    fun showLoginBiometric(emailBio: String, userBio: String)

    fun closeDialogCode(message: String)

    fun resendCodeMessage()

    val onForgotPasswordSent: Observable<String>

    fun displayForgotPasswordLoading(show: Boolean)

    val onUpdatedTermsAndPolicy: Observable<Unit>
    /**
     * Emits a full LoginVM, the same type that onLogin emits.
     */
    val onResendCode: Observable<LoginVM>
}
