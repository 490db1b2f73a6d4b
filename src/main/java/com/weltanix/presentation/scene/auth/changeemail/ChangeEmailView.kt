/*
 * Contract between the change-email presenter and its screen: two input event streams plus display
 * and navigation calls.
 */
package com.weltanix.presentation.scene.auth.changeemail

import com.weltanix.presentation.common.BasePrimeView
import io.reactivex.Observable
import kotlin.Pair

interface ChangeEmailView : BasePrimeView {
    val onEmailFocusLost: Observable<String>
    val onRequestValidate: Observable<Pair<String, String>>
    fun handleValidateSuccess(newEmail: String)
    /**
     * The defaults mean a valid, non-empty field with no message.
     */
    fun displayEmailValidationResult(isValid: Boolean = true, isEmpty: Boolean = false, errorMessage: String = "")
    fun navigateToNewEmail()
}
