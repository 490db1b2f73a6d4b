/*
 * Connects the change-email screen's two input streams to email validation and the confirm
 * request. A submit event validates the email first; only on success does it show loading and send
 * email and password for confirmation. Success navigates to the next step, while each failure is
 * mapped to a field error or passed to the generic handler. Losing focus on the field runs
 * validation alone. Every subscription is added to the view's disposables, so all of them live
 * only as long as that container.
 */
package com.weltanix.presentation.scene.auth.changeemail

import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.usecase.ConfirmEmailToChange
import com.weltanix.domain.usecase.ValidateEmail
import com.weltanix.presentation.common.BasePrimePresenter
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ChangeEmailPresenter @Inject constructor(
    private val changeEmailView: ChangeEmailView,
    private val validateEmail: ValidateEmail,
    private val confirmEmailToChange: ConfirmEmailToChange
) : BasePrimePresenter(changeEmailView) {

    override fun handleViewCreation() {
        // The base setup runs before this class subscribes to the view's streams.
        super.handleViewCreation()

        // Each submit event subscribes its own inner chains, and each of those is added to the
        // view's disposables.
        changeEmailView.onRequestValidate
            .doOnNext { (email, password) ->
                validateEmail.getCompletable(ValidateEmail.Request(email))
                    .doOnComplete {
                        changeEmailView.displayEmailValidationResult()
                        changeEmailView.displayLoading()
                        // This request is reached only when validation completes, so an invalid
                        // email never calls it.
                        confirmEmailToChange.getSingle(ConfirmEmailToChange.Request(email, password))
                            .doOnSuccess {
                                changeEmailView.dismissLoading()
                                changeEmailView.navigateToNewEmail()
                            }.doOnError { error ->
                                changeEmailView.dismissLoading()
                                when {
                                    error is EmptyRequiredFieldException ||
                                    error is InvalidFormFieldException -> {
                                        // An empty field sets isEmpty to true, while a badly
                                        // formed email sets it to false.
                                        changeEmailView.displayEmailValidationResult(false, error is EmptyRequiredFieldException)
                                    }
                                    error is BadRequestException -> {
                                        // The server's message is shown as the field's error text.
                                        changeEmailView.displayEmailValidationResult(false, false , error.message.toString())
                                    }
                                    else -> handleGenericError(error, false)
                                }
                            }.subscribe({ }, { }).addTo(changeEmailView.disposables)
                    }.doOnError { e ->
                        changeEmailView.displayEmailValidationResult(false, e is EmptyRequiredFieldException)
                    }.onErrorComplete().subscribe().addTo(changeEmailView.disposables)
            }.subscribe().addTo(changeEmailView.disposables)

        changeEmailView.onEmailFocusLost
            .flatMapCompletable { email ->
                validateEmail.getCompletable(ValidateEmail.Request(email))
                    .doOnComplete {
                       changeEmailView.displayEmailValidationResult()
                    }.doOnError { e ->
                        changeEmailView.displayEmailValidationResult(false, e is EmptyRequiredFieldException)
                    }.onErrorComplete()
            }.subscribe().addTo(changeEmailView.disposables)
    }

}
