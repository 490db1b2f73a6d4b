/*
 * Binds one row per payment method in a ticket-purchase list built on Groupie's GroupAdapter. Each
 * PaymentTypeHeader fills its row from a PaymentMethodVM: a label chosen by method type, price and
 * fee text, a running quantity and partner styling. It then wires the add, remove, expand and
 * details clicks. The adapter-level flags and pricePrivate fields are shared by every header item,
 * so each bind overwrites what the previous one stored. The isPrime flag recolours the row both
 * near the start and at the end of bind, and the later colour assignment wins.
 */
package com.weltanix.presentation.scene.tickets

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.setHtmlText
import com.weltanix.presentation.common.ticketNameWithImage
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import java.text.NumberFormat

/**
 * Holds the context used for resources and preferences, and isPrime, which switches every bound
 * row to the alternate colour set.
 */
class TicketsAdapter(val context: Context, val isPrime: Boolean) : GroupAdapter<GroupieViewHolder>(), DisposableHolder {

    /**
     * Read in bind when partnerId is 13 or 14: if this, hasClubFanInCart or hasVivoClubFan is
     * true, that row is collapsed to zero height.
     */
    private var hasClubFan: Boolean = false
    private var hasClubFanInCart: Boolean = false
    /**
     * Overwritten on every bind with the bound method's priceWithFee, and on each add click with
     * its price (0.0 when price is null). It reflects whichever row acted last.
     */
    private var pricePrivate: Double = 0.0
    /**
     * Twenty times priceWithFee, so 12.5 gives 250.0; updated on each bind and on each
     * non-discount add click.
     */
    private var pricePrivateTotal: Double = 0.0
    private var hasVivoClubFan: Boolean = false


    /**
     * Inner class so it can reach the adapter's context, isPrime, shared fields and
     * notifyItemChanged. One instance is one row, and paymentFieldsAdapter is attached to the
     * row's nested input list on every bind.
     */
    inner class PaymentTypeHeader(
        private val paymentMethodVM: PaymentMethodVM,
        private val seatSection: SeatSection,
        private val paymentFieldsAdapter: PaymentFieldsAdapter
    ) : Item() {

        /**
         * Row-local counter shown in txtviewTicketExpandQuantity; add and remove clicks change it
         * and copy it into paymentMethodVM.quantity. It starts at 0 and keeps its value across
         * rebinds of the same item.
         */
        private var quantity = 0

        /**
         * Set to the holder currently bound; it is assigned on each bind and never reset in this
         * class.
         */
        private var viewHolder: GroupieViewHolder? = null

        @SuppressLint("SetTextI18n")

        override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder) {

            this@PaymentTypeHeader.viewHolder = viewHolder
            // Follows the shared locale value and formats the tax line and the SuperSaver zero
            // total.
            val numberFormat = NumberFormat.getCurrencyInstance(locale)
            if (isPrime) {
                val ticketName = ContextCompat.getColor(context, R.color.prime_button_golden)
                val white = ContextCompat.getColor(context, R.color.white)
                containerView.textViewTicketTaxInfo.setTextColor(white)
                containerView.txtDefaultWarningMessage.setTextColor(white)
                containerView.txtBradescoWarningMessage.setTextColor(white)
                containerView.txtHalfMore.setTextColor(ticketName)
            }

            // Branches are tested in order and the first matching type wins. LoyaltyProgram uses
            // displayName and the fallback uses name, both capitalized, so the label is null when
            // that source is null.
            val label: String? = when {
                paymentMethodVM.type is PaymentMethodTypeVM.FullPrice -> context.getString(R.string.tickets_full_price)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPrice -> context.getString(R.string.tickets_half_price)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo -> context.getString(R.string.tickets_half_price_vivo_valoriza)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceChubb -> context.getString(R.string.tickets_half_price_chubb)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco -> context.getString(R.string.tickets_half_price_bradesco_with_image)
                paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver -> context.getString(R.string.tickets_super_saver)
                paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram -> paymentMethodVM.displayName?.capitalize()
                paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub -> context.getString(R.string.tickets_loyalty_program_club)
                paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo -> context.getString(R.string.tickets_half_price_elo_with_image)
                paymentMethodVM.type is PaymentMethodTypeVM.NationalElo -> context.getString(R.string.tickets_national_elo_with_image)
                else -> paymentMethodVM.name?.capitalize()
            }

            containerView.txtviewTicketItemLabelName.text = label


            // Generic has no branch above and falls to name; a non-empty displayName replaces that
            // label.
            if (paymentMethodVM.type is PaymentMethodTypeVM.Generic &&
                !paymentMethodVM.displayName.isNullOrEmpty()
            ) {
                containerView.txtviewTicketItemLabelName.text =
                    paymentMethodVM.displayName?.capitalize()
            }

            // For these four types the label text already set is passed through
            // ticketNameWithImage with isPrime, so this must run after the assignments above.
            if (paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo
                || paymentMethodVM.type is PaymentMethodTypeVM.NationalElo
                || paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco
                || paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo
            ) {
                containerView.txtviewTicketItemLabelName.text =
                    ticketNameWithImage(
                        context,
                        containerView.txtviewTicketItemLabelName.text.toString(),
                        isPrime
                    )
            }

            // Runs only when price is set. It shows the base price and the fee as priceWithFee
            // minus price, so price 20.0 with priceWithFee 22.5 shows 20.0 and 2.5 in the locale
            // currency.
            paymentMethodVM.price?.let { price ->
                containerView.textViewTicketTaxInfo.text = context.getString(
                    R.string.tickets_price_with_tax,
                    numberFormat.format(price),
                    numberFormat.format(paymentMethodVM.priceWithFee - price)
                )
            }

            pricePrivate = paymentMethodVM.priceWithFee
            pricePrivateTotal = paymentMethodVM.priceWithFee * 20
            containerView.txtviewTicketExpandQuantity.text = "$quantity"
            // When the courtesy-cart preference is true, setQuantityTicktMyWeltanixInCart(1) is
            // called on every bind.
            if (Pref.getPreferenceBoolean(context, "PREFS_HAVE_TICKET_COURTESY_CART")) setQuantityTicktMyWeltanixInCart(1)

            // SuperSaver hides the total with INVISIBLE, which keeps its layout space. Every other
            // type sets it visible again, since a recycled view may carry the hidden state.
            if (paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver) {
                containerView.txtviewTicketItemPriceTotal.text =
                    numberFormat.format(0.0)
                containerView.txtviewTicketItemPriceTotal.visibility = View.INVISIBLE
            } else {
                containerView.txtviewTicketItemPriceTotal.visibility = View.VISIBLE
            }
            // Passes the stored club-cart int preference on every bind.
            setQuantityTicktClubInCart(
                Pref.getPreferenceInt(
                    context,
                    "PREFS_HAVE_TICKET_CLUB_CART"
                )
            )

            // With points above zero the total shows the point count as an int plus the currency
            // price, so 150.0 points print as 150; otherwise only the price is shown.
            containerView.txtviewTicketItemPriceTotal.text =
                if (paymentMethodVM.points > 0) {
                    context.getString(
                        R.string.club_points_ticket_value,
                        paymentMethodVM.points.toInt(),
                        NumberFormat.getCurrencyInstance(locale)
                            .format(paymentMethodVM.priceWithFee)
                    )
                } else {
                    NumberFormat.getCurrencyInstance(locale).format(paymentMethodVM.priceWithFee)
                }

            val isLoyaltyProgram = paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram

            // When partnerId is 13 or 14, the row gets the expandable description panel and purple
            // styling. Every other id hides the panel and its expand arrow and shows the divider.
            when (paymentMethodVM.partnerId) {
                13, 14 -> {

                    containerView.txtviewTicketItemDescription.setHtmlText(paymentMethodVM.description.toString())
                    containerView.constraintLayoutTicketType.setBackgroundResource(R.drawable.bg_grey_rounded_corners)
                    containerView.viewTicketItem.isVisible = true
                    containerView.ivTicketItemExpand.isVisible = true
                    containerView.viewItemDivider.isInvisible = true
                    containerView.txtDefaultWarningMessage.isGone = true

                    containerView.txtviewTicketItemLabelName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.purple_club_fan
                        )
                    )
                    containerView.txtviewTicketItemPriceTotal.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.purple_club_fan
                        )
                    )
                    containerView.imgviewTicketExpandAdd.setImageResource(R.drawable.ic_add_purple)

                    if (isPrime) {
                        containerView.constraintLayoutTicketType.setBackgroundResource(R.color.black)
                        containerView.constraintLayoutTicketType.setBackgroundResource(R.color.black_22)
                        containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_down_ticket_prime)
                        containerView.txtviewTicketItemDescription.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }

                    // If any of the three adapter flags is set, the whole row is hidden and its
                    // height forced to 0 through its layout params, then updateButtonsColor runs.
                    if (hasClubFanInCart || hasVivoClubFan || hasClubFan) {
                        containerView.constraintLayoutTicketType.isGone = true
                        val param = containerView.constraintLayoutTicketType.layoutParams as ViewGroup.MarginLayoutParams
                        param.height = 0
                        containerView.constraintLayoutTicketType.layoutParams = param
                        updateButtonsColor()
                    }
                }

                else -> {
                    containerView.constraintLayoutTicketType.setBackgroundResource(R.color.white)
                    containerView.viewTicketItem.isGone = true
                    containerView.ivTicketItemExpand.isGone = true
                    containerView.viewItemDivider.isVisible = true
                    if (isPrime) {
                        containerView.constraintLayoutTicketType.setBackgroundResource(R.color.black)
                    }
                }
            }

            // Toggles the description panel and asks the adapter to rebind this row at its current
            // adapter position.
            containerView.ivTicketItemExpand.setOnClickListener {
                containerView.viewTicketItem.toggle()
                this@TicketsAdapter.notifyItemChanged(adapterPosition)
            }

            containerView.imgviewTicketExpandRemove.alpha = seatSection.paymentSection.disabledAlpha
            // With isDiscount true, SuperSaver adds the row quantity back into the method before
            // clearing, then zeroes both. Other types zero the method, call removeHalfMore and set
            // count to one below itemCount. Otherwise the counter drops by one and stops at zero:
            // 3 becomes 2, and 0 returns early. updateQuantity runs after every path that does not
            // return.
            containerView.imgviewTicketExpandRemove.setOnClickListener {
                // Clicks arriving while the row has no adapter position are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (isDiscount()) {
                    if (paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver) {
                        paymentMethodVM.quantity += quantity
                        clearInfoClicked(paymentMethodVM)
                        quantity = 0
                        paymentMethodVM.quantity = quantity
                        changeQuantityByClickingOnLeftArrow(paymentMethodVM)
                    } else {
                        paymentMethodVM.quantity = 0
                        removeHalfMore(paymentMethodVM)
                        quantity = 0
                        count = itemCount - 1
                        updateVisiblePaymentType(false)
                    }

                } else {
                    if (quantity == 0) return@setOnClickListener
                    quantity--
                    paymentMethodVM.quantity = quantity
                    changeQuantityByClickingOnLeftArrow(
                        paymentMethodVM,
                        paymentMethodVM.type.partnerId == 13 || paymentMethodVM.type.partnerId == 14
                    )
                }

                updateQuantity()
            }


            // With isDiscount true, the quantity is set to 1 rather than incremented, and
            // addInfoClicked receives the row position. Otherwise the counter rises by one, and
            // the flag for type partner ids 13 and 14 is passed along.
            containerView.imgviewTicketExpandAdd.setOnClickListener {

                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (isDiscount()) {
                    quantity = 1
                    paymentMethodVM.quantity = quantity
                    addInfoClicked(paymentMethodVM, adapterPosition)

                } else {

                    quantity++
                    paymentMethodVM.quantity = quantity

                    changeQuantityByClickingOnRightArrow(
                        paymentMethodVM,
                        paymentMethodVM.type.partnerId == 13 || paymentMethodVM.type.partnerId == 14
                    )

                    this@TicketsAdapter.pricePrivate = paymentMethodVM.price ?: 0.0
                    this@TicketsAdapter.pricePrivateTotal = paymentMethodVM.priceWithFee * 20

                    // For a subscribed loyalty type, the method's price and fee are zeroed and its
                    // quantity pinned to 1 after the change is reported. The row counter keeps its
                    // incremented value.
                    if (paymentMethodVM.type.hasLoyaltyProgramSubscription == true) {
                        paymentMethodVM.priceWithFee = 0.0
                        paymentMethodVM.quantity = 1
                        paymentMethodVM.price = 0.0
                    }

                }
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    updateQuantity()
                }
            }

            // Each click calls showDetailsClicked(false) and then adds one to indexDetails.
            containerView.txtHalfMore.setOnClickListener {
                showDetailsClicked(false)
                indexDetails += 1
            }

            // Attaches the nested list's adapter and a new vertical LinearLayoutManager on every
            // bind.
            containerView.recyclerViewInputFields.apply {
                adapter = paymentFieldsAdapter
                layoutManager = LinearLayoutManager(context)
            }

            // The last row hides its divider, comparing the bind position with itemCount at bind
            // time.
            if (position == this@TicketsAdapter.itemCount - 1) {
                containerView.viewItemDivider.isGone = true
            }

            // Subscribed loyalty rows with type partner id 13 or 14 switch the remove icon to
            // purple. The isPrime block below replaces it with the gold icon.
            if (paymentMethodVM.type.partnerId == 13 || paymentMethodVM.type.partnerId == 14) {

                if (paymentMethodVM.type.hasLoyaltyProgramSubscription == true) containerView.imgviewTicketExpandRemove.setImageResource(
                    R.drawable.ic_remove_purple
                )

            }


            // Runs last, so with isPrime it overrides the label, total and button colours set
            // earlier, including the purple partner styling.
            if (isPrime) {
                val white = ContextCompat.getColor(context, R.color.white)
                val gold = ContextCompat.getColor(context, R.color.prime_brown)
                val buttons = ContextCompat.getColor(context, R.color.prime_button_golden)
                containerView.txtviewTicketItemLabelName.setTextColor(white)

                containerView.txtviewTicketItemPriceTotal.setTextColor(buttons)
                containerView.txtviewTicketExpandQuantity.setTextColor(white)
                containerView.viewItemDivider.setBackgroundColor(gold)

                containerView.imgviewTicketExpandRemove.setImageResource(R.drawable.ic_remove_gold)
                containerView.imgviewTicketExpandAdd.setImageResource(R.drawable.ic_add_gold)

                containerView.linearButtonAddRemove.setBackgroundResource(R.drawable.shape_bordered_gold_box_thick)
            }
        }
    }

}
