/*
 * Drives the credit card screen by merging three view events (screen load, card registration and
 * card deletion) into one stream that reloads the card list after each of them. A registration
 * first fetches the user profile, then builds a domain card from the view's input and card type,
 * then adds it. A deletion removes the card by its id. Failed profile fetches, adds and deletes
 * report the error and swallow the event, so only successful actions reach the reload and the
 * merged subscription keeps running.
 */
package com.weltanix.presentation.scene.profile.creditcards

import com.weltanix.domain.exception.FieldValidationException
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.usecase.AddCreditCard
import com.weltanix.domain.usecase.DeleteCreditCard
import com.weltanix.domain.usecase.GetCreditCards
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.custom.payment.toDomainModel
import com.weltanix.presentation.common.custom.payment.toViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The view is handed to BasePresenter and is also kept here for the screen-specific calls.
 */
class CreditCardsPresenter @Inject constructor(
        private val creditCardsView: CreditCardsView,
        private val getCreditCards: GetCreditCards,
        private val addCreditCard: AddCreditCard,
        private val deleteCreditCard: DeleteCreditCard,
        private val userProfile: GetUserProfile
) : BasePresenter(creditCardsView) {

    override fun handleViewCreation() {
        // Each branch emits one item per action that should refresh the list, and
        // flatMapCompletable below turns every item into a fresh fetch, so two quick deletions
        // produce two reloads.
        Observable.merge(
                creditCardsView.onViewLoaded
                        .doOnNext { creditCardsView.displayLoading() },
                creditCardsView.onRegisterNewCard
                        .doOnNext { creditCardsView.displayLoading() }
                        .flatMap { insertCreditCard ->
                            userProfile
                                    .getSingle(Unit)
                                    .doOnError { error ->
                                        creditCardsView.dismissLoading()
                                        // Loading is dismissed here because this failure never
                                        // reaches the reload, whose doFinally would otherwise hide
                                        // it.
                                        handleGenericError(error, false)
                                    }
                                    .onErrorResumeNext {
                                        // A failed profile fetch neither ends the stream nor reloads
                                        // the list.
                                        Single.never()
                                    }
                                    .flatMapObservable { user ->
                                        val newCreditCard = insertCreditCard.toDomainModel(
                                                user,
                                                creditCardsView.cardType(),
                                                insertCreditCard.orderRequestDebit!!,
                                                insertCreditCard.orderOtherItems!!
                                        )

                                        // Adding starts only after the profile arrives, since the
                                        // domain card is built from the user, and
                                        // orderRequestDebit and orderOtherItems must be non-null
                                        // by then.
                                        addCreditCard
                                                .getCompletable(AddCreditCard.Request(newCreditCard))
                                                .doOnComplete {
                                                    // This tells the view the add succeeded before the
                                                    // reload fetches the updated list.
                                                    creditCardsView.addCompleted()
                                                }
                                                .doOnError { error ->
                                                    if (error !is FieldValidationException) {
                                                        // FieldValidationException skips the generic
                                                        // handler, but loading is still dismissed below for
                                                        // every add failure.
                                                        handleGenericError(error, false)
                                                    }
                                                }
                                                .onErrorResumeNext {
                                                    creditCardsView.dismissLoading()
                                                    // Never completing keeps a failed add from emitting,
                                                    // so no reload follows and the merged stream stays
                                                    // alive.
                                                    Completable.never()
                                                }
                                                .toSingleDefault(Unit)
                                                .toObservable()
                                    }
                        },
                creditCardsView.onDeleteCreditCards
                        .doOnNext { creditCardsView.displayLoading() }
                        .flatMap { creditCardId ->
                            deleteCreditCard.getCompletable(DeleteCreditCard.Request(creditCardId))
                                    .doOnError { error ->
                                        creditCardsView.dismissLoading()
                                        // Dismissed here for the same reason as a failed profile
                                        // fetch: this path never reaches the reload.
                                        handleGenericError(error, false)
                                    }
                                    .onErrorResumeNext {
                                        // A failed delete emits nothing, leaving the shown list
                                        // unchanged and the merged stream running.
                                        Completable.never()
                                    }
                                    .toSingleDefault(Unit)
                                    .toObservable()
                        }
        )
                .flatMapCompletable {
                    // This runs once per merged item, and its errors are reported and then
                    // completed, so one failed fetch does not end the whole subscription.
                    getCreditCards.getSingle(Unit)
                            .doOnError {
                                // A session expiry shows the login prompt, and the error still
                                // flows on to handleGenericError further down.
                                when (it) {
                                    is UserNeedLoginAgain -> {
                                        creditCardsView.displayLoginAgain()
                                    }
                                    else -> Single.just(it.cause)
                                }
                            }
                            .map { creditCards -> creditCards.map { creditCard -> creditCard.toViewModel() } }
                            .flatMapCompletable { resumedCreditCardVMs ->
                                Completable.fromAction { creditCardsView.displayCreditCards(resumedCreditCardVMs) }
                            }
                            .doFinally { creditCardsView.dismissLoading() }
                            .doOnError { handleGenericError(it) }
                            .onErrorComplete()
                }
                .doFinally { creditCardsView.dismissLoading() }
                .subscribe()
                .addTo(creditCardsView.disposables)
    }
}
