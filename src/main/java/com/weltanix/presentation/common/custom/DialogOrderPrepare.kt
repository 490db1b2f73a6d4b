/*
 * Shows an order-preparation dialog that is set up by chained setters and built when it is first
 * created. Each setter only stores a label, visibility value or click lambda in a field and
 * returns the dialog. When the dialog is created, onCreate inflates the layout and setupViews
 * copies those fields onto the views and subscribes to their clicks. Text and visibility are read
 * once at that point, so setters called afterwards do not change what is on screen. Callbacks are
 * looked up from their fields at click time, so replacing one later still takes effect.
 */
package com.weltanix.presentation.common.custom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.weltanix.R
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

class DialogOrderPrepare(context: Context, private val isPrime: Boolean) : Dialog(context) {

    /**
     * Zero means no icon was given, and the layout's own image is kept.
     */
    private var iconResource = 0

    /**
     * Starts at 0, which equals View.VISIBLE, so the pick-up section shows unless
     * wherePrepare(View.GONE) is called.
     */
    private var wherePrepare = 0

    private var upperText = ""
    private var imNotInTheCinemaText = ""
    private var confirmLabel = ""

    private var confirmLabelGold = ""


    /**
     * Both default to GONE, so the divider line and the warning stay hidden unless a setter asks
     * for them.
     */
    private var shouldLineAppear = View.GONE
    private var shouldWarningAppear = View.GONE

    private var wherePickUpOrderFirst = ""
    private var wherePickUpOrderSecond = ""

    /**
     * These no-op defaults apply only if a setter is never called; each setter's own default
     * callback dismisses the dialog instead.
     */
    private var confirmCallback: (DialogOrderPrepare) -> Unit = { _ -> }
    private var confirmCallbackGold: (DialogOrderPrepare) -> Unit = { _ -> }
    private var imNotInTheCinemaCallback: (DialogOrderPrepare) -> Unit = { _ -> }

    private var radioFirstCallback: (DialogOrderPrepare) -> Unit = { _ -> }
    private var radioSecondCallback: (DialogOrderPrepare) -> Unit = { _ -> }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_order_prepare)
        setupViews()
    }

    @SuppressLint("CheckResult")
    private fun setupViews() {
        // A resource id of 0 would not be a valid image, so the image call is skipped.
        if (iconResource != 0) {
            findViewById<ImageView>(R.id.imgviewDialogButtonRed).setImageResource(iconResource)
        }
        findViewById<TextView>(R.id.txtviewDialogUpperText).text = upperText
        // Each optional text view is hidden when its string is empty, for example when its setter
        // was never called.
        findViewById<TextView>(R.id.txtviewDialogUpperText).visibility = if (upperText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.txtWherePickUpOrderFirst).text = wherePickUpOrderFirst
        findViewById<TextView>(R.id.txtWherePickUpOrderFirst).visibility = if (wherePickUpOrderFirst.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.txtWherePickUpOrderSecond).text = wherePickUpOrderSecond
        findViewById<TextView>(R.id.txtWherePickUpOrderSecond).visibility = if (wherePickUpOrderSecond.isEmpty()) View.GONE else View.VISIBLE

        findViewById<LinearLayout>(R.id.llPickUpOrder).visibility = wherePrepare
        findViewById<View>(R.id.viewLine).visibility = shouldLineAppear
        findViewById<TextView>(R.id.txtviewWarningAboutOrder).visibility = shouldWarningAppear


        findViewById<TextView>(R.id.buttonConfirmButtonRed).text = confirmLabel
        // Visibility is checked on the text just assigned, so setConfirmButton() with its default
        // empty label leaves the button hidden even though its callback is stored.
        findViewById<TextView>(R.id.buttonConfirmButtonRed).visibility = if (findViewById<TextView>(R.id.buttonConfirmButtonRed).text.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.buttonConfirmButtonRed).let {
            // Each click emits a Unit and then calls whatever lambda confirmCallback holds at that
            // moment, with this dialog as the argument.
            RxView.clicks(it).map(AnyToUnit).subscribe {
                confirmCallback.invoke(this)
            }
        }

        findViewById<TextView>(R.id.buttonConfirmButtonGold).text = confirmLabelGold
        findViewById<TextView>(R.id.buttonConfirmButtonGold).visibility = if (findViewById<TextView>(R.id.buttonConfirmButtonGold).text.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.buttonConfirmButtonGold).let {
            RxView.clicks(it).map(AnyToUnit).subscribe {
                confirmCallbackGold.invoke(this)
            }
        }

        findViewById<TextView>(R.id.txtImNotInTheCinema).text = imNotInTheCinemaText
        findViewById<TextView>(R.id.txtImNotInTheCinema).visibility = if (imNotInTheCinemaText.isEmpty()) View.GONE else View.VISIBLE


        findViewById<TextView>(R.id.txtImNotInTheCinema).let {
            RxView.clicks(it).map(AnyToUnit).subscribe {
                imNotInTheCinemaCallback.invoke(this)
            }
        }

        // The first pick-up option starts checked each time the views are set up.
        findViewById<RadioButton>(R.id.radiobtnWherePickUpOrderFirst).isChecked = true

        findViewById<RadioButton>(R.id.radiobtnWherePickUpOrderFirst).let { radio ->
            RxView.clicks(radio).map(AnyToUnit).subscribe {
                // The caller's callback runs first, then the other radio is unchecked here in
                // code, so after a click only the clicked option is checked.
                radioFirstCallback.invoke(this)
                findViewById<RadioButton>(R.id.radiobtnWherePickUpOrderSecond).isChecked = false
            }
        }

        findViewById<RadioButton>(R.id.radiobtnWherePickUpOrderSecond).let { radio ->
            RxView.clicks(radio).map(AnyToUnit).subscribe {
                radioSecondCallback.invoke(this)
                findViewById<RadioButton>(R.id.radiobtnWherePickUpOrderFirst).isChecked = false
            }
        }


        // Prime styling recolours the red confirm button golden with black text, and changes the
        // colours of the "not in the cinema" text and the upper text; the gold button is not
        // touched.
        if (isPrime) {
            findViewById<TextView>(R.id.buttonConfirmButtonRed).backgroundTintList = ContextCompat.getColorStateList(context, R.color.prime_button_golden)
            findViewById<TextView>(R.id.buttonConfirmButtonRed).setTextColor(ContextCompat.getColor(context, R.color.black))
            findViewById<TextView>(R.id.txtImNotInTheCinema).setTextColor(ContextCompat.getColor(context, R.color.prime_brown))
            findViewById<TextView>(R.id.txtviewDialogUpperText).setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    /**
     * If no callback is passed, choosing the first option dismisses the dialog.
     */
    fun setSelectedFirst(
        callback: (DialogOrderPrepare) -> Unit = { dismiss() }
    ): DialogOrderPrepare {
        this.radioFirstCallback = callback
        return this
    }

    fun setSelectedSecond(
        callback: (DialogOrderPrepare) -> Unit = { dismiss() }
    ): DialogOrderPrepare {
        this.radioSecondCallback = callback
        return this
    }

    /**
     * Stores the label and the callback together; an empty label hides the button in setupViews.
     */
    fun setConfirmButton(
        label: String = "",
        callback: (DialogOrderPrepare) -> Unit = { dismiss() }
    ): DialogOrderPrepare {
        this.confirmLabel = label
        this.confirmCallback = callback
        return this
    }

    /**
     * Same as setConfirmButton, but for the gold button, which is hidden in the same way when its
     * label is empty.
     */
    fun setConfirmButtonGold(
        label: String = "",
        callback: (DialogOrderPrepare) -> Unit = { dismiss() }
    ): DialogOrderPrepare {
        this.confirmLabelGold = label
        this.confirmCallbackGold = callback
        return this
    }

    /**
     * An empty label hides the "not in the cinema" text, so its callback can never be triggered.
     */
    fun setImNotInTheCinema(
        label: String = "",
        callback: (DialogOrderPrepare) -> Unit = { dismiss() }
    ): DialogOrderPrepare {
        this.imNotInTheCinemaText = label
        this.imNotInTheCinemaCallback = callback
        return this
    }

    /**
     * Passing 0 keeps the layout's default image.
     */
    fun iconResource(resource: Int): DialogOrderPrepare {
        this.iconResource = resource
        return this
    }

    fun upperText(text: String): DialogOrderPrepare {
        this.upperText = text
        return this
    }

    fun wherePickUpOrderFirst(text: String): DialogOrderPrepare {
        this.wherePickUpOrderFirst = text
        return this
    }

    fun wherePickUpOrderSecond(text: String): DialogOrderPrepare {
        this.wherePickUpOrderSecond = text
        return this
    }


    /**
     * The value goes straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    fun wherePrepare(visibility: Int): DialogOrderPrepare {
        this.wherePrepare = visibility
        return this
    }

    fun shouldLineAppear(visibility: Int): DialogOrderPrepare {
        this.shouldLineAppear = visibility
        return this
    }

    fun shouldWarningAppear(visibility: Int): DialogOrderPrepare {
        this.shouldWarningAppear = visibility
        return this
    }

}
