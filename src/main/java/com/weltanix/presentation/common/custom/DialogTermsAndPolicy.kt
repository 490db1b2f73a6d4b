/*
 * Builds a dialog with an optional upper text, middle text, bottom text and a central button. Each
 * setter only stores a value in a field and returns the same dialog, so calls can be chained.
 * onCreate inflates the layout and setupViews then copies the stored values onto the views.
 * setupViews is only called from onCreate, so settings made after the dialog is first created
 * never reach the screen.
 */
package com.weltanix.presentation.common.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.weltanix.R
import com.jakewharton.rxbinding2.view.clicks

class DialogTermsAndPolicy(context: Context?) : Dialog(context!!) {

    private var upperText: SpannableString = SpannableString("")
    private var upperTextTypeFace: Typeface? = null
    /**
     * A null size keeps the size from the layout; otherwise the value is applied in sp units.
     */
    private var upperTextSize: Float? = null
    private var middleText: String = ""
    private var middleTextTypeFace: Typeface? = null
    private var middleTextSize: Float? = null
    private var bottomText: String = ""
    private var bottomTextColor: SpannableString? = null
    private var bottomTextTypeFace: Typeface? = null
    private var bottomTextSize: Float? = null
    private var iconVisibility: Int? = null
    private var centralLabel: String = ""
    private var rightLabel: String = ""
    private var leftLabel: String = ""
    /**
     * Each callback receives this dialog so it can dismiss it. Until a setter replaces it, each
     * one does nothing.
     */
    private var centralCallback: (DialogTermsAndPolicy) -> Unit = {}
    private var leftCallback: (DialogTermsAndPolicy) -> Unit = {}
    private var middleCallback: (DialogTermsAndPolicy) -> Unit = {}
    private var bottomCallback: (DialogTermsAndPolicy) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_terms_and_policy)
        setupViews()
    }

    private fun setupViews() {

        findViewById<TextView>(R.id.txtviewDialogUpperText).text = upperText
        upperTextTypeFace?.let { findViewById<TextView>(R.id.txtviewDialogUpperText).typeface = it }
        upperTextSize?.also { findViewById<TextView>(R.id.txtviewDialogUpperText).setTextSize(COMPLEX_UNIT_SP, it) }
        // Empty upper text hides the view entirely. With the default "", the view is GONE.
        findViewById<TextView>(R.id.txtviewDialogUpperText).visibility = when (upperText.length) {
            0 -> View.GONE
            else -> View.VISIBLE
        }

        findViewById<TextView>(R.id.txtviewDialogMiddleText).text = middleText
        middleTextTypeFace?.let { findViewById<TextView>(R.id.txtviewDialogMiddleText).typeface = it }
        middleTextSize?.also { findViewById<TextView>(R.id.txtviewDialogMiddleText).setTextSize(COMPLEX_UNIT_SP, it) }
        findViewById<TextView>(R.id.txtviewDialogMiddleText).visibility = when (middleText.length) {
            0 -> View.GONE
            else -> View.VISIBLE
        }

        // Clicking the middle text runs middleCallback. If middleText() was called without a
        // callback, the default dismisses the dialog.
        findViewById<TextView>(R.id.txtviewDialogMiddleText).clicks()
            .subscribe { middleCallback.invoke(this@DialogTermsAndPolicy) }

        findViewById<TextView>(R.id.txtviewDialogBottomText).text = bottomText
        // When set, this spannable replaces bottomText as the displayed text. LinkMovementMethod
        // lets clickable spans in it react to taps.
        bottomTextColor?.also { findViewById<TextView>(R.id.txtviewDialogBottomText).movementMethod = LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.txtviewDialogBottomText).text = it }
        bottomTextTypeFace?.also { findViewById<TextView>(R.id.txtviewDialogBottomText).typeface = it }
        bottomTextSize?.also { findViewById<TextView>(R.id.txtviewDialogBottomText).setTextSize(COMPLEX_UNIT_SP, it) }
        // Visibility still depends on bottomText, not on the spannable. So bottomText("") followed
        // by bottomTextColor(span) leaves the view GONE.
        findViewById<TextView>(R.id.txtviewDialogBottomText).visibility = when (bottomText.length) {
            0 -> View.GONE
            else -> View.VISIBLE
        }

        findViewById<TextView>(R.id.txtviewDialogBottomText).clicks()
            .subscribe { bottomCallback.invoke(this@DialogTermsAndPolicy) }

        findViewById<TextView>(R.id.buttonDialogCenter).text = centralLabel

        findViewById<TextView>(R.id.buttonDialogCenter).clicks()
            .subscribe { centralCallback.invoke(this@DialogTermsAndPolicy) }

    }

    /**
     * The default callback dismisses the dialog. The label is shown on the button with id
     * buttonDialogCenter.
     */
    fun setCentralButton(
        label: String = "",
        callback: (DialogTermsAndPolicy) -> Unit = { dismiss() }
    ): DialogTermsAndPolicy {
        centralLabel = label
        centralCallback = callback
        return this
    }

    fun setLeftButton(
        label: String = "",
        callback: (DialogTermsAndPolicy) -> Unit = { dismiss() }
    ): DialogTermsAndPolicy {
        leftLabel = label
        leftCallback = callback
        return this
    }

    fun setRightButton(
        label: String = "",
        callback: (DialogTermsAndPolicy) -> Unit = { dismiss() }
    ): DialogTermsAndPolicy {
        rightLabel = label
        return this
    }

    /**
     * Both overloads store a SpannableString, so setupViews deals with one type. The String
     * overload wraps the text.
     */
    fun upperText(text: SpannableString): DialogTermsAndPolicy {
        upperText = text
        return this
    }

    fun upperText(text: String): DialogTermsAndPolicy {
        upperText = SpannableString(text)
        return this
    }

    fun upperTextFont(fontId: Int): DialogTermsAndPolicy {
        // The font is loaded now, when this method is called, not in onCreate.
        upperTextTypeFace = ResourcesCompat.getFont(context, fontId)
        return this
    }

    fun upperTextSize(size: Float): DialogTermsAndPolicy {
        upperTextSize = size
        return this
    }

    fun middleTextFont(fontId: Int): DialogTermsAndPolicy {
        middleTextTypeFace = ResourcesCompat.getFont(context, fontId)
        return this
    }

    /**
     * An empty label hides the middle text in setupViews, but the callback is still stored.
     */
    fun middleText(
        label: String = "",
        callback: (DialogTermsAndPolicy) -> Unit = { dismiss() }
    ): DialogTermsAndPolicy {
        middleText = label
        middleCallback = callback
        return this
    }

    fun middleTextSize(size: Float): DialogTermsAndPolicy {
        middleTextSize = size
        return this
    }

    fun bottomTextFont(fontId: Int): DialogTermsAndPolicy {
        bottomTextTypeFace = ResourcesCompat.getFont(context, fontId)
        return this
    }

    fun bottomText(
        label: String = "",
        callback: (DialogTermsAndPolicy) -> Unit = { dismiss() }
    ): DialogTermsAndPolicy {
        bottomText = label
        bottomCallback = callback
        return this
    }

    fun bottomTextColor(spannableString: SpannableString): DialogTermsAndPolicy {
        bottomTextColor = spannableString
        return this
    }

    fun bottomTextSize(size: Float): DialogTermsAndPolicy {
        bottomTextSize = size
        return this
    }

    /**
     * Wraps Dialog.setCancelable so the call can take part in a chain.
     */
    fun isCancelable(cancelable: Boolean): DialogTermsAndPolicy {
        this.setCancelable(cancelable)
        return this
    }


}
