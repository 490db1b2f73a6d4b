/*
 * Drives the card-list screen by wiring view events to use cases once the view is created. A
 * shared completable fetches the cards, shows the active ones and hides loading, and it is reused
 * both for the first load and after each successful registration. Adding a card validates the
 * number, registers it and then reloads the list, while losing focus only validates. Each event
 * stream turns errors into completion inside flatMapCompletable, so one failure does not end the
 * subscription.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

import com.weltanix.domain.exception.ExistingActiveManiaCardException
import com.weltanix.domain.exception.FieldValidationException
import com.weltanix.domain.exception.InvalidFormFieldException
import com.weltanix.domain.usecase.GetManiaCards
import com.weltanix.domain.usecase.RegisterManiaCard
import com.weltanix.domain.usecase.ValidateWeltanixManiaCardNumber
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

internal class WeltanixManiaCardListPresenter @Inject constructor(
  private val maniaCardListView: WeltanixManiaCardListView,
  private val validateWeltanixManiaCardNumber: ValidateWeltanixManiaCardNumber,
  private val registerManiaCard: RegisterManiaCard,
  private val getManiaCards: GetManiaCards
) : BasePresenter(maniaCardListView) {

  override fun handleViewCreation() {
    // The completable is cold, so each subscription fetches again, and errors are reported before
    // loading is dismissed.
    val completable = getManiaCards
        .getSingle(Unit)
        .doOnSuccess { maniaCardListView.displayActiveManiaCardList(it.toViewModel()) }
        .doOnError { error -> handleGenericError(error, true) }
        .doFinally { maniaCardListView.dismissLoading() }
        .ignoreElement()

    // A failed validation skips registration because andThen runs only after completion, while
    // field errors from registration update the input status and other errors are reported
    // generically.
    maniaCardListView
        .onCardAdded
        .doOnNext { maniaCardListView.displayLoading() }
        .flatMapCompletable { cardNumber ->
          getCardNumberValidationCompletable(cardNumber).andThen(
              registerManiaCard.getCompletable(RegisterManiaCard.Request(cardNumber))
                  .doOnError { e ->
                    if (e is FieldValidationException) displayCardNumberInputValidationErrorStatus(e)
                    else handleGenericError(e, false)
                  }
                  .doOnComplete { maniaCardListView.displayUpdateSuccess() }
                  .andThen(completable)
          ).onErrorComplete().doFinally { maniaCardListView.dismissLoading() }
        }
        .subscribe()
        .addTo(maniaCardListView.disposables)

    // Loading is shown before subscribing to the fetch, and the fetch's doFinally hides it.
    maniaCardListView
        .onViewLoaded
        .flatMapCompletable {
          maniaCardListView.displayLoading()
          completable.onErrorComplete()
        }
        .subscribe()
        .addTo(maniaCardListView.disposables)

    maniaCardListView
        .onCardNumberInputFocusLost
        .flatMapCompletable { cardNumber ->
          getCardNumberValidationCompletable(cardNumber).onErrorComplete()
        }
        .subscribe()
        .addTo(maniaCardListView.disposables)
  }

  /**
   * Shows VALID on success and maps a failure to an input status, but still passes the error on so
   * that a chained registration does not run.
   */
  private fun getCardNumberValidationCompletable(cardNumber: String): Completable =
      validateWeltanixManiaCardNumber
          .getCompletable(ValidateWeltanixManiaCardNumber.Request(cardNumber))
          .doOnComplete { maniaCardListView.displayCardNumberInputValidationStatus(ManiaCardNumberValidationStatusVM.VALID) }
          .doOnError(this::displayCardNumberInputValidationErrorStatus)

  /**
   * For example, ExistingActiveManiaCardException shows EXISTING_NUMBER, and any error type not
   * matched here falls back to EMPTY.
   */
  private fun displayCardNumberInputValidationErrorStatus(error: Throwable) =
      maniaCardListView.displayCardNumberInputValidationStatus(
          when (error) {
            is ExistingActiveManiaCardException -> ManiaCardNumberValidationStatusVM.EXISTING_NUMBER
            is InvalidFormFieldException        -> ManiaCardNumberValidationStatusVM.INVALID
            else                                -> ManiaCardNumberValidationStatusVM.EMPTY
          }
      )
}
