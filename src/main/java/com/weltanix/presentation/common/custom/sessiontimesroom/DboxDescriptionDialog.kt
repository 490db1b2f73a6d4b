/*
 * Shows a dialog that cannot be cancelled, with a description of the D-BOX session. onCreateView
 * inflates its layout. onViewCreated then makes both close controls dismiss it, using click
 * subscriptions that are collected in the delegated disposables holder, and colours the start of
 * the pregnancy warning text. onStart runs later and sets the window width to 90% of the display
 * width.
 */
package com.weltanix.presentation.common.custom.sessiontimesroom

import android.graphics.Point
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.clicks
import io.reactivex.rxkotlin.addTo

class DboxDescriptionDialog : DialogFragment(), DisposableHolder by DisposableHolderDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_dbox_description, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because isCancelable is false, the back button and taps outside do not dismiss the
        // dialog, so only the two close controls below can close it.
        isCancelable = false

        // Each click subscription is added to disposables from the delegate, and that holder owns
        // its lifetime.
        requireView().findViewById<ImageView>(R.id.imgViewCloseButton)
            .clicks()
            .subscribe { dismiss() }
            .addTo(disposables)

        requireView().findViewById<TextView>(R.id.txtViewCloseButton)
            .clicks()
            .subscribe { dismiss() }
            .addTo(disposables)

        // The colour lookup needs a Context. If context is null, this block is skipped and the
        // TextView keeps whatever text the layout gives it.
        context?.let {
            val closeDescription: Spannable = SpannableStringBuilder(getString(R.string.dialog_dbox_pregnancy))

            // Highlight the first six characters of the pregnancy warning
            closeDescription.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.rouge)),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            requireView().findViewById<TextView>(R.id.txtDboxPregnancy)
                .text = closeDescription
        }
    }

    /**
     * The dialog window is sized here rather than in onViewCreated. If dialog or window is null,
     * no layout is applied.
     */
    override fun onStart() {
        super.onStart()
        with(Point()) {
            dialog?.window?.let {
                it.windowManager.defaultDisplay.getSize(this)
                // The Point is filled with the display size in pixels, and x is its width. For
                // example, x = 1080 gives a width of 972, while the height follows the content.
                val width: Int = (x * .90f).toInt()
                it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
