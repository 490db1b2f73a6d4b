/*
 * Dialog callback that acts only when there is one chosen payment method per ticket: it stores the
 * list on the fragment, marks the proceed button as touched, and emits the methods sorted by
 * partner id.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.presentation.common.custom.RoundedCornersDialog

private class TicketsFragmentOnViewCreated114(
  private val chosenPaymentMethods: ArrayList<ChosenPaymentMethodVM>,
  private val fragment: TicketsFragment
) : (RoundedCornersDialog) -> Unit {
  override fun invoke(it: RoundedCornersDialog) {
    if (chosenPaymentMethods.size == fragment.numberOfTickets) {
      fragment.chosenPaymentMethodToCart = chosenPaymentMethods
      fragment.ticketsAdapter.isTouchButtonProceed = true
      // sortedBy returns a new list, so the stored list keeps the order in which the methods were
      // chosen.
      fragment.onProceedClick.onNext(chosenPaymentMethods.sortedBy { it.paymentMethodTypeVM.partnerId })
    }
    it.dismiss()
  }
}
