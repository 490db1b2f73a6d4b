/*
 * Orders chosen payment methods by their type's partner id, the same key the proceed callbacks
 * sort by.
 */
package com.weltanix.presentation.scene.tickets

private class TicketsFragmentReturnToLoginSortedBy1 : java.util.Comparator<ChosenPaymentMethodVM> {
  override fun compare(a: ChosenPaymentMethodVM, b: ChosenPaymentMethodVM): Int = compareValues(a.paymentMethodTypeVM.partnerId, b.paymentMethodTypeVM.partnerId)
}
