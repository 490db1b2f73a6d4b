/*
 * Drives the screen that pays to renew an inactive mania card, either with a stored credit card or
 * with a newly entered one. handleViewCreation subscribes once to each view event stream and adds
 * every subscription to the view's disposables. The inactive card sent by the view is cached and
 * read later when each renewal request is built. A shared in-progress flag is set when a payment
 * starts and cleared when it ends, and the exit handler checks it to choose between leaving and
 * showing an alert.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment

import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.usecase.AddCreditCard
import com.weltanix.domain.usecase.GetCreditCards
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.RenewManiaCard
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.toDomainModel
import com.weltanix.presentation.common.custom.payment.toViewModel
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class WeltanixManiaRenewCardPaymentPresenter @Inject constructor(
    private val paymentView: WeltanixManiaRenewCardPaymentView,
    private val getCreditCards: GetCreditCards,
    private val addCreditCard: AddCreditCard,
    private val userProfile: GetUserProfile,
    private val renewManiaCard: RenewManiaCard
) : BasePresenter(paymentView) {

    /**
     * Holds the latest card from onInactiveManiaCardObtained; while it is still null, renewal
     * requests use the fallback number and price written at each call site.
     */
    private var inactiveManiaCard: InactiveManiaCardVM? = null

    /**
     * Set when the in-progress alert is shown on exit, and cleared again by
     * onOperationInProgressAlertProceeded.
     */
    private var exitingPaymentInProgressAlerted = false
    /**
     * True from the moment a finish event arrives until that renewal succeeds or fails; the
     * onSceneExit handler reads it.
     */
    private var paymentInProgress = false

    override fun handleViewCreation() {

        paymentView.onViewLoaded
            .doOnNext {
                paymentView.displayLoading()
            }
            .flatMapSingle {
                // Each view-loaded event triggers a fresh fetch of the saved cards, and each card
                // is mapped to a view model for the picker.
                getCreditCards.getSingle(Unit)
                    .map { creditCards ->
                        creditCards.map {
                            it.toViewModel()
                        }
                    }
            }
            .subscribe(
                { creditCards ->
                    paymentView.dismissLoading()
                    paymentView.displayCreditCards(creditCards)
                },
                {
                    paymentView.dismissLoading()
                    handleGenericError(it)
                }
            )
            .addTo(paymentView.disposables)

        paymentView.onInactiveManiaCardObtained
            .doOnNext { inactiveManiaCard = it }
            .subscribe()
            .addTo(paymentView.disposables)

        // The event carries the selected card's number, and the renewal is keyed by it together
        // with the cached inactive card's number and renewal price.
        paymentView.onFinishWithSelectedCard
            .doOnNext {
                paymentView.displayLoading()

                paymentInProgress = true
            }
            .flatMapCompletable { creditCardNumber ->
                renewManiaCard.getSingle(
                    RenewManiaCard.Request.CardIdRequest(
                        creditCardNumber,
                        inactiveManiaCard?.number ?: "",
                        inactiveManiaCard?.renewalPrice ?: 14.0
                    )
                )
                    .doOnSuccess {
                        paymentView.exitScene()
                    }
                    .doOnError {
                        // Errors are reported here and then turned into completion by
                        // onErrorComplete below, so one failed renewal does not end the
                        // onFinishWithSelectedCard stream and the user can try again.
                        when(it) {
                            is BadRequestException -> paymentView.displayNonBlockingGenericError(it.message)
                            else -> handleGenericError(it, isBlocking = false)
                        }
                    }
                    .doFinally {
                        // Runs on success, error or disposal, so the loading indicator and the
                        // in-progress flag are reset whichever way the renewal ends.
                        paymentView.dismissLoading()

                        paymentInProgress = false
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(paymentView.disposables)

        // The new-card flow loads the user profile, builds the domain card from it, renews with
        // that card, and then stores the card if the user asked for that.
        paymentView.onFinishWithNewCard
            .doOnNext {
                paymentView.displayLoading()

                // Cleared in the renewal's doFinally below, or when loading the user profile
                // fails.
                paymentInProgress = true
            }
            .flatMapCompletable { creditCard ->
                userProfile.getSingle(Unit)
                    .doOnError {
                        // Only profile-load failures reach this handler, because it sits upstream
                        // of the renewal chain, whose own errors are handled and swallowed inside
                        // it.
                        paymentView.dismissLoading()

                        paymentInProgress = false
                        handleGenericError(it, isBlocking = false)
                    }
                    .flatMapCompletable { user ->
                        renewManiaCard.getSingle(
                            RenewManiaCard.Request.CreditCardRequest(
                                creditCard.toDomainModel(
                                    user,
                                    creditCard.type,
                                    creditCard.orderRequestDebit!!,
                                    creditCard.orderOtherItems!!
                                ),
                                inactiveManiaCard?.number ?: "",
                                inactiveManiaCard?.renewalPrice ?: 14.0
                            )
                        )
                            .flatMap {
                                // Saving the card is best-effort: a failure here does not fail the renewal
                                if (creditCard.save)
                                    // The same domain card is built again from the entered data,
                                    // and toSingleDefault passes the renewal result on so that
                                    // doOnSuccess below still fires.
                                    addCreditCard.getCompletable(
                                        AddCreditCard.Request(
                                            creditCard.toDomainModel(
                                                user,
                                                creditCard.type,
                                                creditCard.orderRequestDebit!!,
                                                creditCard.orderOtherItems!!
                                            )
                                        )
                                    )
                                        .onErrorComplete()
                                        .toSingleDefault(it)
                                else
                                    Single.just(it)
                            }
                            .doOnSuccess {
                                // The scene is left only after the optional save has finished or
                                // failed.
                                paymentView.exitScene()
                            }
                            .doOnError {
                                when(it) {
                                    is BadRequestException -> paymentView.displayNonBlockingGenericError(it.message)
                                    else -> handleGenericError(it, isBlocking = false)
                                }
                            }
                            .doFinally {
                                paymentView.dismissLoading()

                                paymentInProgress = false
                            }
                            .ignoreElement()
                            .onErrorComplete()
                    }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(paymentView.disposables)

        // Exit requests are held while a payment is running: the view shows an in-progress alert
        // instead of closing.
        paymentView.onSceneExit
            .subscribe {
                if (paymentInProgress) {
                    paymentView.alertOperationInProgress()
                    exitingPaymentInProgressAlerted = true
                } else
                    paymentView.exitScene()
            }
            .addTo(paymentView.disposables)

        paymentView.onOperationInProgressAlertProceeded
            .subscribe { exitingPaymentInProgressAlerted = false }
            .addTo(paymentView.disposables)

    }

}
