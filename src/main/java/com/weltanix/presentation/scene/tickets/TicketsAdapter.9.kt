package com.weltanix.presentation.scene.tickets

import android.view.View.GONE
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.presentation.common.ValidationStatusVM
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.subjects.PublishSubject

/**
 * Adapter of the tickets screen. Its payment field items react to card number input
 * and update the card bin state and the error messages.
 */
class TicketsAdapter :
    GroupAdapter<GroupieViewHolder>(),
    DisposableHolder {

    /**
     * These fields are state shared by every payment field item of this adapter, not per item.
     */
    private var hasBinBradesco = false
    private var hasBinElo = false
    private var hasBinEloNacional = false
    private var hasDifferentBin = false
    private var hasVivoClubFan = false
    private var inputCount = 0
    private var isError = false
    private var isInputBradesco = false
    private var isInputElo = false
    private var ticketQuantity = 0
    private var binBradescoElo = ""
    private val onValidateCardBinSubject = PublishSubject.create<List<ChosenPaymentMethodVM>>()

    private inner class PaymentFieldsAdapter :
        GroupAdapter<GroupieViewHolder>(),
        DisposableHolder {

        private inner class PaymentFieldItem :
            Item() {
            private fun onInputTextChanged(paymentFieldsAdapter: PaymentFieldsAdapter, item: PaymentFieldItem, event: TextViewAfterTextChangeEvent) {
                with(item) {
                    // The reset block runs when the input shrinks back. That means from a recorded
                    // length of 7 to fewer characters (except for partners 3 and 7), from 14 to
                    // 13, or for partner 1 at exactly 8 characters.
                    if (
                        (inputCount == 7 &&
                                inputField.text.toString().length < 7 &&
                                (paymentMethodType.partnerId != 3 &&
                                        paymentMethodType.partnerId != 7
                                        ))
                        ||
                        (inputCount == 14 &&
                                inputField.text.toString().length == 13) ||
                        (
                                paymentMethodType.partnerId == 1 &&
                                        inputField.text.toString().length == 8
                                )
                    ) {
                        // The single-card message is reissued only if it is already shown, so
                        // shrinking input never introduces it. Partner 12 is excluded.
                        if (inputLayout.error.toString().contains("É permitido apenas um cartão")) {
                            if (paymentMethodType.partnerId != 12)
                                item.setError(
                                    ValidationStatusVM.EMPTY,
                                    "É permitido apenas um cartão por pedido, para clientes com cartão Bradesco e bandeira Elo é permitido comprar uma meia elo e uma meia cartão bradesco por transação.",
                                    ""
                                )
                        }

                        inputLayout.errorIconDrawable = null
                        inputLayout.endIconDrawable = null

                        // The error and enabled state stay as they are while an Elo or Bradesco
                        // bin is held.
                        if (!hasBinElo && !hasBinBradesco) {
                            inputLayout.error = null
                            inputLayout.isEnabled = true
                        }
                        inputValidationmessage.visibility = GONE

                        // When the Bradesco and Elo bins disagree, all three stored bins are
                        // cleared, so the next 7-character entry has nothing to conflict with.
                        // This is skipped for partner 12 while an Elo bin is held, which keeps
                        // that bin.
                        if (!(binElo.isNotEmpty() && paymentMethodType.partnerId == 12)) {
                            if (binBradesco != binElo) {
                                hasDifferentBin = true
                                binBradescoElo = ""
                                binBradesco = ""
                                binElo = ""
                            } else {
                                hasDifferentBin = false
                            }
                        }
                    }
                    // Thirteen characters is one short of the length that triggers validation. It
                    // clears the error and, with one Vivo ticket selected, drops the Vivo Club Fan
                    // selection.
                    if (inputField.text.toString().length == 13) {
                        item.setError(ValidationStatusVM.EMPTY, "", "")
                        if (hasVivoClubFan) {
                            if (ticketVivoSelected == 1) {
                                hasVivoClubFan = false
                                inputLayout.endIconDrawable = null
                                onDeselectVivoClubFanSubject.onNext(Unit)
                            }
                        }
                    }
                    // Each time 14 characters are reached, the Vivo half-price methods are emitted
                    // for bin validation and countVivoFanValidate is incremented.
                    if (inputField.text.toString().length == 14) {
                        countVivoFanValidate++
                        onValidateCardBinSubject.onNext(chosenPaymentMethods.filter { x -> x.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceVivo })
                    }
                    // Bin checks run only for the "#### ##" mask with more than one ticket. Seven
                    // characters means a full masked prefix such as "1234 56".
                    if (ticketQuantity > 1 && inputField.mask == "#### ##" && inputField.text.toString().length == 7) {
                        inputCount = inputField.text.toString().length
                        // Branch order matters. A mismatch with a stored bin for partner 7 or 3
                        // returns with the combined Bradesco/Elo message before the plain one-card
                        // message is reached.
                        if ((binBradesco.length == 7 && binBradesco != inputField.text.toString()) && paymentMethodType.partnerId == 7) {
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido, para clientes com cartão Bradesco e bandeira Elo é permitido comprar uma meia elo e uma meia cartão bradesco por transação.", "")
                            return
                        }else if ((binElo.length == 7 && binElo != inputField.text.toString()) && paymentMethodType.partnerId == 3 ) {
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido, para clientes com cartão Bradesco e bandeira Elo é permitido comprar uma meia elo e uma meia cartão bradesco por transação.", "")
                            return
                        } else if ((binElo.length == 7 && binElo != inputField.text.toString())) {
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido.", "")
                        } else if ((binElo.length == 7 && binElo != inputField.text.toString()) && paymentMethodType.partnerId == 12 ) {
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido.", "")
                            return
                        } else if ((binElo != binBradescoElo) && paymentMethodType.partnerId == 3 ) {
                            // An Elo entry with no Elo bin stored, after a combined bin was
                            // recorded, is accepted as valid rather than flagged.
                            if ((binElo.isEmpty() && binBradescoElo.isNotEmpty())) {
                                item.setError(ValidationStatusVM.VALID, "", "")
                                return
                            }
                            isError = true
                            item.setError(ValidationStatusVM.EMPTY, "É permitido apenas um cartão por pedido.", "")
                            return
                        } else {
                            // With no conflict, the typed prefix becomes binBradescoElo, and each
                            // matching chosen method emits its filtered list. The keyboard is
                            // closed once per match.
                            isError = false
                            chosenPaymentMethods.forEach {
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {
                                    binBradescoElo = inputField.text.toString()
                                    ticketsView.closeKeyboard()
                                    onValidateCardBinSubject.onNext(chosenPaymentMethods.filter { x -> x.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco && !hasBinEloNacional })
                                    isInputBradesco = true
                                }
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {
                                    binBradescoElo = inputField.text.toString()
                                    ticketsView.closeKeyboard()
                                    onValidateCardBinSubject.onNext(chosenPaymentMethods.filter { x -> x.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo })
                                    isInputElo = true
                                }
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo) {
                                    binBradescoElo = inputField.text.toString()
                                    ticketsView.closeKeyboard()
                                    onValidateCardBinSubject.onNext(chosenPaymentMethods.filter { x -> x.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo })
                                    isInputElo = true
                                }
                            }
                            inputLayout.isErrorEnabled = false
                        }
                    } else if (paymentMethodType.partnerId == 3) {
                        inputValidationmessage.visibility = GONE
                        binBradesco = ""
                    } else if (paymentMethodType.partnerId == 7 && !hasBinEloNacional) {
                        inputValidationmessage.visibility = GONE
                        binElo = ""
                    } else if (paymentMethodType.partnerId == 12) {
                        inputValidationmessage.visibility = GONE
                        hasBinEloNacional = false
                    }
                }
            }
        }
    }
}
