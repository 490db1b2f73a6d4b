/*
 * Callback for the end of loading. A false result triggers a request resetting the prime session
 * flag, disposed together with the view's disposables.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import com.weltanix.domain.usecase.PrimeSession
import io.reactivex.rxkotlin.addTo

class PrimeSessionLoadingResultC(private val presenter: OrderPresenter) : Function1<Boolean, Unit> {
  override fun invoke(success: Boolean) {

    when {
      success -> Unit
      else -> presenter.primeSession.getCompletable(PrimeSession.Request(false))
        .subscribe()
        .addTo(presenter.orderView.disposables)
    }

    // This step runs after either branch, so the loading indicator is dismissed on success and
    // failure alike.
    presenter.orderView.dismissLoading()
  }
}
