/*
 * Validation callback for the super saver input that sets hasErrorFieldSupeSaver and forwards the
 * status and value to the view unchanged.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.presentation.common.ValidationStatusVM

private class TicketsPresenterProceedToCart43(
  private val superSaver: ChosenPaymentMethodVM,
  private val presenter: TicketsPresenter
) : (ValidationStatusVM, String?) -> Unit {
  override fun invoke(status: ValidationStatusVM, value: String?) {
    // && binds tighter than ||, so REPEATED flags an error for any method type, while INVALID does
    // so only for a SuperSaver type.
    if (superSaver.paymentMethodTypeVM is PaymentMethodTypeVM.SuperSaver && status == ValidationStatusVM.INVALID
      || status == ValidationStatusVM.REPEATED
    ) {
      presenter.hasErrorFieldSupeSaver = true
    } else {
      presenter.hasErrorFieldSupeSaver = false
    }
    presenter.ticketsView.displayPartnerInputValidation(superSaver.toPartnerInputValidation(), status, value, onlyOneCardBin = false, clubFan = false)
  }
}
