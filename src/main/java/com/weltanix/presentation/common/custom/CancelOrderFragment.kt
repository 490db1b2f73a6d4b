/*
 * Shows a dialog that asks the user to confirm or abandon cancelling an order, and exposes each
 * choice as an Rx stream. newInstance sets three flags as fields, and the state saver carries them
 * across recreation. onViewCreated reads those flags to pick which text block is visible and, for
 * prime, to recolor the dialog. Each button pushes Unit into its own PublishSubject and then
 * dismisses the dialog. onStart resizes the window only for the non-voucher variant.
 */
package com.weltanix.presentation.common.custom

import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.clicks

import com.evernote.android.state.State

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * DisposableHolder is implemented by delegating to a new DisposableHolderDelegate, which supplies
 * the disposables that both click subscriptions are added to.
 */
class CancelOrderFragment : DialogFragment(),
    DisposableHolder by DisposableHolderDelegate() {

    companion object {
        val className = CancelOrderFragment::class.java.simpleName

        /**
         * Options are set as fields, not as arguments. isPrime, isVoucherDialog and
         * ticketTogetherClub survive recreation through the state saver.
         */
        fun newInstance(isVoucherDialog: Boolean = true,
                        isPrime: Boolean = false,
                        ticketTogetherClub: Boolean = false
        ): CancelOrderFragment {

            val fragment = CancelOrderFragment()
            // Example: newInstance() with no arguments gives the voucher layout with default
            // colors, and the club message is left as the layout defines it.
            fragment.isVoucherDialog = isVoucherDialog
            fragment.isPrime = isPrime
            fragment.ticketTogetherClub = ticketTogetherClub
            return fragment

        }
    }

    /**
     * When true, onViewCreated switches to the black, golden and brown palette and swaps the alert
     * icon.
     */
    @State
    var isPrime = false

    /**
     * This flag can only make the upper message visible and never hides it.
     */
    @State
    var ticketTogetherClub = false

    /**
     * Each instance creates its own subjects, so after recreation a caller must subscribe again. A
     * PublishSubject does not replay, so a click made before subscribing is lost.
     */
    private val onConfirmCancelSubject = PublishSubject.create<Unit>()
    private val onDontCancelOrderSubject = PublishSubject.create<Unit>()
    /**
     * This annotation applies to isVoucherDialog below it. True selects the short upper text, and
     * false selects the scrolling warning and the 85% window.
     */
    @State

    var isVoucherDialog = true

    /**
     * The subject is exposed only as an Observable, so callers can listen but cannot emit.
     */
    val onConfirmCancel: Observable<Unit>
        get() = onConfirmCancelSubject

    val onDontCancelOrder: Observable<Unit>
        get() = onDontCancelOrderSubject


    override fun onCreateView(inflater: LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // The third argument is false because DialogFragment places the returned view in the
        // dialog itself.
        return inflater.inflate(R.layout.dialog_cancel_order, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The window exists only after super.onStart, so the size is set here. Example: a
        // 1080x1920 px display gives a 918x1632 px dialog. If there is no dialog or window,
        // nothing happens.
        if (!isVoucherDialog) {
            val size = Point()
            dialog?.window?.let { window ->
                window.windowManager.defaultDisplay.getSize(size)
                window.setLayout((size.x * 0.85f).toInt(), (size.y * 0.85f).toInt())
            }
        }
    }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cancel by back press closes the dialog without emitting on either stream.
        isCancelable = true
        // This is the default icon; the prime branch below runs later and replaces it.
        requireView().findViewById<ImageView>(R.id.ivAlertCancelOrder).setBackgroundResource(R.drawable.ic_alert_warn)

        if(ticketTogetherClub) {
            requireView().findViewById<TextView>(R.id.textViewUpperMessage).visibility = View.VISIBLE
        }

        if(isVoucherDialog) {
            requireView().findViewById<TextView>(R.id.textViewUpperText).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.scrollViewWarningText).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.textViewUpperText).visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.scrollViewWarningText).visibility = View.VISIBLE
        }

        // Subscribers are notified by onNext before dismiss() is called.
        requireView().findViewById<AppCompatButton>(R.id.btnDialogAlertConfirm)
            .clicks()
            .subscribe {
                onConfirmCancelSubject.onNext(Unit)
                dismiss()
            }.addTo(disposables)

        // This TextView acts as the second button and follows the same emit-then-dismiss order.
        requireView().findViewById<TextView>(R.id.txtViewDontCancelOrderButton)
            .clicks()
            .subscribe {
                onDontCancelOrderSubject.onNext(Unit)
                dismiss()
            }.addTo(disposables)

        if (isPrime) {
            requireView().findViewById<TextView>(R.id.textViewUpperMessage).setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black)))
            requireView().findViewById<TextView>(R.id.txtTitleCancelOrder).setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black)))
            requireView().findViewById<ImageView>(R.id.ivAlertCancelOrder).setBackgroundResource(R.drawable.ic_alert_neutro_prime)
            requireView().findViewById<TextView>(R.id.textViewUpperText).setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black)))
            requireView().findViewById<TextView>(R.id.txtDialogAlertConfirm).setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black)))
            // The confirm button is tinted golden and its text is set to brown.
            requireView().findViewById<AppCompatButton>(R.id.btnDialogAlertConfirm).backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.prime_golden))
            requireView().findViewById<AppCompatButton>(R.id.btnDialogAlertConfirm).setTextColor(ContextCompat.getColor(requireContext(), R.color.prime_brown))
            requireView().findViewById<TextView>(R.id.txtViewDontCancelOrderButton).setTextColor(ContextCompat.getColor(requireContext(), R.color.prime_brown))
        }
    }
}
