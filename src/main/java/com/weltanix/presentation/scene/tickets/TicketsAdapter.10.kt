package com.weltanix.presentation.scene.tickets

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.validator.Mask
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.ValidationStatusVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

// The nested payment-field adapter and its payment-field item, which validate the payment input
// and show the club fan dialog and the Bradesco/Elo messages.
// Members declared elsewhere that this code uses:
//   var countTicketsToShow: Int
//   var showOptIn: Boolean
//   val chosenPaymentMethods: List<ChosenPaymentMethodVM>
//   val cpfCode: String
//   var notAcceptedVivoFan: Boolean
//   private val dialogClubFan: Dialog
//   var binBradesco: String
//   var binElo: String
//   val ticketBradescoSelected: Int
//   var showMessageBradescoElo: Boolean
//   fun setInvalidField(invalidField: Boolean)
//   val onSelectVivoClubFanSubject: PublishSubject<Unit>
//   val inputField: MaskEditText
//   val inputLayout: TextInputLayout
//   val inputValidationmessage: TextView
class TicketsAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>(),
    DisposableHolder {

    private var binBradescoElo = ""
    private var hasVivoClubFan = false
    private var hasClubFan = false
    var isTouchButtonProceed = false

    var isProceed = false
    private var hasBinBradesco = false
    private var hasBinElo = false
    private var hasBinEloNacional = false
    private var hasClubFanInCart = false
    private var isInputBradesco = false
    private var isInputElo = false

    private var ticketQuantity = 0

    private inner class PaymentFieldsAdapter : GroupAdapter<GroupieViewHolder>(), DisposableHolder {

        /**
         * One payment-field row. setError is its only logic, and it changes outer adapter state
         * (binBradescoElo, the hasBin flags, isProceed), not just this row.
         */
        private inner class PaymentFieldItem : Item() {

            private var paymentMethodVM: PaymentMethodVM? = null

            override fun getLayout() = R.layout.item_ticket_payment_field

            /**
             * errorMessage is also a mode switch: "not", "unico" and "bradescoelo" are matched
             * literally to pick a path. Any other text is only shown as the error. clubFan must be
             * exactly true for the club fan dialog to open, so the default null never opens it.
             */
            fun setError(
                validationStatusVM: ValidationStatusVM,
                emptyMessage: String,
                errorMessage: String,
                clubFan: Boolean? = null
            ) {

                // Incremented on every call, valid or not. This includes the nested call made when
                // the dialog is confirmed, so one confirmation counts twice.
                countTicketsToShow += 1

                with(inputLayout) {
                    // Only "not" with VALID takes this short path. It sets showOptIn and skips
                    // every per-method check below.
                    if (errorMessage == "not" && validationStatusVM == ValidationStatusVM.VALID) {

                        showOptIn = true
                        setErrorEnabled(false)
                        context?.let {
                            setEndIconDrawable(it.getDrawable(R.drawable.validate))
                            error
                        }
                    } else {
                        if (validationStatusVM == ValidationStatusVM.VALID) {

                            if (errorMessage == "unico") {

                                // On "unico", binBradescoElo is kept only when partnerId is 2.
                                // Otherwise it is cleared so the cross-offer message can show
                                // again.
                                if (paymentMethodVM?.partnerId != 2) {
                                        binBradescoElo = ""
                                }


                            }

                            // Runs once per chosen method, so effects add up. binBradesco and
                            // binElo receive the same input text for every matching method.
                            chosenPaymentMethods.forEach {

                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceVivo) {
                                    context?.let {
                                        setEndIconDrawable(it.getDrawable(R.drawable.validate))
                                    }

                                    // The dialog needs all of these: the unmasked input equals
                                    // cpfCode, no club fan flag is set, proceed was not touched,
                                    // the method has a vivoClubFanPartner, the offer was not
                                    // declined, and clubFan is true.
                                    if (Mask.unmask(inputField.text.toString()) == cpfCode) {
                                        if (!hasClubFan && !hasVivoClubFan && !hasClubFanInCart && !isTouchButtonProceed) {
                                            if (paymentMethodVM?.vivoClubFanPartner != null) {

                                                if (!notAcceptedVivoFan && clubFan == true) {

                                                    // Transparent window background so only the dialog
                                                    // layout's own shape is drawn.
                                                    dialogClubFan.window?.setBackgroundDrawable(ColorDrawable(0))
                                                    // Back and outside taps cannot close it. The user
                                                    // must confirm or exit, and each sets the flags that
                                                    // stop the dialog reopening.
                                                    dialogClubFan.setCancelable(false)
                                                    dialogClubFan.setContentView(R.layout.dialog_club_fan)
                                                    val image =
                                                        dialogClubFan.findViewById(R.id.ivClubSignIn) as ImageView
                                                    val text =
                                                        dialogClubFan.findViewById(R.id.txtClubSignInPrice) as TextView
                                                    val discount =
                                                        dialogClubFan.findViewById(R.id.txtClubSignInPriceLabel) as TextView
                                                    val mgm =
                                                        dialogClubFan.findViewById(R.id.txtClubSignInText) as TextView
                                                    val include =
                                                        dialogClubFan.findViewById(R.id.checkBoxClubFan) as CheckBox
                                                    val btn =
                                                        dialogClubFan.findViewById(R.id.btnIWantClub) as AppCompatButton
                                                    val exit =
                                                        dialogClubFan.findViewById(R.id.txtClubSignInExit) as TextView
                                                    val regulation =
                                                        dialogClubFan.findViewById(R.id.txtClubFanReg) as TextView
                                                    val description =
                                                        dialogClubFan.findViewById(R.id.txtClubSignDescription) as TextView

                                                    description.visibility = View.GONE
                                                    btn.text ="OK, CONFIRMAR"

                                                    GlideApp.with(context!!)
                                                        .load(paymentMethodVM?.urlBanner.toString())
                                                        .placeholder(R.drawable.ic_default_vertical)
                                                        .into(image)

                                                    text.visibility = View.GONE
                                                    discount.visibility = View.GONE
                                                    mgm.visibility = View.GONE

                                                    // Keeps the confirm button's look and enabled state
                                                    // tied to the checkbox.
                                                    include.setOnCheckedChangeListener { _, isChecked ->
                                                        if (!isChecked) {
                                                            btn.setTextColor(
                                                                ContextCompat.getColor(
                                                                    context!!,
                                                                    R.color.purple_club_fan_text
                                                                )
                                                            )
                                                            btn.setBackgroundResource(R.drawable.shape_button_club_fan)
                                                            btn.isEnabled = false
                                                        } else {
                                                            btn.setTextColor(
                                                                ContextCompat.getColor(
                                                                    context!!,
                                                                    R.color.white
                                                                )
                                                            )
                                                            btn.setBackgroundResource(R.drawable.shape_button_black_rounded)
                                                            btn.isEnabled = true
                                                        }
                                                    }

                                                    regulation.setOnClickListener {
                                                        context.startActivity(
                                                            Intent(
                                                                Intent.ACTION_VIEW, Uri.parse(
                                                                    context.getString(R.string.regulation_club_vivo)
                                                                )
                                                            )
                                                        )
                                                    }

                                                    // Starts disabled to match the checkbox's unchecked
                                                    // state. It only becomes enabled through the
                                                    // listener above.
                                                    btn.isEnabled = false
                                                    btn.setOnClickListener {

                                                        // Set before the nested setError. Once set, later
                                                        // validations skip the dialog. The nested call
                                                        // passes no clubFan, so it cannot open the dialog
                                                        // either.
                                                        hasVivoClubFan = true
                                                        onSelectVivoClubFanSubject.onNext(Unit)
                                                        setError(
                                                            ValidationStatusVM.VALID,
                                                            "",
                                                            ""
                                                        )
                                                        dialogClubFan.dismiss()
                                                    }

                                                    exit.setOnClickListener {

                                                        // Declining is remembered, so later valid entries of
                                                        // the same document never show the dialog again.
                                                        notAcceptedVivoFan = true
                                                        hasVivoClubFan = false
                                                        dialogClubFan.dismiss()
                                                    }

                                                    dialogClubFan.show()
                                                }
                                            }
                                        }
                                    }
                                }

                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {
                                    hasBinBradesco = true
                                    binBradesco = inputField.text.toString()
                                } else {
                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {
                                        hasBinElo = true
                                        binElo = inputField.text.toString()
                                    } else {
                                        // NationalElo also writes binElo but marks
                                        // hasBinEloNacional, so the two Elo kinds share one stored
                                        // value.
                                        if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo) {
                                            hasBinEloNacional = true
                                            binElo = inputField.text.toString()
                                        }
                                    }
                                }

                                // The cross-offer between the two half-price cards needs more than
                                // one ticket. It is skipped on the "unico" path.
                                if (ticketQuantity > 1 && errorMessage != "unico") {

                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {
                                        // An empty binBradescoElo means the offer has not been
                                        // shown yet. Storing the input text below marks it as
                                        // shown until an invalid entry of the same text clears it.
                                        if (binBradescoElo.isEmpty()) {
                                            if (!isProceed) {
                                                inputValidationmessage.visibility = View.VISIBLE
                                                inputValidationmessage.text = "Cliente Cartão Bradesco Elo também tem direito a 50% de desconto em um ingresso Elo. Aproveite e selecione sua Meia Elo."
                                                binBradescoElo = inputField.text.toString()

                                                isInputBradesco = false

                                                // This inner loop shadows the outer it. When
                                                // HalfPriceVivo is also chosen, the message just
                                                // shown is hidden again.
                                                chosenPaymentMethods.forEach {

                                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {

                                                        if (binBradescoElo == inputField.text.toString()) {
                                                        }
                                                    }

                                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceVivo) {
                                                        inputValidationmessage.visibility = View.GONE
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {

                                        if (binBradescoElo.isEmpty()) {
                                            // The Elo offer has one more condition than the
                                            // Bradesco one: it is suppressed once showOptIn has
                                            // been set by the "not" path.
                                            if (!showOptIn) {
                                                if(!isProceed) {
                                                    inputValidationmessage.visibility =View.VISIBLE
                                                    inputValidationmessage.text = "Cliente Cartão Bradesco Elo também tem direito a 50% de desconto em ingresso Bradesco. Aproveite e selecione sua Meia Cartão Bradesco."
                                                    binBradescoElo = inputField.text.toString()

                                                    isInputElo = false
                                                }
                                            }
                                        }
                                    }
                                }

                                if (errorMessage == "unico") {

                                    if (binElo == binBradesco) {

                                    }
                                }

                                // Shows the offer only when binBradescoElo was already stored.
                                // showMessageBradescoElo limits it to once for as long as that
                                // flag stays true.
                                if (errorMessage == "bradescoelo") {

                                    if (binBradescoElo.isNotEmpty()) {

                                        if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {

                                            if (!showMessageBradescoElo) {

                                                inputValidationmessage.visibility = View.VISIBLE
                                                inputValidationmessage.text = "Cliente Cartão Bradesco Elo também tem direito a 50% de desconto em um ingresso Elo. Aproveite e selecione sua Meia Elo."

                                                isInputBradesco = false
                                                showMessageBradescoElo = true

                                            }

                                        }
                                    }


                                    if (binBradescoElo.isNotEmpty()) {

                                        if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {

                                            if (!showMessageBradescoElo) {

                                                inputValidationmessage.visibility = View.VISIBLE
                                                inputValidationmessage.text = "Cliente Cartão Bradesco Elo também tem direito a 50% de desconto em um ingresso Bradesco. Aproveite e selecione sua Meia Cartão Bradesco."

                                                isInputBradesco = false
                                                showMessageBradescoElo = true


                                            }

                                        }
                                    }

                                    if (binBradescoElo.isNotEmpty()) {

                                        if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo) {
                                            if (!showMessageBradescoElo) {

                                            }
                                        }
                                    }
                                }
                            }

                            // Reached after the loop for any VALID status other than the "not"
                            // case. The field ends cleared of errors and shows the validate icon.
                            setErrorEnabled(false)
                            context?.let {
                                setEndIconDrawable(it.getDrawable(R.drawable.validate))
                                error
                            }
                        } else {
                            // An invalid entry equal to the stored value clears it, so the offer
                            // can show again on the next valid entry.
                            chosenPaymentMethods.forEach {
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceBradesco) {

                                    if (binBradescoElo == inputField.text.toString()) {
                                        binBradescoElo = ""
                                    }
                                }
                            }

                            chosenPaymentMethods.forEach {
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.HalfPriceElo) {
                                    // For the Elo types the stored value is cleared only when
                                    // ticketBradescoSelected is 0. With Bradesco tickets still
                                    // selected, the stored value is kept.
                                    if (ticketBradescoSelected == 0) {
                                        if (binBradescoElo == inputField.text.toString()) {
                                            binBradescoElo = ""
                                        }
                                    }
                                }
                            }

                            chosenPaymentMethods.forEach {
                                if (it.paymentMethodTypeVM is PaymentMethodTypeVM.NationalElo) {
                                    if (ticketBradescoSelected == 0) {
                                        if (binBradescoElo == inputField.text.toString()) {
                                            binBradescoElo = ""
                                        }
                                    }
                                }
                            }

                            setInvalidField(true)

                            // EMPTY shows emptyMessage. Every other non-VALID status shows
                            // errorMessage as given, including the mode strings.
                            this.error =
                                if (validationStatusVM == ValidationStatusVM.EMPTY) emptyMessage else errorMessage

                            // Removes both icons so a previous validate icon does not stay beside
                            // the error.
                            setErrorIconDrawable(null)
                            setEndIconDrawable(null)
                            // Resetting isProceed lets the cross-offer messages appear again on
                            // the next valid entry.
                            isProceed = false
                        }
                    }
                }
            }
        }
    }
}
