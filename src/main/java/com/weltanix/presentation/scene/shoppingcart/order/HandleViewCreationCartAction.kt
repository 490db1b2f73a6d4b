/*
 * Callback that resets cart-related flags through the presenter's use cases and updates the order
 * view. Each Completable is subscribed immediately, and its Disposable is added to the view's
 * disposables so all of them share that container's lifetime.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import com.weltanix.domain.model.HasBinBradescoElo
import com.weltanix.domain.usecase.HasBinBradescoEloCart
import com.weltanix.domain.usecase.HasBinInCart
import com.weltanix.domain.usecase.HasSignUpClubFanInCart
import com.weltanix.domain.usecase.HasSnackEloInCart
import com.weltanix.domain.usecase.PrimeSession
import io.reactivex.rxkotlin.addTo

class HandleViewCreationCartAction(private val presenter: OrderPresenter) :
  Function1<Boolean, Unit> {
  override fun invoke(success: Boolean) {

    // The prime session flag is cleared and the view is shown as empty only when the cart holds no
    // prime product.
    if (!presenter.hasPrimeProduct) {
      presenter.primeSession.getCompletable(PrimeSession.Request(false))
        .subscribe()
        .addTo(presenter.orderView.disposables)

      presenter.orderView.emptyCart()
    }
    presenter.orderView.haveTicketCourtesyCart()

    // andThen subscribes to the HasBinInCart request only after the Bradesco Elo update completes;
    // if the first Completable errors, the second never runs.
    presenter.hasBinBradescoEloCart.getCompletable(HasBinBradescoEloCart.Request(HasBinBradescoElo(false, false))).andThen(
        presenter.hasBinInCart.getCompletable(
            HasBinInCart.Request("")
        )
    )
        .subscribe()
        .addTo(presenter.orderView.disposables)

    // These two updates are independent of the chain above and of each other, with no ordering
    // between them.
    presenter.hasSnackEloInCart.getCompletable(HasSnackEloInCart.Request(false))
        .subscribe()
        .addTo(presenter.orderView.disposables)
    presenter.hasClubFanInCart.getCompletable(HasSignUpClubFanInCart.Request(false))
        .subscribe()
        .addTo(presenter.orderView.disposables)
  }
}
