/*
 * Builds a delete-confirmation dialog whose texts and click handlers are set by chained setters
 * before it is shown. The setters only store values in fields. onCreate inflates the layout, then
 * setupViews copies those fields into the views and attaches click listeners. Values set after the
 * dialog is first created do not reach the views.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import com.weltanix.R
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView

class DialogAccountDelete(context: Context) : Dialog(context) {

    private var titleText = ""
    private var upperText = ""
    private var bottomText = ""
    private var confirmLabel = ""

    /**
     * Both callbacks start as no-ops, so a click does nothing until a setter replaces them; the
     * setters themselves default to dismiss().
     */
    private var confirmCallback: ((DialogAccountDelete) -> Unit) = { _ -> }
    private var bottomTextCallback: ((DialogAccountDelete) -> Unit) = { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_account_delete)
        this.setupViews()
    }

    private fun setupViews() {
        findViewById<TextView>(R.id.txtviewDialogDeleteTitle).text = this.titleText
        findViewById<TextView>(R.id.txtviewDialogDeleteUpperText).text = this.upperText
        // An empty bottom text leaves the text already defined in the layout in place rather than
        // blanking it.
        if (this.bottomText.isNotEmpty()) findViewById<TextView>(R.id.txtviewDialogBottomTextDelete).text = this.bottomText
        // The click listener is attached even when bottomText is empty, so the layout's own text
        // still fires bottomTextCallback.
        RxView.clicks(findViewById<TextView>(R.id.txtviewDialogBottomTextDelete)).map(AnyToUnit)
                .subscribe { this.bottomTextCallback(this) }

        // An empty confirm label hides the button with GONE, removing it from the layout so it
        // takes no space.
        this.findViewById<TextView>(R.id.buttonConfirmButtonRedDelete).visibility =
                if (this.confirmLabel.isEmpty()) View.GONE else View.VISIBLE
        this.findViewById<TextView>(R.id.buttonConfirmButtonRedDelete).text = this.confirmLabel
        RxView.clicks(this.findViewById<TextView>(R.id.buttonConfirmButtonRedDelete)).map(AnyToUnit)
                .subscribe { confirmCallback(this) }
    }

    /***
     * Sets bottom button data
     * If no callback given, the dismiss action will be fired
     */
    fun setBottomText(label: String = "", callback: (DialogAccountDelete) -> Unit = { dismiss() }): DialogAccountDelete {
        this.bottomText = label
        this.bottomTextCallback = callback
        return this
    }

    /***
     * Sets confirm button data
     * If no callback is given, the dismiss action will be fired
     */
    fun setConfirmButton(label: String = "", callback: (DialogAccountDelete) -> Unit = { dismiss() }): DialogAccountDelete {
        this.confirmLabel = label
        this.confirmCallback = callback
        return this
    }


    fun titleText(text: String): DialogAccountDelete {
        this.titleText = text
        return this
    }

    fun upperText(text: String): DialogAccountDelete {
        this.upperText = text
        return this
    }

    /**
     * This writes the same field as setBottomText but leaves the callback unchanged; whichever is
     * called last sets the text.
     */
    fun bottomText(text: String): DialogAccountDelete {
        this.bottomText = text
        return this
    }
}
