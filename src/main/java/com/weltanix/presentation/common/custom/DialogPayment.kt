/*
 * Shows a payment confirmation dialog that summarizes the charge (value, card, theater, club
 * points, installments), can ask for a CVV, and offers confirm and cancel actions. The chained
 * setters only store values in fields. setupViews reads those fields once, from onCreate, so every
 * setter must be called before the dialog is first shown; later calls do not change the views. A
 * confirm click either checks the CVV first and then calls the confirm callback, or calls it
 * directly. A cancel click clears a stored preference and then calls the cancel callback.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.weltanix.R
import com.weltanix.common.getCardFlagIcon
import com.weltanix.common.prefs.Pref
import com.weltanix.common.setCursorColor
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.scene.shoppingcart.order.OrderVM
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import kotlinx.android.synthetic.main.dialog_payment.*

class DialogPayment(
    context: Context,
    val isPrime: Boolean = false,
    val orderVM: OrderVM? = null
) : Dialog(context) {

    private var btnConfirmLabel = ""
    private var txtCancelLabel = ""
    // The callbacks do nothing by default; setConfirm and setCancel replace them, and their own
    // default argument dismisses the dialog.
    private var confirmCallback: (DialogPayment) -> Unit = {}
    private var cancelCallback: (DialogPayment) -> Unit = {}
    private var termsCallback: (DialogPayment) -> Unit = {}
    private var iconDrawable: Drawable? = null
    private var isClubPayment = false
    private var clubPointsEconomy: String? = null
    // A null or 0.0 value keeps the club points section hidden in setupViews.
    private var clubPointsUsed: Double? = null
    private var upperText: String = ""
    private var valueText: String = ""
    private var cardText: String = ""
    private var cardName: String = ""
    private var theaterText: String = ""
    private var clubPointsLogoUrl: String? = null
    // The remaining balance shown is this wallet value minus clubPointsUsed, for example 500.0 -
    // 120.0 = 380.
    private var clubPointsWallet: Double = 0.0
    private var installmentsText: String? = ""
    private var isValidCVV = false
    // Readable from outside but written only by validateCreditCardCVV after the input passes, so
    // the confirm callback can read the accepted CVV from the dialog it receives.
    var cvv = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, and setupViews needs the
        // inflated layout because it touches the synthetic view references.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_payment)
        setupViews()
    }

    private fun setupViews() {
        // The flag icon appears only when iconDrawable(cardName) produced a non-null drawable.
        iconDrawable?.let {
            ivFlagsConfirm.setImageDrawable(it)
            ivFlagsConfirm.visibility = View.VISIBLE
        }
        txtDialogUpperText.text = upperText
        txtDialogUpperText.visibility = if (upperText.isEmpty()) View.GONE else View.VISIBLE
        txtDialogValue.text = valueText
        txtDialogValue.visibility = if (valueText.isEmpty()) View.GONE else View.VISIBLE
        // A card name of "pix" overrides any text given through cardText.
        if (cardName =="pix") cardText = "Pix"
        txtDialogCard.text = cardText
        txtDialogCard.visibility = if (cardText.isEmpty()) View.GONE else View.VISIBLE

        txtDialogPaymentTheater.text = theaterText

        // theaterText(text) always stores a leading space, so this stays empty only when that
        // setter was never called.
        if (theaterText.isEmpty()) {
            txtDialogPaymentTheater.visibility = View.GONE
            ivDialogPaymentTheater.visibility = View.GONE
        } else {
            ivDialogPaymentTheater.visibility = View.VISIBLE
        }

        if (clubPointsUsed != null && clubPointsUsed != 0.0) {
            pointsInfo.visibility = View.VISIBLE

            // toInt truncates, so 500.0 wallet and 120.5 used shows 120 used and 379 remaining.
            clubPointsUsedValueText.text = context.getString(R.string.club_points_amount,
                clubPointsUsed?.toInt()
            )
            clubPointsRemainValueText.text =context.getString(R.string.club_points_amount,
                (clubPointsWallet - clubPointsUsed!!).toInt()
            )


            // A full points payment hides the card, value, divider and theater rows, because there
            // is no cash part to show.
            if (cardName == "clubpoints") {
                clubPointsCashText.text = context.getString(R.string.club_points_full_payment)
                ll_flag_card.visibility = View.GONE
                txtDialogValue.visibility = View.GONE
                line.visibility = View.GONE
                lineOne.visibility = View.GONE
                ivDialogPaymentTheater.visibility = View.GONE
                txtDialogPaymentTheater.visibility = View.GONE
            } else {
                clubPointsCashText.text = context.getString(R.string.club_points_cash,
                    clubPointsEconomy
                )
            }

            // Glide loads the remote club logo into the view and falls back to the bundled logo
            // when the load fails.
            Glide
                .with(context)
                .load(clubPointsLogoUrl)
                .error(R.drawable.logo_cnk_club_black)
                .into(clubPointsLogo)
        }

        // These checks run after the club points block, so a cart with tickets, or with snack
        // items only, shows the theater row again even in the full points case.
        val tickets = orderVM?.sessionCartProductVM?.tickets
        val snackbarCartProductVMs = orderVM?.snackbarCartProductVMs

        if (tickets.isNullOrEmpty()) {
            if (!snackbarCartProductVMs.isNullOrEmpty()) {
                ivDialogPaymentTheater.visibility = View.VISIBLE
                txtDialogPaymentTheater.visibility = View.VISIBLE
            }
        } else {
            ivDialogPaymentTheater.visibility = View.VISIBLE
            txtDialogPaymentTheater.visibility = View.VISIBLE
        }

        // The installments block runs after the theater checks, so a non-empty installments text
        // hides the theater row and divider whatever was decided above.
        if (installmentsText != null && installmentsText!!.isNotEmpty()) {
            ivDialogPaymentTheater.visibility = View.GONE
            txtDialogPaymentTheater.visibility = View.GONE
            line.visibility = View.GONE
            txtIntallmentsNumber.visibility = View.VISIBLE
            txtIntallmentsNumber.text = "Parcelas: " + installmentsText
        }

        if (isValidCVV) {
            ll_payment_cvv.visibility = View.VISIBLE
        } else {
            ll_payment_cvv.visibility = View.GONE
        }

        btnDialogPaymentConfirm.text = btnConfirmLabel
        // When CVV entry is enabled, the confirm callback runs only after validateCreditCardCVV
        // accepts the typed value.
        btnDialogPaymentConfirm.clicks().subscribe {
            if (isValidCVV)
                validateCreditCardCVV(edittxtPaymentCvv.text.toString())
            else
                confirmCallback(this)
        }

        txtDialogPaymentCancel.text = txtCancelLabel
        txtDialogPaymentCancel.clicks().subscribe {
            // The "PREFS_COVAL" preference is reset to an empty string before the cancel callback
            // runs.
            Pref.setPreferenceString(context, "PREFS_COVAL", "")
            cancelCallback(this)
        }

        edittxtPaymentCvv.requestFocus()

        //Prime Theme
        if (isPrime) {
            val blackColor = ContextCompat.getColor(context, R.color.black)
            btnDialogPaymentConfirm.setPrimeTheme()
            txtDialogPaymentCancel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.prime_brown
                )
            )
            edittxtPaymentCvv.setCursorColor(R.color.greyish_grey)
            txtDialogUpperText.setTextColor(ContextCompat.getColor(context, R.color.black))
            ivDialogPayment.setBackgroundResource(R.drawable.ic_alert_dollar_sign_black)
            txtDialogValue.setTextColor(blackColor)
            txtDialogCard.setTextColor(blackColor)
            txtLabelCvv.setTextColor(blackColor)
            ivDialogPaymentTheater.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.black)
            txtDialogPaymentTheater.setTextColor(blackColor)
        }
    }

    // Stores the label and callback for setupViews and returns the dialog so calls can be chained.
    fun setConfirm(
        label: String = "",
        callback: (DialogPayment) -> Unit = { dismiss() }
    ): DialogPayment {
        btnConfirmLabel = label
        confirmCallback = callback
        return this
    }

    fun setCancel(
        label: String = "",
        callback: (DialogPayment) -> Unit = { dismiss() }
    ): DialogPayment {
        txtCancelLabel = label
        cancelCallback = callback
        return this
    }

    fun setTerms(callback: (DialogPayment) -> Unit = { dismiss() }): DialogPayment {
        termsCallback = callback
        return this
    }

    // The card name is kept as well as the icon, because setupViews compares it with "pix" and
    // "clubpoints".
    fun iconDrawable(cardName: String): DialogPayment {
        this.cardName = cardName
        iconDrawable = context.getCardFlagIcon(cardName)
        return this
    }

    fun upperText(text: String): DialogPayment {
        upperText = text
        return this
    }

    fun valueText(text: String): DialogPayment {
        // A space is added after the currency sign, so "R$10,00" becomes "R$ 10,00".
        valueText = text.replace("R$", "R$ ")
        return this
    }

    fun clubPayment(
        economy: String?,
        pointsUsed: Double?,
        pointsWallet: Double,
        logo: String?
    ): DialogPayment {
        clubPointsLogoUrl = logo
        clubPointsEconomy = economy
        clubPointsUsed = pointsUsed
        clubPointsWallet = pointsWallet
        return this
    }

    fun cardText(text: String): DialogPayment {
        cardText = text
        return this
    }

    fun theaterText(text: String): DialogPayment {
        this.theaterText = " $text"
        return this
    }

    fun isClubPayment(clubPayment: Boolean): DialogPayment {
        isClubPayment = clubPayment
        return this
    }

    // A null or empty text leaves the installments row hidden.
    fun instalmmentsText(text: String?): DialogPayment {
        this.installmentsText = text
        return this
    }

    fun isCvvValidation(isCvvValidation: Boolean): DialogPayment {
        this.isValidCVV = isCvvValidation
        return this
    }

    // Passes the result to setInputStatus on the CVV input layout.
    fun cvvValid(isValid: Boolean, isEmpty: Boolean, message: String) {
        setInputStatus(txtlayoutPaymentCvv, isValid, isEmpty, message)
    }

    // The regex must match the whole input, so only 3 or 4 digits pass. For example, "12" gets the
    // invalid CVV error, and "123" is stored in cvv before the confirm callback runs. Empty input
    // fails the regex first, and the empty check then replaces that error with the mandatory field
    // message.
    fun validateCreditCardCVV(cvv: String) {
        val cardNumberPattern = "[0-9]{3,4}"
        val cardNumberValid = cvv.matches(cardNumberPattern.toRegex())
        if (!cardNumberValid) {
            val message = context.getString(R.string.error_invalid_cvv)
            cvvValid(false, false, message)
        }
        if (cvv.isEmpty()) {
            val message = context.getString(R.string.mandatory_field)
            cvvValid(false, true, message)
        }
        if (cardNumberValid) {
            this.cvv = cvv
            confirmCallback(this)
        }
    }

    // Applies an SRC_IN color filter to each non-null compound drawable, which paints it in one
    // solid color taken from the resource.
    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawables) {
            if (drawable != null) {
                drawable.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            textView.context,
                            color
                        ), PorterDuff.Mode.SRC_IN
                    )
            }
        }
    }

    // A valid state clears the error and shows the validate end icon. An invalid state shows the
    // mandatory field message when empty, otherwise the given message, and removes both icons.
    private fun setInputStatus(
        inputLayout: TextInputLayout,
        valid: Boolean,
        empty: Boolean,
        message: String
    ) {
        if (valid) {
            inputLayout.isErrorEnabled = false
            inputLayout.endIconDrawable =
                inputLayout.context?.getDrawable(R.drawable.validate)
        } else {
            inputLayout.error = if (empty) inputLayout.context?.getString(R.string.mandatory_field)
            else message
            inputLayout.errorIconDrawable = null
            inputLayout.endIconDrawable = null
        }
    }
}
