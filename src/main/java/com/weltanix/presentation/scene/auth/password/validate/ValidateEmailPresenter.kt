/*
 * Runs the email step of password recovery. When the view is created it loads the device id, the
 * user id and the selected city for analytics, then listens to two view streams: submitting sends
 * a recovery request with a loading indicator and mapped errors, and losing focus validates the
 * email locally. All subscriptions go into view.disposables, so they live only as long as the
 * view.
 */
package com.weltanix.presentation.scene.auth.password.validate

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.RecoverPassword
import com.weltanix.domain.usecase.ValidateEmail
import com.weltanix.presentation.common.BasePrimePresenter

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class ValidateEmailPresenter @Inject constructor(
    private val view: ValidateEmailView,
    private val validateEmail: ValidateEmail,
    private val recoverPassword: RecoverPassword,
    private val authRepository: AuthDataRepository,
    private val getUserProfile: GetUserProfile,
    private val highlightRepository: HighlightDataRepository
) : BasePrimePresenter(view) {

    /**
     * Filled in from separate async loads and sent to analytics once the city arrives.
     */
    private var deviceUUID: String = ""
    private var userId:String = ""
    private var cityName : String = ""

    override fun handleViewCreation() {
        super.handleViewCreation()
        authRepository.getDeviceUUID()
            .doOnSuccess {
                deviceUUID = it
            }.subscribe()
            .addTo(view.disposables)

        // Failures are swallowed, so userId keeps its previous value when the profile cannot be
        // loaded.
        getUserProfile.getSingle(Unit)
            .doOnSuccess { userVM -> userId = userVM.guidId }
            .doOnError { }
            .subscribe({ }, { })
            .addTo(view.disposables)

        // Sends whichever device and user ids are already stored when the city emits, because the
        // three loads are not chained.
        getCitySelected()

        // Each submit shows loading and requests recovery. Empty or badly formed emails mark the
        // field, with isEmpty set only for the empty case. A bad request shows the server message,
        // and other errors go to the generic handler. doFinally hides loading on both outcomes,
        // and onErrorComplete keeps the outer stream alive so later submits still work.
        view.onRequestValidate
            .doOnNext { view.displayLoading() }
            .flatMapCompletable { email ->
                recoverPassword.getCompletable(RecoverPassword.Request(email))
                    .doOnComplete { view.handleValidateSuccess() }
                    .doOnError { error ->
                        when (error) {
                            is EmptyRequiredFieldException,
                            is InvalidFormFieldException ->
                                view.displayEmailValidationResult(
                                    isValid = false,
                                    isEmpty = error is EmptyRequiredFieldException
                                )
                            is BadRequestException ->
                                view.displayEmailValidationResult(
                                    isValid = false,
                                    errorMessage = error.message.toString()
                                )
                            else -> handleGenericError(error, false)
                        }
                    }
                    .doFinally { view.dismissLoading() }
                    .onErrorComplete()
            }.subscribe()
            .addTo(view.disposables)

        // On success the defaulted call shows a valid field with no message. Any error marks the
        // field invalid.
        view.onEmailFocusLost
            .flatMapCompletable { email ->
                validateEmail.getCompletable(ValidateEmail.Request(email))
                    .doOnComplete { view.displayEmailValidationResult() }
                    .doOnError { error -> view.displayEmailValidationResult(isEmpty = error is EmptyRequiredFieldException, isValid = false) }
                    .onErrorComplete()
            }.subscribe()
            .addTo(view.disposables)
    }

    /**
     * Stores the city name and pushes all three analytics values to the view.
     */
    private fun getCitySelected() =
        highlightRepository.getCitySelected()
            .doOnSuccess { cityFilter ->
                cityName = cityFilter.cityName
                view.analyticsParameters(deviceUUID, userId, cityName)
            }
            .subscribe()
            .addTo(view.disposables)
}
