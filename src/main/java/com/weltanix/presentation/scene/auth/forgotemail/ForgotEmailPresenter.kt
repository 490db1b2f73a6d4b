/*
 * Turns the CPF strings the view emits into validation and user-lookup calls, and reports each
 * outcome back through the view's loading and validation callbacks. On a validate request, the CPF
 * is checked first, and the existing user is fetched only after that check completes. On focus
 * loss, only the check runs. Every subscription is added to view.disposables. Errors become view
 * states, and onErrorComplete then swallows them, so one bad CPF does not end either stream.
 */
package com.weltanix.presentation.scene.auth.forgotemail

import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.EmptyRequiredFieldException
import com.weltanix.domain.usecase.GetExistingUser
import com.weltanix.domain.usecase.ValidateCPF
import com.weltanix.presentation.common.BasePrimePresenter
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ForgotEmailPresenter @Inject constructor(
        private val view: ForgotEmailView,
        private val validateCPF: ValidateCPF,
        private val getExistingUser: GetExistingUser
) : BasePrimePresenter(view) {

    /**
     * Calls super before subscribing. Both subscriptions are tied to view.disposables, so they
     * last until the view disposes them.
     */
    override fun handleViewCreation() {
        super.handleViewCreation()

        view
                .onRequestValidate
                .doOnNext {
                }
                .flatMapCompletable { cpf ->
                    validateCPF.getCompletable(ValidateCPF.Request(cpf))
                            .doOnComplete {
                                // Loading appears only after validation passes. The lookup is a
                                // separate subscription, so its errors never reach the outer
                                // stream.
                                view.displayLoading()
                                getExistingUser.getSingle(GetExistingUser.Request(cpf))
                                        .doOnSuccess {
                                            view.dismissLoading()
                                            // A direct success has no extra message, so an empty
                                            // string is passed.
                                            view.handleValidateSuccess(it.email, "")
                                        }
                                        .doOnError {
                                            // Loading is dismissed before branching, so every
                                            // failure path clears it.
                                            view.dismissLoading()
                                            when (it) {
                                                is BadRequestException -> {
                                                    // The error text is "message|email"; a usable email still counts as success
                                                    if (it.localizedMessage.substringAfter("|") != "null" &&
                                                            !it.localizedMessage.substringAfter("|").isNullOrEmpty()) {
                                                        // For the text "msg|mail@x", the email is "mail@x"
                                                        // and the message is "msg". A tail that is empty or
                                                        // the literal "null" falls to the failure branch
                                                        // instead.
                                                        view.handleValidateSuccess(
                                                                it.localizedMessage.substringAfter("|"),
                                                                it.localizedMessage.substringBefore("|")
                                                        )
                                                    } else {
                                                        // Only the part before "|" is shown as the error.
                                                        view.displayCpfValidationResult(false, errorMessage = it.localizedMessage.substringBefore("|"))
                                                    }
                                                }
                                                else -> {
                                                    // An error with a null message shows nothing, and
                                                    // the view is left unchanged.
                                                    it.message?.let {
                                                        view.displayCpfValidationResult(false, errorMessage = it)
                                                    }
                                                }
                                            }
                                        }
                                        .subscribe({ }, { })
                                        .addTo(view.disposables)
                            }
                            .doOnError {
                                // Validation failed, so no lookup ran. isEmpty separates a missing
                                // CPF from an invalid one.
                                view.displayCpfValidationResult(isValid = false, isEmpty = it is EmptyRequiredFieldException)
                                view.dismissLoading()
                            }
                            .onErrorComplete()
                }
                .subscribe()
                .addTo(view.disposables)

        view
                .onCpfFocusLost
                .flatMapCompletable { cpf ->
                    view.displayLoading()
                    // Here loading is shown before validation, unlike on a validate request.
                    validateCPF.getCompletable(ValidateCPF.Request(cpf))
                            .doOnComplete {
                                // The defaults report the CPF as valid and non-empty, with no
                                // error text.
                                view.displayCpfValidationResult()
                                view.dismissLoading()
                            }
                            .doOnError {
                                view.displayCpfValidationResult(isValid = false, isEmpty = it is EmptyRequiredFieldException)
                                view.dismissLoading()
                            }
                            .onErrorComplete()
                }
                .subscribe()
                .addTo(view.disposables)
    }

}
