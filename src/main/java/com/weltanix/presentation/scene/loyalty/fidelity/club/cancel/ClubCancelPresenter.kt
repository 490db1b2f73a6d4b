/*
 * Runs the cancellation screen for a recurring club payment: it records the payment id from the
 * view, loads the cancellation reasons, and calls the cancel use case each time the user confirms.
 * The id subscription is set up first because the BehaviorSubject replays its latest value
 * synchronously, so recurrentPaymentId is already set when the reasons request is built. All
 * subscriptions go into the view's disposables.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel

import com.weltanix.domain.model.RecurrentCancel
import com.weltanix.domain.usecase.CancelRecurrentClub
import com.weltanix.domain.usecase.GetCancelTotal
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.presentation.common.BasePresenter

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class ClubCancelPresenter @Inject constructor(
  private val clubCancelView: ClubCancelView,
  private val cancelRecurrentClub: CancelRecurrentClub,
  private val getCancelTotal: GetCancelTotal,
  getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(clubCancelView, getCartProductsQuantity) {

  /**
   * Stays "" until onRecurrentPaymentIdObtained emits.
   */
  private var recurrentPaymentId = ""

  override fun handleViewCreation() {

    clubCancelView.onRecurrentPaymentIdObtained
      .doOnNext {
        recurrentPaymentId = it
      }
      .subscribe()
      .addTo(clubCancelView.disposables)

    clubCancelView.displayLoading()

    // A null reason asks only for the reasons and messages. Both status outcomes are shown the
    // same way.
    getCancelTotal.getSingle(GetCancelTotal.Request(RecurrentCancel(recurrentPaymentId, null)))
      .doOnSuccess { response ->
        if(response.status){
          clubCancelView.displayRecurrentCancelingInitial(response)
        }else{
          clubCancelView.displayRecurrentCancelingInitial(response)
        }
      }
      .doOnError {
        // Navigates away only when the error has a message; otherwise loading is just dismissed.
        it.message?.apply {
          clubCancelView.returnToFidelityHome(this)
        }
      }
      .doFinally { clubCancelView.dismissLoading() }
      .subscribe()
      .addTo(clubCancelView.disposables)

    clubCancelView.onCancelRecurrent
      .doOnNext { recurrentCancel ->
        clubCancelView.displayLoading()

        // A separate request starts for each confirmation, each with its own loading indicator.
        cancelRecurrentClub.getSingle(CancelRecurrentClub.Request(recurrentCancel))
          .doOnSuccess { response ->
            clubCancelView.displayRecurrentCanceling(response.message)
          }
          .doOnError {
            handleGenericError(it, false)
          }
          .doFinally { clubCancelView.dismissLoading() }
          .subscribe()
          .addTo(clubCancelView.disposables)
      }
      .subscribe()
      .addTo(clubCancelView.disposables)
  }

}
