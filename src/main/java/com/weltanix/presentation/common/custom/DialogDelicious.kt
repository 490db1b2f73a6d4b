/*
 * Shows a dialog with an optional image, an optional message and two buttons, set up through
 * chained setters. The setters only store values in fields. onCreate chooses a layout from
 * isPrime, and setupViews then reads the stored values once. Because of that order, the setters
 * must run before the dialog is first created, or their values are not applied. Each button hands
 * the dialog itself to its callback.
 */
package com.weltanix.presentation.common.custom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.transitionFactory
import com.jakewharton.rxbinding2.view.clicks
import kotlinx.android.synthetic.main.dialog_delicious.*

@SuppressLint("ClickableViewAccessibility")
class DialogDelicious(
    context: Context?,
    private val isPrime: Boolean = false
) : Dialog(context!!) {

    // Stays null unless setImage is called, and a null value skips image loading entirely.
    private var imageUrl: String? = null
    private var message: String? = null
    // Defaults to doing nothing. Only setWantMore replaces it, and that setter's own default
    // callback dismisses the dialog.
    private var wantMoreCallback: (DialogDelicious) -> Unit = {}
    // An empty label leaves the button text that the layout defines.
    private var wantMoreLabel: String = ""
    private var justTheseCallback: (DialogDelicious) -> Unit = {}
    private var justTheseLabel: String = ""
    // Only true changes the button styling, so null and false behave the same.
    private var isPrimeCatalog: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // isPrime is fixed at construction. setupViews looks up the same view ids whichever layout
        // is chosen.
        if(isPrime) {
            setContentView(R.layout.dialog_delicious_prime)
        }else {
            setContentView(R.layout.dialog_delicious)
        }

        // Runs after setContentView so the synthetic view references resolve against the inflated
        // layout.
        setupViews()
    }

    private fun setupViews() {
        btnDialogDeliciousWantMore.clicks().doOnNext { }.subscribe {
            wantMoreCallback.invoke(this)
        }

        btnDialogDeliciousJustThese.clicks().subscribe {
            justTheseCallback.invoke(this)
        }

        if (wantMoreLabel.isNotEmpty()) {
            btnDialogDeliciousWantMore.text = wantMoreLabel
        }
        if (justTheseLabel.isNotEmpty()) {
            btnDialogDeliciousJustThese.text = justTheseLabel
        }

        if (message != null) {
            txtDelicious.text = message
        }

        // Recolors both buttons for the catalog variant, in addition to the layout choice made
        // from isPrime.
        if(isPrimeCatalog == true){
            btnDialogDeliciousWantMore.setBackgroundResource(R.drawable.shape_button_eletric_black)
            btnDialogDeliciousWantMore.setTextColor(ContextCompat.getColor(context, R.color.white))
            btnDialogDeliciousJustThese.setTextColor(ContextCompat.getColor(context, R.color.raisin_black))
        }

        // Glide shows the square drawable while loading and also if loading fails.
        imageUrl?.let {
            Glide.with(context).load(it).error(R.drawable.square).placeholder(R.drawable.square)
                .transition(DrawableTransitionOptions.with(transitionFactory)).into(ivDelicious)
        }
    }

    // apply returns this dialog, so the setters can be chained.
    fun setPrimeCatalog(isPrimeCatalog: Boolean) = apply {
        this.isPrimeCatalog = isPrimeCatalog
    }

    fun setImage(imageUrl: String) = apply {
        this.imageUrl = imageUrl
    }

    fun setMessage(message: String) = apply {
        this.message = message
    }

    // Calling setWantMore() with no arguments keeps the layout label and makes the button dismiss
    // the dialog.
    fun setWantMore(
        label: String = "",
        callback: (DialogDelicious) -> Unit = { dismiss() }
    ) = apply {
        this.wantMoreLabel = label
        this.wantMoreCallback = callback
    }

    fun setJustThese(
        label: String = "",
        callback: (DialogDelicious) -> Unit = { dismiss() }
    ) = apply {
        this.justTheseLabel = label
        this.justTheseCallback = callback
    }

    // Wraps setCancelable so it fits the chained setter style.
    fun isCancelable(value: Boolean) = apply {
        setCancelable(value)
    }

}
