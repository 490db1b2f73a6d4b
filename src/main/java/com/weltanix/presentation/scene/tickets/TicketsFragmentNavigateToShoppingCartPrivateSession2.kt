/*
 * Dialog callback that emits the chosen payment methods on the fragment's proceed stream only when
 * their count equals the ticket count, and always dismisses the dialog.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.presentation.common.custom.RoundedCornersDialog

private class TicketsFragmentNavigateToShoppingCartPrivateSession2(
  private val chosenPaymentMethods: List<ChosenPaymentMethodVM>,
  private val fragment: TicketsFragment
) : (RoundedCornersDialog) -> Unit {
  override fun invoke(it: RoundedCornersDialog) {
    if (chosenPaymentMethods.size == fragment.numberOfTickets) {
      fragment.onProceedClick.onNext(chosenPaymentMethods)
    }
    it.dismiss()
  }
}
