/*
 * Dialog callback that, when the chosen methods match the ticket count, stores them on the
 * fragment and emits a copy sorted by partner id; unlike the view-created variant, it leaves the
 * adapter alone.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.presentation.common.custom.RoundedCornersDialog

private class TicketsFragmentReturnToLogin4(
  private val chosenPaymentMethods: ArrayList<ChosenPaymentMethodVM>,
  private val fragment: TicketsFragment
) : (RoundedCornersDialog) -> Unit {
  override fun invoke(it: RoundedCornersDialog) {
    if (chosenPaymentMethods.size == fragment.numberOfTickets) {
      fragment.chosenPaymentMethodToCart = chosenPaymentMethods
      fragment.onProceedClick.onNext(chosenPaymentMethods.sortedBy { it.paymentMethodTypeVM.partnerId })
    }
    // Dismissal happens whether or not the counts matched.
    it.dismiss()
  }
}
