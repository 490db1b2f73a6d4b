/*
 * Builds a voucher-redemption list from a list of voucher inputs and reports user actions through
 * three Rx streams. setData clears the adapter and adds, in order, a banner, a header and one
 * section per input. After the sections come an optional add-voucher row and a redeem button. Each
 * row's bind method attaches the view to the subjects, so code entry, add-voucher taps and redeem
 * taps reach whoever subscribes to the public observables. Calling setData again rebuilds the
 * whole list from the new inputs.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.getTransitionFactory
import com.jakewharton.rxbinding2.view.focusChanges
import com.jakewharton.rxbinding2.widget.textChanges
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.item_my_weltanix_voucher_redeem_banner.view.*
import kotlinx.android.synthetic.main.item_my_weltanix_voucher_redeem_button.view.*
import kotlinx.android.synthetic.main.item_my_weltanix_voucher_redeem_field.view.*
import kotlinx.android.synthetic.main.item_my_weltanix_voucher_redeem_more.view.*
import kotlinx.android.synthetic.main.item_my_weltanix_voucher_redeem_snack.view.*

class SnackVoucherRedeemAdapter(private val context: Context) : GroupAdapter<GroupieViewHolder>() {

    // Emits (input id, typed code) pairs from every voucher field, both when a field loses focus
    // and when a full-length code is typed.
    private val onInputInsert = PublishSubject.create<Pair<String, String>>()
    val onInputInserted: Observable<Pair<String, String>> = onInputInsert

    // Fed by taps on the add-voucher row, which exists only while the last input has succeeded.
    private val onAddVoucherClick = PublishSubject.create<Unit>()
    val onAddVoucher: Observable<Unit> = onAddVoucherClick

    // Fed by taps on the redeem button, whatever its enabled state.
    private val onRedeemClick = PublishSubject.create<Unit>()
    val onRedeem: Observable<Unit> = onRedeemClick

    // For inputs [A success, B invalid] the list is banner, header, A's disabled field with no
    // divider plus A's products, then B's enabled field with a divider and an error, then an
    // enabled redeem button and no add-voucher row.
    fun setData(inputList: List<SnackVoucherInputVM>, isMyWeltanix: Boolean) {
        // Every call starts from an empty adapter, so rows from an earlier call never remain.
        clear()

        add(BannerItem(isMyWeltanix = isMyWeltanix))
        add(HeaderItem())

        // The index decides layout: only the first field hides its divider, and only the last
        // unsuccessful field stays editable.
        inputList.forEachIndexed { index, voucher ->
            add(VoucherSection().apply {
                // A succeeded voucher is locked and followed by one row per product it grants.
                if (voucher.status is StatusSuccess) {
                    add(VoucherFieldItem(voucher, showDivider = index != 0, isEnabled = false))
                    addAll(voucher.status.products.map { product -> VoucherSnackItem(product) })
                } else {
                    // Earlier failed inputs are shown read-only, so only the newest one can be
                    // edited.
                    add(VoucherFieldItem(
                            voucher,
                            showDivider = index != 0,
                            isEnabled = index == inputList.lastIndex
                    ))
                }
            })
        }

        val lastInput = inputList.lastOrNull()

        // An empty list or a last input that has not succeeded adds no add-voucher row.
        if (lastInput?.status is StatusSuccess) {
            add(AddVoucherItem())
        }

        // One successful voucher is enough to enable redeeming; an empty list leaves the button
        // disabled.
        val canRedeem = inputList.any { voucher ->
            voucher.status is StatusSuccess
        }

        add(RedeemButtonItem(canRedeem))
    }

    // Shows one of two banner images chosen by the flag passed to setData.
    private inner class BannerItem(private val isMyWeltanix: Boolean) : Item() {
        override fun getLayout(): Int = R.layout.item_my_weltanix_voucher_redeem_banner

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.imageViewBanner.setImageDrawable(
                    context.getDrawable(if (isMyWeltanix) R.drawable.img_banner_club else R.drawable.banner_corporativo)
            )
        }
    }

    private inner class HeaderItem : Item() {
        override fun getLayout(): Int = R.layout.item_my_weltanix_voucher_redeem_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        }
    }

    // Groups a field with its product rows so each input occupies one contiguous block.
    private inner class VoucherSection : Section()

    // Renders one code field, maps the input's status to an error or a check icon, and turns focus
    // and text events into onInputInsert emissions.
    private inner class VoucherFieldItem(val input: SnackVoucherInputVM,
                                         val showDivider: Boolean,
                                         val isEnabled: Boolean) : Item(),
            DisposableHolder by DisposableHolderDelegate() {

        override fun getLayout(): Int = R.layout.item_my_weltanix_voucher_redeem_field

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Clears any listener left on a reused view before new subscriptions are attached.
            viewHolder.containerView.voucherEditText.onFocusChangeListener = null

            if (isEnabled) {
                viewHolder.containerView.voucherInputLayout.requestFocusFromTouch()
            }

            // Setting focusable-in-touch-mode to true also makes the view focusable again, so the
            // field remains focusable after these two lines.
            viewHolder.containerView.voucherEditText.isFocusable = false
            viewHolder.containerView.voucherEditText.isFocusableInTouchMode = true
            viewHolder.containerView.voucherEditText.isEnabled = isEnabled
            viewHolder.containerView.snackVoucherItemDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
            viewHolder.containerView.voucherEditText.text = SpannableStringBuilder(input.code)

            // StatusBadRequest shows the message it carries; the other error statuses use fixed
            // string resources, and any remaining status gives no error.
            val errorMessage = when(input.status) {
                is StatusInvalid -> context.getString(R.string.invalid_voucher)
                is StatusRepeated -> context.getString(R.string.error_repeated_code)
                is StatusBadRequest -> {
                    input.status.message
                }
                is StatusEmpty -> context.getString(R.string.empty_voucher)
                else -> null
            }

            viewHolder.containerView.voucherInputLayout.apply {

                // An error takes precedence over the success icon; the two other branches turn
                // error display off.
                if (errorMessage != null) {
                    endIconDrawable = null
                    error = errorMessage
                } else if (input.status is StatusSuccess) {
                    isErrorEnabled = false
                    endIconDrawable = context.getDrawable(R.drawable.validate)
                } else {
                    isErrorEnabled = false
                    endIconDrawable = null
                }
            }

            // Leaving a non-empty field submits its current text under this input's id.
            viewHolder.containerView.voucherEditText
                    .focusChanges()
                    .skipInitialValue()
                    .filter {
                        // Only focus loss counts, and blank fields are ignored.
                        !it && viewHolder.containerView.voucherEditText.text.toString().isNotEmpty()
                    }.map {
                        input.id to viewHolder.containerView.voucherEditText.text.toString()
                    }.subscribe(onInputInsert)

            // This subscription is stored in disposables, so unbind ends it.
            viewHolder.containerView.voucherEditText
                    .textChanges()
                    .skipInitialValue()
                    .subscribe { text ->
                        // A full-length code is submitted right away and the keyboard is hidden
                        if (text.length == 9) {
                            // If the service is not an InputMethodManager, the keyboard stays open
                            // but the code is still emitted.
                            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                            inputMethodManager?.hideSoftInputFromWindow(viewHolder.containerView.voucherEditText.windowToken, 0)
                            onInputInsert.onNext(input.id to viewHolder.containerView.voucherEditText.text.toString())
                        }
                    }
                    .addTo(disposables)
        }

        /**
         * Disposes the text-change subscriptions so a recycled view stops feeding this item.
         */
        override fun unbind(viewHolder: GroupieViewHolder) {
            super.unbind(viewHolder)
            disposeAll()
        }
    }

    // Shows one granted product with its image and name.
    private inner class VoucherSnackItem(val product: SnackVoucherVM) : Item() {

        override fun getLayout(): Int = R.layout.item_my_weltanix_voucher_redeem_snack

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            // Shows the placeholder while loading, fades in using the shared transition factory,
            // and center-crops into the product image view.
            GlideApp
                    .with(context)
                    .load(product.imageUrl)
                    .placeholder(R.drawable.ic_default_square)
                    .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                    .centerCrop()
                    .into(viewHolder.containerView.imageViewProduct)

            viewHolder.containerView.textViewProductName.text = product.name
        }
    }

    private inner class AddVoucherItem : Item() {

        override fun getLayout(): Int = R.layout.item_my_weltanix_voucher_redeem_more

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Each bind forwards taps from the add-voucher text to onAddVoucherClick.
            viewHolder.containerView
                    .textViewAddVoucher
                    .clicks()
                    .subscribe(onAddVoucherClick)
        }
    }

    private inner class RedeemButtonItem(val canRedeem: Boolean) : Item() {
        override fun getLayout(): Int = R.layout.item_my_weltanix_voucher_redeem_button

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The enabled state and the background colour both follow canRedeem, so a disabled
            // button also appears greyed.
            viewHolder.containerView.buttonRedeem.isEnabled = canRedeem
            viewHolder.containerView.buttonRedeem.setBackgroundColor(
                    ContextCompat.getColor(context, if (canRedeem) R.color.rouge else R.color.pinkish_grey)
            )

            // Taps are forwarded even though the button may be disabled; a disabled button does
            // not deliver clicks.
            viewHolder.containerView.buttonRedeem.clicks().subscribe(onRedeemClick)
        }
    }
}
