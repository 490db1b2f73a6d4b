/*
 * Defines the contract between the registration screen and the code that drives it. User input
 * arrives as Observable streams: field values on focus loss, picker clicks and checkbox changes.
 * Results go back through display and navigate calls. Each validated field has its own display
 * method taking a ValidationStatusVM, and separate callbacks handle entering, resending and
 * rejecting a confirmation code.
 */
package com.weltanix.presentation.scene.auth.registration

import com.weltanix.domain.model.UserProfile
import com.weltanix.presentation.common.BasePrimeView
import com.weltanix.presentation.common.ValidationStatusVM
import io.reactivex.Observable

interface RegistrationView : BasePrimeView {
    /**
     * The message defaults to null, so callers may show an error without any text.
     */
    fun displayError(message: String? = null)

    fun displayNameValidationResult(validationStatus: ValidationStatusVM)
    fun displayEmailValidationResult(validationStatus: ValidationStatusVM)
    fun displayPasswordValidationResult(validationStatus: ValidationStatusVM)
    fun displayPasswordConfirmationValidationResult(validationStatus: ValidationStatusVM)
    fun displayCpfValidationResult(validationStatus: ValidationStatusVM)
    fun displayPhoneNumberValidationResult(validationStatus: ValidationStatusVM)
    fun displayBirthDateValidationResult(validationStatus: ValidationStatusVM)
    fun displayGenderValidationResult(validationStatus: ValidationStatusVM)
    fun displayStateValidationResult(validationStatus: ValidationStatusVM)
    fun displayCityValidationResult(validationStatus: ValidationStatusVM)

    fun displayDeclarationNotAccepted()
    fun displayTosNotAccepted()

    fun insertCodeToValidate()
    fun resendCodeMessage()
    fun displayInvalidCode(message: String)

    /**
     * Delivers the created profile together with the city name, user id and device UUID in one
     * call.
     */
    fun displayRegistrationSuccess(
        cityName: String,
        userId: String,
        deviceUUID: String,
        user: UserProfile
    )

    val onNameFocusLost: Observable<String>
    val onEmailFocusLost: Observable<String>
    val onPasswordFocusLost: Observable<String>
    /**
     * Emits two strings per event, rather than the single value the other focus streams carry.
     */
    val onPasswordConfirmationFocusLost: Observable<Pair<String, String>>
    val onCpfFocusLost: Observable<String>
    val onPhoneNumberFocusLost: Observable<String>
    val onBirthDateFocusLost: Observable<String>
    val onGenderFocusLost: Observable<String>
    val onStateClicked: Observable<Unit>
    val onStateChanged: Observable<String>
    val onCityClicked: Observable<Int>
    val onCityChanged: Observable<String>
    val onCodeReceived: Observable<String>
    val onRegisterClicked: Observable<Pair<RegistrationVM, Boolean>>
    val onRegisterUser: Observable<String>
    val tosCheckedChanged: Observable<Boolean>
    val cpfCheckedChanged: Observable<Boolean>
    val declarationCheckedChanged: Observable<Boolean>

    /**
     * Opens a picker with the given states; navigateToCityList does the same for cities.
     */
    fun navigateToStateList(itemList: List<StateVM>)

    fun navigateToCityList(itemList: List<CityVM>)

    fun updatePartnerUserId(id: String)
}
