/*
 * Renders one selectable ticket row per payment method in a seat section, and turns taps on its
 * add and remove buttons into changes to counts, seat lists and the running total. bind draws the
 * price, caption, card limit and button alphas from paymentMethodVM and seatSection, and attaches
 * the two click listeners. An add runs selectClubTicket and then bumps per-type counters. A remove
 * runs removeTicket, which undoes the same steps. Headers built with the same SeatSection share
 * its maxQuantity and seats list, and every header shares the adapter's flags, counters and
 * onTotalPriceChangeSubject.
 */
package com.weltanix.presentation.scene.tickets

import android.view.View
import android.view.ViewGroup
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_payment_type_header.view.*

// Adapter for the ticket selection list. The header item below handles adding and
// removing tickets and keeps the card-specific state and the total price in sync.
class TicketsAdapter(val isPrime: Boolean) : GroupAdapter<GroupieViewHolder>(), DisposableHolder {

    // Both flags are cleared in removeTicket for partner ids 13 or 14 with a loyalty subscription.
    // hasVivoClubFan is also cleared when the last Vivo ticket is removed, which emits
    // onDeselectVivoClubFanSubject.
    private var hasVivoClubFan = false
    private var hasClubFan = false

    // Emits price deltas rather than totals: +priceWithFee per add and -priceWithFee per remove,
    // with SuperSaver skipped both ways. For example, adding two tickets at 25.0 and removing one
    // emits 25, 25, -25, so a summing subscriber holds 25. As a PublishSubject, it gives a
    // subscriber only the values emitted after it subscribes.
    private val onTotalPriceChangeSubject: PublishSubject<Double> = PublishSubject.create()

    // In this code these flags are only ever set to false, each when a ticket of its card type is
    // removed. They also decide whether binBradescoElo is kept.
    private var hasBinBradesco = false
    private var hasBinEloNacional = false
    private var hasBinElo = false

    // Cleared to "" in removeTicket for Bradesco and Elo removals unless the BIN conditions there
    // keep it.
    private var binBradescoElo: String = ""

    // quantity is the number of tickets of this method added in this row. It changes only through
    // selectClubTicket (+1) and removeTicket (-1, never below zero).
    inner class PaymentTypeHeader(
        private var quantity: Int,
        private val paymentMethodVM: PaymentMethodVM,
        private val seatSection: SeatSection
    ) : Item() {

        /**
         * Holds one input field per added ticket, paired with a seat. addField runs on add, and
         * removeField returns a seat on remove, so the seats list and this adapter act as a stack
         * between them.
         */
        private val paymentFieldsAdapter = PaymentFieldsAdapter()

        override fun getLayout(): Int {
            return R.layout.item_payment_type_header
        }

        /**
         * Bind sets visibility and alpha on both branches of each check, because recycled rows may
         * carry state from another item.
         */
        override fun bind(holder: GroupieViewHolder, position: Int) {
            holder.containerView.txtPaymentType.text = paymentMethodVM.type.name

            // Without showPrice the price text is blanked. With the service fee, the tax label is
            // appended after the formatted amount.
            if (seatSection.paymentSection.showPrice) {
                var text = (paymentMethodVM.priceWithFee).formatCurrency()
                if (CartManager.withServiceFee) {
                    text += holder.containerView.context.getString(R.string.ticket_tax_label)
                }
                holder.containerView.txtPrice.text = text
            } else {
                holder.containerView.txtPrice.text = ""
            }
            // With a discount, the caption text is replaced by discount_applied and the caption
            // is shown.
            if (paymentMethodVM.indoorSaleDiscount != null) {
                holder.containerView.caption.visibility = View.VISIBLE
                holder.containerView.caption.text =
                    holder.containerView.context.getText(R.string.discount_applied)
            } else {
                // The caption is hidden when null or empty, but its text is still set, possibly to
                // null.
                if (paymentMethodVM.caption.isNullOrEmpty()) {
                    holder.containerView.caption.visibility = View.GONE
                } else {
                    holder.containerView.caption.visibility = View.VISIBLE
                }
                holder.containerView.caption.text = paymentMethodVM.caption
            }

            // toggleDescription flips the current visibility. Bind calls it only while the
            // description is hidden, so it opens it.
            if (seatSection.paymentSection.paymentMethods.size == 1) {
                if (paymentMethodVM.selectedQuantity > 0 && seatSection.paymentSection.showPrice
                    && holder.containerView.txtviewTicketItemDescription.visibility == View.GONE) {
                    toggleDescription(holder)
                }
            }
            // A disabled row hides the card limit with INVISIBLE, so the space is kept, dims both
            // buttons and fixes the row height.
            if (paymentMethodVM.disabled == true) {
                holder.containerView.txtAvailableCardLimit.visibility = View.INVISIBLE
                holder.containerView.imgviewTicketExpandRemove.alpha =
                    seatSection.paymentSection.disabledAlpha
                holder.containerView.imgviewTicketExpandAdd.alpha =
                    seatSection.paymentSection.disabledAlpha
                val params = holder.containerView.layoutParams
                // A disabled row collapses to 40dp, for example 80 px at density 2.0. Enabled rows
                // are set back to wrap content below.
                params.height = (RuncinemarkApplication.density * 40).toInt()
                holder.containerView.layoutParams = params
            } else {
                val params = holder.containerView.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.containerView.layoutParams = params
                // With no seats left in the section, both buttons are dimmed. Otherwise add is
                // enabled and the card limit is evaluated.
                if (seatSection.quantity == 0) {
                    holder.containerView.imgviewTicketExpandAdd.alpha =
                        seatSection.paymentSection.disabledAlpha
                    holder.containerView.imgviewTicketExpandRemove.alpha =
                        seatSection.paymentSection.disabledAlpha
                } else {
                    holder.containerView.imgviewTicketExpandAdd.alpha =
                        seatSection.paymentSection.enabledAlpha
                    // The partner matches on partnerExtId. A null partnerExtId gives null == true,
                    // which is false, so no partner is found.
                    val partner = seatSection.partners.find { partner ->
                        paymentMethodVM.type.partnerExtId?.equals(partner.externalId) == true
                    }
                    // The limit shows if either the method or its partner asks for it and
                    // availableLimit is non-null. setScale(2) has no rounding mode, so the value
                    // must fit in two decimals, else BigDecimal throws ArithmeticException. For
                    // example, 150.5 becomes 150.50.
                    if ((paymentMethodVM.showAvailableLimit == true
                                || partner?.showAvailableLimit == true) && paymentMethodVM.availableLimit != null
                    ) {
                        holder.containerView.txtAvailableCardLimit.text = paymentMethodVM.availableLimit!!.toBigDecimal().setScale(2).formatCurrencyWithComma()
                        holder.containerView.txtAvailableCardLimit.visibility =
                            View.VISIBLE
                    } else {
                        holder.containerView.txtAvailableCardLimit.visibility =
                            View.INVISIBLE
                    }
                }
                // Sets add to enabled for every non-disabled row, including when quantity is 0.
                // The check at the end of bind then sets the final add alpha.
                holder.containerView.imgviewTicketExpandAdd.alpha =
                    seatSection.paymentSection.enabledAlpha
            }

            // proHeader shows only for a non-disabled row with at least one ticket and visible
            // prices.
            if (quantity > 0 && paymentMethodVM.disabled != true && seatSection.paymentSection.showPrice) {
                holder.containerView.proHeader.visibility = View.VISIBLE
            } else {
                holder.containerView.proHeader.visibility = View.GONE
            }

            // Listeners are reassigned on each bind and capture this holder and this header.
            holder.containerView.imgviewTicketExpandAdd.setOnClickListener {
                // maxQuantity counts seats still free in the section. At 0 or below, a tap changes
                // nothing, including counters.
                if (seatSection.maxQuantity <= 0) return@setOnClickListener
                // Runs for every payment type before the type-specific counters below, so quantity
                // and maxQuantity are already updated when they are read.
                selectClubTicket(this, this@TicketsAdapter, holder)

                val partner = seatSection.partners.find { partner ->
                    (paymentMethodVM.type.partnerExtId?.equals(partner.externalId) == true)
                }

                // The type checks run only with a null partner or external id "13"/"14". Then a
                // LoyaltyProgram ticket bumps ticketMyWeltanixSelected.
                if ((partner == null || partner.externalId.equals("13") || partner.externalId.equals("14"))) when {

                    (paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram) -> {
                        ticketMyWeltanixSelected += 1
                    }

                    (paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub) -> {
                        ticketClubSelected += 1
                        when {
                            // maxQuantity was already decremented by selectClubTicket. For
                            // example, with ticketClubSelected 2, 1 in the cart and maxQuantity 3,
                            // the sum equals 3, so add is dimmed and remove enabled.
                            ticketClubSelected + quantityTicktClubInCart == seatSection.maxQuantity -> {
                                holder.containerView.imgviewTicketExpandAdd.alpha =
                                    seatSection.paymentSection.disabledAlpha
                                holder.containerView.imgviewTicketExpandRemove.alpha =
                                    seatSection.paymentSection.enabledAlpha
                            }
                            partner == null -> {
                                holder.containerView.imgviewTicketExpandAdd.alpha =
                                    seatSection.paymentSection.enabledAlpha
                            }
                            else -> {
                                holder.containerView.imgviewTicketExpandAdd.alpha =
                                    seatSection.paymentSection.disabledAlpha
                            }
                        }
                        // True when ticketClubSelected is twice quantityTicktClubInCart. For
                        // example, 2 selected with 1 in the cart dims remove. The else branch sets
                        // add to enabled after the when above, so that write wins.
                        if (ticketClubSelected - quantityTicktClubInCart == quantityTicktClubInCart) {
                            holder.containerView.imgviewTicketExpandRemove.alpha =
                                seatSection.paymentSection.disabledAlpha
                        } else {
                            holder.containerView.imgviewTicketExpandAdd.alpha =
                                seatSection.paymentSection.enabledAlpha
                        }
                    }
                }

                // Each card type keeps its own count, and its CountToShow flag is set on add.
                // removeTicket clears the flag when the count drops back to 0.
                when (paymentMethodVM.type) {
                    is PaymentMethodTypeVM.HalfPriceBradesco -> {
                        ticketBradescoSelected += 1
                        bradescoCountToShow = true
                        // The seat for this ticket was already moved into paymentFieldsAdapter by
                        // selectClubTicket, so one tap moves one seat.
                    }
                    is PaymentMethodTypeVM.HalfPriceElo -> {
                        ticketMeiaEloSelected += 1
                        meiaEloCountToShow = true
                    }
                    is PaymentMethodTypeVM.NationalElo -> {
                        ticketEloNacionalSelected += 1
                        eloNacionalCountToShow = true
                    }
                    else -> {}
                }

                // ticketVivoSelected is read in removeTicket, which fires the Vivo fan deselect
                // when it reaches 0.
                when (paymentMethodVM.type) {
                    is PaymentMethodTypeVM.HalfPriceVivo -> {
                        ticketVivoSelected += 1
                    }

                }
            }

            // removeTicket checks quantity > 0 itself, so a tap at zero only moves focus.
            holder.containerView.imgviewTicketExpandRemove.setOnClickListener {
                removeTicket(holder, this, this@TicketsAdapter)
            }
            // This is the last write of the add alpha in bind. It dims add when the selected
            // quantity has reached maxQuantity, except for FullPrice. For example, HalfPrice with
            // selectedQuantity 2 and maxQuantity 2 is dimmed.
            if ((paymentMethodVM.selectedQuantity >= seatSection.maxQuantity)
                && (paymentMethodVM.type !is PaymentMethodTypeVM.FullPrice)
            ){
                holder.containerView.imgviewTicketExpandAdd.alpha = seatSection.paymentSection.disabledAlpha
            } else {
                holder.containerView.imgviewTicketExpandAdd.alpha = seatSection.paymentSection.enabledAlpha
            }
        }

        /**
         * The caller checks maxQuantity > 0 first, and header is the same instance as this. If
         * seats is empty, quantity still rises but no field or seat is moved.
         */
        private fun selectClubTicket(
            header: TicketsAdapter.PaymentTypeHeader,
            ticketsAdapter: TicketsAdapter,
            holder: GroupieViewHolder
        ) {
            header.quantity += 1
            // Taking one seat from the shared section lowers the capacity seen by every header
            // with this SeatSection.
            header.seatSection.maxQuantity -= 1
            // SuperSaver tickets do not add to the emitted total. removeTicket skips them the same
            // way, so the sum stays balanced.
            if (header.paymentMethodVM.type !is PaymentMethodTypeVM.SuperSaver) {
                ticketsAdapter.onTotalPriceChangeSubject.onNext(header.paymentMethodVM.priceWithFee)
            }

            // The tax info is shown once any ticket is added. For LoyaltyProgram types it is
            // hidden again further down.
            if (holder.containerView.textViewTicketTaxInfo.visibility == View.GONE) {
                holder.containerView.textViewTicketTaxInfo.visibility = View.VISIBLE
            }

            holder.containerView.txtviewTicketExpandQuantity.text = header.quantity.toString()
            holder.containerView.imgviewTicketExpandRemove.alpha =
                header.seatSection.paymentSection.enabledAlpha
            // Called after the quantity and remove alpha are set, so it sees the new count.
            header.updateButtonsColor()
            // The seat for the new ticket is taken here, from the end of seats.
            header.seatSection.seats.lastOrNull()?.let { lastSeat ->
                header.paymentFieldsAdapter.addField(
                    header.paymentMethodVM,
                    lastSeat
                )
                header.seatSection.seats.remove(lastSeat)
            }


            // FullPrice, HalfPriceVivo and HalfPriceChubb hide the default warning. The Elo types
            // reuse the Bradesco warning view with the validar_meia_elo text. Generic leaves all
            // warning views as they were.
            if(

            (header.paymentMethodVM.type is PaymentMethodTypeVM.FullPrice) ||
            (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) ||
            (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceChubb) )
            {
                holder.containerView.txtDefaultWarningMessage.visibility = View.GONE

            } else {
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco
                ) {
                    holder.containerView.txtBradescoWarningMessage.text =
                        ticketsAdapter.context.getString(R.string.validar_meia_bradesco)
                    holder.containerView.txtBradescoWarningMessage.visibility = View.VISIBLE

                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo
                ) {
                    holder.containerView.txtBradescoWarningMessage.text =
                        ticketsAdapter.context.getString(R.string.validar_meia_elo)

                    holder.containerView.txtBradescoWarningMessage.visibility = View.VISIBLE

                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo
                ) {
                    holder.containerView.txtBradescoWarningMessage.text =
                        ticketsAdapter.context.getString(R.string.validar_meia_elo)
                    holder.containerView.txtBradescoWarningMessage.visibility = View.VISIBLE

                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram
                ) {
                    holder.containerView.textViewTicketTaxInfo.visibility = View.GONE
                    holder.containerView.txtDefaultWarningMessage.visibility = View.GONE

                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub
                ) {
                    holder.containerView.textViewTicketTaxInfo.visibility = View.GONE
                    holder.containerView.txtDefaultWarningMessage.visibility = View.GONE

                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPrice
                ){
                    holder.containerView.txtDefaultWarningMessage.visibility = View.VISIBLE
                    holder.containerView.txtHalfMore.visibility = View.VISIBLE
                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.Generic) {
                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver
                ) {
                    holder.containerView.txtDefaultWarningMessage.visibility = View.VISIBLE
                } else {
                    holder.containerView.txtDefaultWarningMessage.visibility = View.GONE
                    holder.containerView.txtHalfMore.visibility = View.GONE
                    holder.containerView.txtBradescoWarningMessage.visibility = View.GONE
                }
            }

        }

        /**
         * This reverses selectClubTicket for one ticket: it lowers quantity, frees a seat, emits a
         * negative price, resets BIN state and counters, and returns the field's seat to seats.
         */
        private fun removeTicket(
            holder: GroupieViewHolder,
            header: TicketsAdapter.PaymentTypeHeader,
            ticketsAdapter: TicketsAdapter
        ){
            // Focus moves to the input fields list before any state changes, even when quantity is
            // already 0.
            holder.containerView.recyclerViewInputFields.requestFocus()
            // paymentMethodVM.quantity must be non-null, since !! runs before the quantity > 0
            // check. For example, quantity 4 with 1 in the cart gives 3.
            val quantityTicketClub = header.paymentMethodVM.quantity!! - quantityTicktClubInCart

            if (header.quantity > 0) {
                header.quantity -= 1
                // The freed seat capacity goes back to the shared section, matching the decrement
                // on add.
                header.seatSection.maxQuantity += 1
                holder.containerView.imgviewTicketExpandAdd.isEnabled = true

                // For partner ids 13 or 14 with a loyalty subscription, one removal clears both
                // fan flags, however many remain.
                if (header.paymentMethodVM.type.partnerId == 13 || header.paymentMethodVM.type.partnerId == 14) {
                    if (header.paymentMethodVM.type.hasLoyaltyProgramSubscription == true) {
                        ticketsAdapter.hasClubFan = false
                        ticketsAdapter.hasVivoClubFan = false
                    }
                }

                if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram) {
                    // One removal resets the LoyaltyProgram count to 0 instead of decrementing it.
                    // For example, 3 becomes 0.
                    ticketMyWeltanixSelected = 0
                }

                if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub) {
                    ticketClubSelected -= 1
                    when {
                        // Compares against the quantityTicketClub computed above. For example,
                        // with 3 it is true when 6 remain selected, enabling remove. Otherwise add
                        // is enabled.
                        ticketClubSelected - quantityTicketClub == quantityTicketClub -> {
                            holder.containerView.imgviewTicketExpandRemove.alpha =
                                header.seatSection.paymentSection.enabledAlpha
                        }
                        else -> {
                            holder.containerView.imgviewTicketExpandAdd.alpha =
                                header.seatSection.paymentSection.enabledAlpha
                        }
                    }
                    holder.containerView.imgviewTicketExpandAdd.isEnabled = true
                }

                // binBradescoElo is first cleared if it differs from binElo. After hasBinBradesco
                // is set false, it survives only if it equals binBradesco and hasBinElo is still
                // true.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                    if (binElo != binBradescoElo){
                        binBradescoElo = ""
                    }
                    hasBinBradesco = false

                    if (binBradesco == binBradescoElo && (hasBinBradesco || hasBinElo) ){
                    } else {
                            binBradescoElo = ""
                    }
                    ticketsView.closeKeyboard()
                }

                // Emits -priceWithFee whether or not an indoor sale discount exists.
                if(header.paymentMethodVM.type !is PaymentMethodTypeVM.SuperSaver){
                    if (header.paymentMethodVM.indoorSaleDiscount != null) {
                    ticketsAdapter.onTotalPriceChangeSubject.onNext(-header.paymentMethodVM.priceWithFee)
                    } else {
                    ticketsAdapter.onTotalPriceChangeSubject.onNext(-header.paymentMethodVM.priceWithFee)
                    }
                }

                // Same as the Bradesco case: with hasBinElo now false, binBradescoElo survives
                // only if it equals binBradesco and hasBinBradesco is true.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                    hasBinElo = false

                    if (binBradesco == binBradescoElo && (hasBinBradesco || hasBinElo) ){
                    } else {
                        binBradescoElo = ""
                    }
                    ticketsView.closeKeyboard()
                }

                // binElo is cleared only when no half-price Elo BIN is still flagged.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                    hasBinEloNacional = false
                    if ( !hasBinElo ){
                        binElo = ""
                    }
                    ticketsView.closeKeyboard()
                }

                // The deselect event fires only when the last Vivo ticket goes and the fan flag
                // was set, so it is sent once per such drop.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) {
                    ticketVivoSelected -= 1
                    if (ticketVivoSelected == 0 && hasVivoClubFan) {
                        hasVivoClubFan = false
                        onDeselectVivoClubFanSubject.onNext(Unit)
                    }
                }

                // The add alpha is re-enabled because removing a ticket always frees one seat.
                holder.containerView.txtviewTicketExpandQuantity.text = header.quantity.toString()
                holder.containerView.imgviewTicketExpandAdd.alpha =
                    header.seatSection.paymentSection.enabledAlpha

                // Every branch returns the removed field's seat to the end of seats. The add path
                // takes seats from the end.
                if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                    // Each card type decrements its own count and hides its count display at zero.
                    // Every branch pops the most recently added field.
                    ticketBradescoSelected -= 1
                    if (ticketBradescoSelected == 0) {
                        bradescoCountToShow = false
                    }
                    header.seatSection.seats.add(
                        header.paymentFieldsAdapter.removeField()
                    )
                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                    ticketMeiaEloSelected -= 1
                    if (ticketMeiaEloSelected == 0) {
                        meiaEloCountToShow = false
                    }
                    header.seatSection.seats.add(
                        header.paymentFieldsAdapter.removeField()
                    )
                } else if (header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                    ticketEloNacionalSelected -= 1
                    if (ticketEloNacionalSelected == 0) {
                        eloNacionalCountToShow = false
                    }
                    header.seatSection.seats.add(
                        header.paymentFieldsAdapter.removeField()
                    )
                }else {
                    // Types without their own counter only return the seat.
                    header.seatSection.seats.add(
                        header.paymentFieldsAdapter.removeField()
                    )
                }

                header.updateButtonsColor()
                // At zero tickets, all warnings and the tax info are hidden, undoing what
                // selectClubTicket showed.
                if (header.quantity == 0) {
                    holder.containerView.txtDefaultWarningMessage.visibility = View.GONE
                    holder.containerView.txtBradescoWarningMessage.visibility = View.GONE
                    holder.containerView.txtHalfMore.visibility = View.GONE

                    if (holder.containerView.textViewTicketTaxInfo.visibility == View.VISIBLE) {
                        holder.containerView.textViewTicketTaxInfo.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Flips the description between shown and hidden and sets the matching arrow. In prime
         * mode the second setImageResource replaces the default icon.
         */
        private fun toggleDescription(holder: GroupieViewHolder) {
            // The default warning is hidden in both directions, so opening or closing the
            // description always clears it.
            holder.containerView.txtDefaultWarningMessage.visibility = View.GONE
            when (holder.containerView.txtviewTicketItemDescription.visibility) {
                View.GONE -> {
                    holder.containerView.txtviewTicketItemDescription.visibility = View.VISIBLE
                    holder.containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_up_ticket)
                        if (isPrime){
                           holder.containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_up_ticket_prime)
                      }
                }
                else -> {
                    holder.containerView.txtDefaultWarningMessage.visibility = View.GONE
                    holder.containerView.txtviewTicketItemDescription.visibility = View.GONE
                    holder.containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_down_ticket)
                    if (isPrime) {
                        holder.containerView.ivTicketItemExpand.setImageResource(R.drawable.ic_arrow_down_ticket_prime)
                    }
                }
            }
        }


    }

}
