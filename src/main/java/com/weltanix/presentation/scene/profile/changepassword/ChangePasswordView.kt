/*
 * Contract between the change-password screen and its presenter: the view emits field and button
 * events through PublishSubjects, and the presenter answers through the display and status
 * methods. Each validation result carries both a validity flag and an emptiness flag.
 */
package com.weltanix.presentation.scene.profile.changepassword

import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BaseView

import io.reactivex.subjects.PublishSubject

interface ChangePasswordView : BaseView {
    val onOldPasswordFocusLost: PublishSubject<String>
    val onNewPasswordFocusLost: PublishSubject<String>
    /**
     * Unlike the single-field focus events, this one emits a pair of strings.
     */
    val onNewPasswordConfirmationFocusLost: PublishSubject<Pair<String, String>>
    val onConfirmChangePasswordClick: PublishSubject<ChangePasswordVM>
    val onUpdateUserBiometric: PublishSubject<Unit>

    fun displayOldPasswordValidationResult(isValid: Boolean, isEmpty: Boolean)
    fun displayNewPasswordValidationResult(isValid: Boolean, isEmpty: Boolean)
    fun displayNewPasswordConfirmationValidationResult(isValid: Boolean, isEmpty: Boolean)
    fun changePasswordSuccess()
    fun biometricStatus(user: UserProfile)
    fun displayLoginBiometric()
    fun userNotLogged()
}
