/*
 * Defines the contract between the profile screen and the code that drives it. Observable
 * properties emit user actions such as focus loss, confirm, account linking, deletion and state or
 * city picks. The display, navigate and show functions push validation results, data, dialogs and
 * navigation back to the screen. Fields such as email, name and phone number pair a FocusLost
 * stream with a matching display...ValidationResult function.
 */
package com.weltanix.presentation.scene.profile.myprofile

import com.weltanix.domain.model.CheckAccountDelete
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.facebookAuth.GoogleCredentialVM
import com.weltanix.presentation.common.facebookAuth.SocialNetworkCredentialVM
import io.reactivex.Observable

interface MyProfileView : BaseView {
    val onLogout: Observable<Unit>
    val onEmailFocusLost: Observable<String>
    fun displayEmailValidationResult(validationStatus: ValidationStatusVM)
    fun displayUserData(myProfileVM: MyProfileVM, isShowUpdateMessage: Boolean)
    val onGenderFocusLost: Observable<String>
    fun displayGenderValidationResult(validationStatus: ValidationStatusVM)
    val onNameFocusLost: Observable<String>
    fun displayNameValidationResult(validationStatus: ValidationStatusVM)
    fun displayCpfValidationResult(validationStatus: ValidationStatusVM)
    val onBirthDateFocusLost: Observable<String>
    fun displayBirthDateValidationResult(validationStatus: ValidationStatusVM)
    val onPhoneNumberFocusLost: Observable<String>
    fun displayPhoneNumberValidationResult(validationStatus: ValidationStatusVM)
    val onConfirmClick: Observable<Pair<MyProfileVM, String>>
    fun displayUpdateSuccess()
    val onLinkFacebookProfileClicked: Observable<SocialNetworkCredentialVM>
    val onLinkGoogleProfileClicked: Observable<GoogleCredentialVM>
    fun displayFacebookLinkSuccessDialog()
    fun displayGoogleLinkSuccessDialog()
    val onRegisterUser: Observable<String>
    val onCpfFocusLost: Observable<String>
    val onTryAgainClicked: Observable<Unit>
    val onCodeReceived: Observable<String>
    fun insertCodeToValidate()
    val onAccountDelete: Observable<String>
    val onStateClicked: Observable<Unit>
    val onCityClicked: Observable<Int>
    fun navigateToStateList(itemList: List<StateVM>)
    fun navigateToCityList(itemList: List<CityVM>)
    fun showDialologCodeValidation()
    /**
     * This is the only member that returns a value. Every other function returns Unit, and every
     * property is an Observable stream.
     */
    fun isResendCode(): Boolean
    fun resendCodeMessage()
    fun displayInvalidCode(message: String)
    val cpfCheckedChanged: Observable<Boolean>
    val onStateChanged: Observable<String>
    val onCityChanged: Observable<String>
    val onCheckUserLogged: Observable<Unit>
    /**
     * Account deletion is spread over onCheckUserForDelete, displayCheckAccountDelete,
     * onSendCodeAccountDelete, showDialogCodeDelete, onAccountDelete and
     * displayAccountDeleteSuccess.
     */
    val onCheckUserForDelete: Observable<Unit>
    fun displayCheckAccountDelete(check: CheckAccountDelete)
    fun displayLoginAgain()
    val onSendCodeAccountDelete: Observable<Unit>
    fun showDialogCodeDelete()
    fun displayAccountDeleteSuccess()
    fun displayStateValidationResult(validationStatus: ValidationStatusVM)
    fun displayCityValidationResult(validationStatus: ValidationStatusVM)
    fun exit()
}
