/*
 * A dialog with an optional icon, an upper text, a bottom text, a red confirm button and an exit
 * icon. Callers set its fields through chained setters before it is shown, and onCreate then
 * copies them into the inflated views once. Clicks on the bottom text, confirm button and exit
 * icon each call their stored callback with the dialog itself.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.weltanix.R
import com.weltanix.presentation.common.setHtmlText
import com.jakewharton.rxbinding2.view.clicks

/**
 * A null context throws NullPointerException here because of the non-null assertion.
 */
class DialogConfirmRedButton(context: Context?) : Dialog(context!!) {

    /**
     * Zero means no icon was set, so the image view keeps whatever the layout gives it.
     */
    private var iconResource =  0
    private var upperText =     ""
    private var upperTextHtml = ""
    private var bottomText =    ""
    private var confirmLabel =  ""
    /**
     * The callbacks do nothing until a setter replaces them, but the setters' own default callback
     * is dismiss().
     */
    private var confirmCallback:    (DialogConfirmRedButton) -> Unit = {}
    private var bottomTextCallback: (DialogConfirmRedButton) -> Unit = {}
    private var exitCallback: (DialogConfirmRedButton) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The layout must be inflated before setupViews, because its findViewById lookups need
        // these views.
        setContentView(R.layout.dialog_confirm_red_button)

        setupViews()
    }

    /**
     * Runs only from onCreate, so setter calls made after the dialog is first shown do not reach
     * the views.
     */
    private fun setupViews() {
        if (iconResource != 0) {
            findViewById<ImageView>(R.id.imgviewDialogButtonRed).setImageResource(iconResource)
        }

        // Html upper text overwrites normal upper text...
        if (upperTextHtml.isNotEmpty()) {
            findViewById<TextView>(R.id.txtviewDialogUpperText).setHtmlText(upperTextHtml)
            // Copying the HTML into upperText makes the visibility check below count HTML text, so
            // both fields empty gives GONE.
            upperText = upperTextHtml
        } else {
            findViewById<TextView>(R.id.txtviewDialogUpperText).text = upperText
        }

        findViewById<TextView>(R.id.txtviewDialogUpperText).visibility =
            if(upperText.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.txtviewDialogBottomText).text = bottomText
        findViewById<TextView>(R.id.txtviewDialogBottomText).visibility =
            if(bottomText.isNotEmpty()) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.txtviewDialogBottomText).clicks().subscribe {
            bottomTextCallback(this)
        }

        findViewById<TextView>(R.id.buttonConfirmButtonRed).text = confirmLabel
        findViewById<TextView>(R.id.buttonConfirmButtonRed).clicks().subscribe {
            confirmCallback(this)
        }

        findViewById<ImageView>(R.id.ivDialogButtonRedExit).clicks().subscribe {
            exitCallback(this)
        }
    }

    /**
     * An empty label hides the bottom text, though its click callback is still stored.
     */
    fun setBottomText(label: String = "", callback: (DialogConfirmRedButton) -> Unit = { dismiss() }): DialogConfirmRedButton {
        bottomText = label
        bottomTextCallback = callback
        return this
    }

    fun setConfirmButton(label: String = "", callback: (DialogConfirmRedButton) -> Unit = { dismiss() }): DialogConfirmRedButton {
        confirmLabel = label
        confirmCallback = callback
        return this
    }

    // The label is accepted but not shown; only the callback is used.
    fun setExitButton(label: String = "", callback: (DialogConfirmRedButton) -> Unit = { dismiss() }): DialogConfirmRedButton {
        exitCallback = callback
        return this
    }

    fun iconResource(resource: Int) : DialogConfirmRedButton {
        iconResource = resource
        return this
    }

    fun upperText(text: String): DialogConfirmRedButton {
        upperText = text
        return this
    }

    fun upperTextHtml(text: String): DialogConfirmRedButton {
        upperTextHtml = text
        return this
    }

    /**
     * Replaces the label from setBottomText but keeps its callback; the later call wins.
     */
    fun bottomText(text: String): DialogConfirmRedButton {
        bottomText = text
        return this
    }
}
