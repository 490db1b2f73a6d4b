/*
 * Validation callback for a partner input. For each status and value it resets and recomputes the
 * presenter's Chubb and Vivo error flags from the chosen methods. It then decides validStatus and
 * noErrorAnyField and may rewrite the value before asking the view to display the validation for
 * paymentMethodChoice. Only the literal value "not" triggers a query of the view's eloOptInLater.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.presentation.common.ValidationStatusVM

private class TicketsPresenterProceedToCart33(
  private val chosenPaymentMethods: List<ChosenPaymentMethodVM>,
  private val presenter: TicketsPresenter,
  private val paymentMethodChoice: ChosenPaymentMethodVM
) : (ValidationStatusVM, String?) -> Unit {
  override fun invoke(status: ValidationStatusVM, value: String?) {
    var updatedValue = value
    // These are cleared on every call so that an earlier INVALID result does not linger.
    presenter.hasErrorFieldChubb = false
    presenter.hasErrorFieldVivo = false
    chosenPaymentMethods.forEach {
      // Any method outside these five types sets noErrorAnyField true; nothing in the loop sets it
      // false.
      if (it.paymentMethodTypeVM !is PaymentMethodTypeVM.HalfPriceElo
        && it.paymentMethodTypeVM !is PaymentMethodTypeVM.HalfPriceBradesco
        && it.paymentMethodTypeVM !is PaymentMethodTypeVM.HalfPriceChubb
        && it.paymentMethodTypeVM !is PaymentMethodTypeVM.HalfPriceVivo
        && it.paymentMethodTypeVM !is PaymentMethodTypeVM.SuperSaver
      ) {
        presenter.noErrorAnyField = true
      }

      // These flags are cleared before the loop and only set here, so any Chubb or Vivo method in
      // the list raises its flag on an INVALID status.
      if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceChubb && status == ValidationStatusVM.INVALID) {
        presenter.hasErrorFieldChubb = true
      }

      if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceVivo && status == ValidationStatusVM.INVALID) {
        presenter.hasErrorFieldVivo = true
      }


      // This callback only ever sets showOptIn true and never clears it.
      if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo && updatedValue == "not") {
        presenter.showOptIn = true
      }

      if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo && updatedValue == "not") {
        presenter.showOptIn = true
      }

    }

    // "not" always gives VALID whatever the status, and noErrorAnyField keeps its value from the
    // loop. For example, INVALID with "not" and eloOptInLater true is displayed as VALID with an
    // empty value.
    if (updatedValue == "not" && !presenter.ticketsView.eloOptInLater()) {
      presenter.validStatus = ValidationStatusVM.VALID
    } else if (updatedValue == "not" && presenter.ticketsView.eloOptInLater()) {
      presenter.validStatus = ValidationStatusVM.VALID
      updatedValue = ""
    } else {
      // The status is passed through, and noErrorAnyField is reset here, overriding the loop:
      // INVALID or REPEATED end with it false.
      presenter.validStatus = status
      presenter.noErrorAnyField = true
      if (status == ValidationStatusVM.INVALID || status == ValidationStatusVM.REPEATED) {
        presenter.noErrorAnyField = false
      }
    }

    // This runs after the branch above, so REPEATED replaces even a blanked or "not" value with
    // "unico" unless isBradescoAndElo is true.
    if (status == ValidationStatusVM.REPEATED && !presenter.isBradescoAndElo) {
      updatedValue = "unico"
    }

    // Displays presenter.validStatus rather than the raw status, with both display flags off.
    presenter.ticketsView.displayPartnerInputValidation(paymentMethodChoice.toPartnerInputValidation(), presenter.validStatus, updatedValue, onlyOneCardBin = false, clubFan = false)
  }
}
