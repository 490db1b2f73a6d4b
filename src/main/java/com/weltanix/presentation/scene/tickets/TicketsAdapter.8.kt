/*
 * Renders the input fields for ticket payment methods as Groupie items inside an inner adapter.
 * Each item is a masked text field whose hint, mask, input type and starting text come from its
 * constructor. On each bind the item looks up its views and applies visibility and theme. It then
 * wires a click listener, a focus listener and an RxBinding after-text subscription. These read
 * the enclosing adapters' state (partner id, card bin, chosen payment methods, the card flags) and
 * report each edit back to ticketsView, and the text subscription is ended on rebind or on unbind
 * of the view it belongs to.
 */
package com.weltanix.presentation.scene.tickets

import android.view.View
import android.widget.TextView
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.setPrimeTheme
import com.weltanix.common.validator.MaskEditText
import com.weltanix.presentation.common.ValidationStatusVM
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Acts as the outer adapter: isPrime switches each field's layout to the prime theme on bind, and
 * the three fields below are shared by every nested field item.
 */
class TicketsAdapter(val isPrime: Boolean): GroupAdapter<GroupieViewHolder>(), DisposableHolder {

    /**
     * These flags gate the one-card checks in the click and focus listeners: partner 7 fields are
     * checked against hasBinBradesco and partner 3 fields against hasBinElo.
     */
    private var hasBinBradesco: Boolean = false
    private var hasBinElo: Boolean = false
    /**
     * Those checks run only while this holds the empty string; any other value skips the blocking
     * for both partners.
     */
    private var binBradescoElo: String = ""

    /**
     * Holds the payment field items; being inner, it lets them read paymentMethodType, cardBin,
     * ticketsView and the other shared state, while the items also see the outer flags.
     */
    private inner class PaymentFieldsAdapter : GroupAdapter<GroupieViewHolder>(),
        DisposableHolder {
        /**
         * One masked input row; messageDebit true shows the debit notice, while false or null
         * hides it.
         */
        private inner class PaymentFieldItem(
            private val hint: String,
            private val mask: String,
            private val inputType: Int,
            private val text: String,
            private val messageDebit: Boolean?
        ) : Item() {

            /**
             * These views are reassigned on every bind, so after a recycle they point at the view
             * holder bound last, which is why unbind compares against inputField.
             */
            lateinit var txtDebitMessage: TextView
            lateinit var inputValidationSpace: View
            lateinit var inputLayout: TextInputLayout
            lateinit var inputField: MaskEditText
            lateinit var inputValidationmessage: TextView
            /**
             * Set from outside bind and read only during bind, so a change takes effect when the
             * item is bound again.
             */
            var isInvisible: Boolean? = null
            var paymentMethodVM: PaymentMethodVM? = null
            /**
             * The current text subscription, kept so a rebind or unbind can dispose it apart from
             * the shared disposables set.
             */
            private var textDisposable: Disposable? = null

            /**
             * Steps run in order: views are looked up, state is reset, mask, input type, hint and
             * text are applied, and the listeners and subscription are attached last.
             */
            override fun bind(viewHolder: GroupieViewHolder, position: Int) {

                if (isPrime) {
                    viewHolder.containerView.findViewById<TextInputLayout>(R.id.txtInputLayoutPaymentMethodField).apply {
                        setPrimeTheme()
                    }
                }

                inputField = viewHolder.containerView.findViewById(R.id.txtInputMaskedEditTextPaymentMethodField)
                inputLayout = viewHolder.containerView.findViewById(R.id.txtInputLayoutPaymentMethodField)
                inputValidationmessage = viewHolder.containerView.findViewById(R.id.txtBradescoEloInfo)
                inputValidationSpace = viewHolder.containerView.findViewById(R.id.viewTicketTypeSpace)
                txtDebitMessage = viewHolder.containerView.findViewById(R.id.txtDebitMessage)

                // A null isInvisible counts as visible. Views are hidden here, and the field is
                // set back to VISIBLE otherwise.
                if (isInvisible == true) {

                    inputField.visibility = View.GONE
                    inputLayout.visibility = View.GONE
                    inputValidationmessage.visibility = View.GONE
                    inputValidationSpace.visibility = View.GONE
                } else {
                    inputField.visibility = View.VISIBLE
                    inputLayout.visibility = View.VISIBLE
                }

                // Partners 3 and 7 are reset to an enabled, valid, icon-free state on each bind,
                // which undoes a block that the listeners below may have left on a recycled view.
                if (paymentMethodType.partnerId == 3 || paymentMethodType.partnerId == 7) {
                    inputLayout.isEnabled = true
                    setError(ValidationStatusVM.VALID, "", "",false)
                    inputLayout.endIconDrawable = null
                    inputValidationmessage.visibility = View.GONE
                }

                if(messageDebit == true) {

                    txtDebitMessage.visibility = View.VISIBLE

                } else {
                    txtDebitMessage.visibility = View.GONE
                }

                // Stores this item's layout and message view in shared fields, so they hold
                // whichever item was bound most recently.
                inputLayoutClear = inputLayout
                inputValidationmessageClear = inputValidationmessage

                inputField.setMask(mask)
                inputField.inputType = inputType
                inputLayout.hint = hint

                // The field always takes this item's text, even when empty.
                inputField.setText(text)

                // The focus request comes before the listeners below are replaced, so any focus
                // change it causes reaches the listener already on a recycled view, not the one
                // set in this bind.
                inputField.requestFocus()

                // Only one Bradesco/Elo card is allowed per order: block the field while the other one is in use
                inputField.setOnClickListener {

                    // The block is skipped when the field already holds a 7-character value for
                    // partner 3, so a completed entry stays editable; for example, text "1234567"
                    // on partner 3 never triggers it.
                    if (!(inputField.text.toString().length == 7 && paymentMethodType.partnerId == 3)) {
                        if (hasBinElo && (paymentMethodType.partnerId == 3) && inputField.isCursorVisible && (binBradescoElo == "")) {
                            ticketsView.closeKeyboard()
                            inputLayout.isEnabled = false
                            setError(
                                ValidationStatusVM.EMPTY,
                                "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                        "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                        "a Meia Bradesco por transação.", "")
                            return@setOnClickListener
                        }
                    }

                    // For partner 7 the block also needs a chosen payment method with a
                    // 7-character value, and the last one found wins; when none exists the handler
                    // still returns without re-enabling the field.
                    if (!(inputField.text.toString().length == 7 && paymentMethodType.partnerId == 7)) {
                        if (hasBinBradesco && (paymentMethodType.partnerId == 7) && inputField.isCursorVisible && (binBradescoElo == "")) {
                            var cardLastDigit = ""
                            for (item in chosenPaymentMethods) {
                                if (item.fieldValue.length == 7) {
                                    cardLastDigit = item.fieldValue
                                }
                            }
                            if (cardLastDigit.isNotEmpty()) {
                                ticketsView.closeKeyboard()
                                inputLayout.isEnabled = false
                                setError(
                                    ValidationStatusVM.EMPTY,
                                    "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                            "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                            "a Meia Bradesco por transação.", "")
                            }
                            return@setOnClickListener
                        }
                    }

                    // Reached only when neither partner check returned early.
                    inputField.isEnabled = true
                }

                inputField.setOnFocusChangeListener { v, hasFocus ->

                    if (hasFocus) {

                        // A partner 2 field that does not hold exactly 14 characters is put back
                        // to the EMPTY state each time it gains focus.
                        if (!(inputField.text.toString().length == 14 && paymentMethodType.partnerId == 2)) {
                            if (paymentMethodType.partnerId == 2) {
                                setError(
                                    ValidationStatusVM.EMPTY,
                                    "",
                                    ""
                                )
                            }
                        }

                        // Same partner 3 and partner 7 checks as the click listener, run only when
                        // the field gains focus; losing focus does nothing.
                        if (!(inputField.text.toString().length == 7 && paymentMethodType.partnerId == 3)) {
                            if (hasBinElo && (paymentMethodType.partnerId == 3) && inputField.isCursorVisible && (binBradescoElo == "")) {
                                ticketsView.closeKeyboard()
                                inputLayout.isEnabled = false
                                setError(
                                    ValidationStatusVM.EMPTY,
                                    "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                            "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                            "a Meia Bradesco por transação.", "")
                                return@setOnFocusChangeListener
                            }
                        }

                        if (!(inputField.text.toString().length == 7 && paymentMethodType.partnerId == 7)) {
                            if (hasBinBradesco && (paymentMethodType.partnerId == 7) && inputField.isCursorVisible && (binBradescoElo == "")) {
                                var cardLastDigit = ""
                                for (item in chosenPaymentMethods) {
                                    if (item.fieldValue.length == 7) {
                                        cardLastDigit = item.fieldValue
                                    }
                                }
                                if (cardLastDigit.isNotEmpty()) {
                                    ticketsView.closeKeyboard()
                                    inputLayout.isEnabled = false
                                    setError(
                                        ValidationStatusVM.EMPTY,
                                        "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                                "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                                "a Meia Bradesco por transação.", "")
                                }
                                return@setOnFocusChangeListener
                            }
                        }

                        inputField.isEnabled = true
                    }
                }

                // Disposing first keeps one live subscription per item when it is bound again
                // without an unbind in between.
                textDisposable?.dispose()
                // RxBinding's after-text observable emits the current text on subscribe, so this
                // handler also runs once right away with the text set above.
                val disposable = RxTextView.afterTextChangeEvents(inputField)
                    .subscribe() { textViewAfterTextChangeEvent ->
                        val previousCardBin = cardBin

                        // For partner 1 the bin is stored only when the text length equals
                        // maxLength and cleared when shorter; with maxLength 6, "123456" stores
                        // it, "12345" resets it to empty, and a longer text leaves it unchanged.
                        if (paymentMethodType.maxLength ==
                            textViewAfterTextChangeEvent.editable.toString().length
                        ) {

                            if (this@PaymentFieldsAdapter.paymentMethodType.partnerId == 1) {
                                cardBin = textViewAfterTextChangeEvent.editable.toString()

                                ticketsView.acknowledgeCreditCardPayment();
                            }

                        }

                        if (paymentMethodType.maxLength > textViewAfterTextChangeEvent.editable.toString().length) {

                            if (this@PaymentFieldsAdapter.paymentMethodType.partnerId == 1) {
                                cardBin = ""
                            }

                        }

                            // The validator's result chooses the state shown below; the second
                            // argument is false here.
                            val validationStatusVM =
                                this@PaymentFieldsAdapter.paymentMethodType.validator.validate(
                                    textViewAfterTextChangeEvent.editable.toString(),
                                    false
                                )

                            // Every text event reports the raw text twice, as the payment method
                            // and as the action for this field name, whatever the validation
                            // result.
                            ticketsView.setPaymentMethod(
                                paymentMethodType.partnerId,
                                paymentMethodType.partnerPaymentMethodId!!,
                                textViewAfterTextChangeEvent.editable.toString()
                            )

                            ticketsView.setPaymentAction(paymentMethodType.fieldName, textViewAfterTextChangeEvent.editable.toString())


                            // A valid partner 1 entry shows the loading state and requests the bin
                            // with cardBin, which the steps above have already updated for this
                            // text.
                            if (this@PaymentFieldsAdapter.paymentMethodType.partnerId == 1 &&
                            validationStatusVM == ValidationStatusVM.VALID) {

                                setError(ValidationStatusVM.LOADING, "", "")

                                ticketsView.showBlenProgress()

                                ticketsView.getCreditCardBin(this.cardBin)

                        } else {

                            // An EMPTY partner 1 entry hides the progress; if a bin was stored
                            // before this event, it also hides the ticket-type views and sends the
                            // tag with empty values.
                            if (this@PaymentFieldsAdapter.paymentMethodType.partnerId == 1 && validationStatusVM == ValidationStatusVM.EMPTY
                            ) {
                                ticketsView.hideBlenProgress()

                                if (previousCardBin.isNotEmpty()) {
                                    ticketsView.hideViewsTicketType()

                                    sendTagCreditCardChangeTicketType("", "")

                                }
                            }

                            // Here a partner 3 method whose maxLength equals binLength shows the
                            // one-card message on every event, valid text included; all other
                            // cases show the validator's status.
                            if (this@PaymentFieldsAdapter.paymentMethodType.maxLength == binLength
                                && this@PaymentFieldsAdapter.paymentMethodType.partnerId == 3
                            ) {

                                setError(
                                    ValidationStatusVM.EMPTY,
                                    "É permitido apenas um cartão por pedido. Clientes Cartão Bradesco com " +
                                            "bandeira Elo é permitida a compra de uma Meia Elo junto " +
                                            "a Meia Bradesco por transação.", ""
                                )
                            } else {

                                setError(validationStatusVM, "", "",false)
                            }
                        }
                    }

                // Each bind adds a subscription to disposables, and unbind disposes it.
                disposable.addTo(disposables)
                textDisposable = disposable
            }

            /**
             * When the views differ, the subscription stays live until the item's next bind or
             * until the disposables set is cleared; super.unbind runs in both cases.
             */
            override fun unbind(viewHolder: GroupieViewHolder) {
                // An older view of this item can be recycled after it was bound again; only the
                // view it is bound to now ends its subscription.
                if (viewHolder.containerView.findViewById<MaskEditText>(R.id.txtInputMaskedEditTextPaymentMethodField) === inputField) {
                    textDisposable?.dispose()
                    textDisposable = null
                }
                super.unbind(viewHolder)
            }
        }
    }
}
