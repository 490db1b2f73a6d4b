/*
 * Renders a customer's order as a Groupie list in one of three modes: ticket rows, snack rows, or
 * plain accompaniment lines. setDataTicket merges tickets sharing a seat type and ticket label
 * into one counted row with a summed price, while setDataSnack adds one row per product after
 * sorting. Each SnackItem owns its own nested MyOrderAdapter that it fills with accompaniment
 * lines at bind time. The isPrime flag is shared state that every item reads when bound, so it
 * must be set before rows are bound. Some ticket rows also get an issuer logo drawn into their
 * text by ticketNameWithImageMyOrder.
 */
package com.weltanix.presentation.scene.myorder.myorder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.bold
import com.weltanix.presentation.common.locale
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_my_order_accompaniments.view.*
import kotlinx.android.synthetic.main.item_my_order_snack.view.*
import kotlinx.android.synthetic.main.item_my_order_ticket.view.*
import java.text.NumberFormat
import java.util.Locale

/**
 * The same class serves as the top-level order list and, inside SnackItem, as the nested
 * accompaniment list.
 */
class MyOrderAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>(), DisposableHolder by DisposableHolderDelegate() {

    /**
     * Read by every item at bind time rather than at creation, so a change only affects rows bound
     * afterwards; SnackItem copies it into its nested adapter before filling it.
     */
    var isPrime: Boolean = false

    //region - setData
    fun setDataTicket(
        orderTickets: List<OrderTicketVM>,
        isOrderConfirmed: Boolean,
        isPrime: Boolean = false
    ) {
        this.isPrime = isPrime
        // Every setData call clears first, so calling setDataTicket and then setDataSnack leaves
        // only snack rows.
        clear()
        // Example: two VIP full-price tickets with totals of 30.0 each and one VIP half-price
        // ticket give two rows: quantity 2 with price 60.0, and quantity 1 with price 15.0.
        // Grouping is by the label string, so types that map to the same text share a row. Status
        // is taken from the group's first ticket only. groupBy keeps first-seen order for both
        // levels.
        orderTickets
            .groupBy { it.seatType }
            .forEach { (seatType, listOfOrderTicketsForSameSeatType) ->
                listOfOrderTicketsForSameSeatType
                    .groupBy { getTicketType(it.ticketType) }
                    .forEach { (ticketType, listOfOrderTicketsForSameTicketType) ->
                        add(
                            TicketItem(
                                status = listOfOrderTicketsForSameTicketType.first().status,
                                quantity = listOfOrderTicketsForSameTicketType.size,
                                seatTypeVM = seatType,
                                ticketType = ticketType,
                                price = listOfOrderTicketsForSameTicketType.sumByDouble { it.ticketType.total },
                                fee = listOfOrderTicketsForSameTicketType.first().ticketType.price,
                                isOrderConfirmed = isOrderConfirmed
                            )
                        )
                    }
            }
    }

    /**
     * Unlike tickets, snacks are never merged here, because each product is passed on alone.
     */
    fun setDataSnack(
        snackbarCartProductVMs: List<OrderProductVM>,
        isOrderConfirmed: Boolean,
        isPrime: Boolean = false
    ) {
        this.isPrime = isPrime
        clear()
        // Sorting by id and then by price keeps entries with the same id together, with the
        // cheaper one first.
        snackbarCartProductVMs
            .sortedWith(compareBy({ it.id }, { it.price }))
            .forEach {
                // Wrapping each product in a single-element list means addSnackViewItem receives
                // size 1 from here, so every snack row gets quantity 1.
                addSnackViewItem(listOf(it), isOrderConfirmed)
            }
    }

    /**
     * When the first product has accompaniments, it adds one row per product with quantity 1.
     * Otherwise it adds a single row whose quantity is the list size. An empty list makes first()
     * throw NoSuchElementException.
     */
    private fun addSnackViewItem(orderProductVMList: List<OrderProductVM>, isOrderConfirmed: Boolean) {
        if (orderProductVMList.first().accompaniments != null) {
            repeat((orderProductVMList.size)) {
                add(SnackItem(orderProductVMList[it], 1, isOrderConfirmed))
            }
        } else {
            add(SnackItem(orderProductVMList.first(), orderProductVMList.size, isOrderConfirmed))
        }
    }


    /**
     * Called only by SnackItem on its own nested adapter. Clearing first keeps a rebind of the
     * same snack from duplicating its accompaniment lines.
     */
    private fun setDataAccompaniment(listText: List<String>) {
        clear()
        listText.forEach {
            add(AccompanimentItem(it))
        }
    }
    //endregion

    //region - get names
    private fun getSeatType(type: SeatTypeVM): String {
        return when (type) {
            SeatTypeVM.CHAISE_LONGUE_LEFT -> context.getString(R.string.seat_chaise_longue_left)
            SeatTypeVM.CHAISE_LONGUE_RIGHT -> context.getString(R.string.seat_chaise_longue_right)
            SeatTypeVM.COMPANION -> context.getString(R.string.seat_companion)
            SeatTypeVM.COUPLE_LEFT -> context.getString(R.string.seat_couple_left)
            SeatTypeVM.COUPLE_RIGHT -> context.getString(R.string.seat_couple_right)
            SeatTypeVM.DBOX -> context.getString(R.string.seat_dbox)
            SeatTypeVM.OBESE -> context.getString(R.string.seat_obese)
            SeatTypeVM.REDUCED_MOBILITY -> context.getString(R.string.seat_reduced_mobility)
            SeatTypeVM.WHEELCHAIR -> context.getString(R.string.seat_desability)
            SeatTypeVM.WHEELCHAIR_COMPANION -> context.getString(R.string.seat_desability_companion)
            SeatTypeVM.VIP -> context.getString(R.string.seat_vip)
            SeatTypeVM.VIP_COUPLE_RIGHT -> context.getString(R.string.seat_vip_couple_right)
            SeatTypeVM.VIP_COUPLE_LEFT -> context.getString(R.string.seat_vip_couple_left)
            SeatTypeVM.VIP_OBESE -> context.getString(R.string.seat_vip_obese)
            SeatTypeVM.VIP_REDUCED_MOBILITY -> context.getString(R.string.seat_vip_reduced_mobility)
            SeatTypeVM.VIP_HYBRID -> context.getString(R.string.seat_vip_hybrid)
            SeatTypeVM.VIP_WHEELCHAIR -> context.getString(R.string.seat_vip_desability)
            SeatTypeVM.VIP_WHEELCHAIR_COMPANION -> context.getString(R.string.seat_vip_desability_companion)
            else -> ""
        }
    }

    /**
     * The when is an expression of `is` checks with no else, so adding a TicketTypeVM subtype
     * without a branch here stops compilation. A Generic type with a null name yields an empty
     * label. The returned text is compared against fixed literals in TicketItem.bind, so a string
     * resource must keep its exact wording for a logo to appear.
     */
    private fun getTicketType(type: TicketTypeVM): String {
        return when (type) {
            is TicketTypeVM.FullPrice -> context.getString(R.string.tickets_full_price)
            is TicketTypeVM.HalfPriceBradesco -> context.getString(R.string.tickets_half_price_bradesco)
            is TicketTypeVM.HalfPriceVivo -> context.getString(R.string.tickets_half_price_vivo_valoriza)
            is TicketTypeVM.HalfPriceChubb -> context.getString(R.string.tickets_half_price_chubb)
            is TicketTypeVM.HalfPrice -> context.getString(R.string.tickets_half_price)
            is TicketTypeVM.LoyaltyProgram -> context.getString(R.string.tickets_loyalty_program)
            is TicketTypeVM.SuperSaver -> context.getString(R.string.tickets_super_saver)
            is TicketTypeVM.Generic -> type.name ?: ""
            is TicketTypeVM.HalfPriceElo -> context.getString(R.string.tickets_half_price_elo)
            is TicketTypeVM.NationalElo -> context.getString(R.string.tickets_national_elo_with_image)
            is TicketTypeVM.LoyaltyProgramClub -> context.getString(R.string.tickets_loyalty_program_club)
        }
    }
    //endregion

    //region - Items
    private inner class TicketItem(
        val status: OrderItemStatusVM,
        val quantity: Int,
        val seatTypeVM: SeatTypeVM,
        val ticketType: String,
        val price: Double,
        val fee: Double?,
        val isOrderConfirmed: Boolean
    ) : Item() {

        /**
         * Builds the line "<quantity>x <label> - <currency total>". Example: quantity 2 and label
         * "Meia Elo" give "2x o Meia Elo - " followed by 60.0 formatted as currency.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The leading "o " becomes a placeholder. When quantity has one digit, the "o" lands
            // at index 3, the position ticketNameWithImageMyOrder replaces with a logo image.
            var tt = ticketType
            if (tt == "Meia Elo") tt = "o Meia Elo"
            if (tt == "ELO Cinema Nacional") tt = "o Elo Cinema Nacional"
            if (tt == "Meia Cartão Bradesco") tt = "o Meia Cartão Bradesco"
            if (tt == "Meia Vivo") tt = "o Meia Vivo"
            // Both casings of the Vivo label end up as the same placeholder text.
            if (tt == "MEIA VIVO") tt = "o Meia Vivo"

            // The currency format follows the shared locale, so the total's text depends on it.
            val formatoReal = NumberFormat.getCurrencyInstance(locale)
            val total = formatoReal.format(price)
            val linhaText = "${quantity}x ${tt} - $total"
            val spantext = SpannableString(linhaText)

            // The highlight colour is used only for a confirmed order whose item is still to be
            // redeemed. Otherwise the total uses the muted colour, and prime mode uses golden in
            // both cases.
            if (status == OrderItemStatusVM.TO_REDEEM && isOrderConfirmed) {
                val corLetra = if (isPrime) R.color.prime_button_golden else R.color.chestnut
                // The formatted total string and a resolved colour int are passed to the bold
                // extension.
                viewHolder.containerView.txtviewMyOrderTicketItemType.text = spantext.bold(
                    total,
                    ContextCompat.getColor(context, corLetra)
                )
                // Taking text.toString() discards any spans set by bold. The helper colours the
                // total again itself and adds the logo.
                if (tt == "o Meia Elo" || tt == "o Elo Cinema Nacional") {
                    viewHolder.containerView.txtviewMyOrderTicketItemType.text =
                        ticketNameWithImageMyOrder(
                            context,
                            viewHolder.containerView.txtviewMyOrderTicketItemType.text.toString(),
                            corLetra
                        )
                }
                // Goes through the same helper as the Elo case. The helper picks the issuer logo
                // from the text, not from this branch.
                if (tt == "o Meia Cartão Bradesco") {
                    viewHolder.containerView.txtviewMyOrderTicketItemType.text =
                        ticketNameWithImageMyOrder(
                            context,
                            viewHolder.containerView.txtviewMyOrderTicketItemType.text.toString(),
                            corLetra
                        )
                }
                // Same path again, covering both Vivo label casings normalized above.
                if (tt == "o Meia Vivo") {
                    viewHolder.containerView.txtviewMyOrderTicketItemType.text =
                        ticketNameWithImageMyOrder(
                            context,
                            viewHolder.containerView.txtviewMyOrderTicketItemType.text.toString(),
                            corLetra
                        )
                }
            } else {
                viewHolder.containerView.txtviewMyOrderTicketItemType.text = spantext

                val corSubtext =
                    if (isPrime) R.color.prime_button_golden else R.color.purplish_grey
                // Uses the same strings and helper as the confirmed branch, differing only in the
                // colour resource.
                viewHolder.containerView.txtviewMyOrderTicketItemType.text = spantext.bold(
                    total,
                    ContextCompat.getColor(context, corSubtext)
                )
                if (tt == "o Meia Elo" || tt == "o Elo Cinema Nacional") {
                    viewHolder.containerView.txtviewMyOrderTicketItemType.text =
                        ticketNameWithImageMyOrder(
                            context,
                            viewHolder.containerView.txtviewMyOrderTicketItemType.text.toString(),
                            if (isPrime) R.color.prime_button_golden else R.color.purplish_grey
                        )
                }
                if (tt == "o Meia Cartão Bradesco") {
                    viewHolder.containerView.txtviewMyOrderTicketItemType.text =
                        ticketNameWithImageMyOrder(
                            context,
                            viewHolder.containerView.txtviewMyOrderTicketItemType.text.toString(),
                            if (isPrime) R.color.prime_button_golden else R.color.purplish_grey
                        )
                }
                if (tt == "o Meia Vivo") {
                    viewHolder.containerView.txtviewMyOrderTicketItemType.text =
                        ticketNameWithImageMyOrder(
                            context,
                            viewHolder.containerView.txtviewMyOrderTicketItemType.text.toString(),
                            if (isPrime) R.color.prime_button_golden else R.color.purplish_grey
                        )
                }
            }
            // Prime mode makes the base text white. Coloured spans on the total still override it
            // inside their range.
            if (isPrime)
                viewHolder.containerView.txtviewMyOrderTicketItemType.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
        }

        override fun getLayout(): Int = R.layout.item_my_order_ticket
    }

    /**
     * Bound as one snack line with its price and, when present, a nested list of accompaniments.
     */
    private inner class SnackItem(
        val orderProductVM: OrderProductVM,
        val quantity: Int,
        val isOrderConfirmed: Boolean
    ) : Item() {

        /**
         * Created once per SnackItem and reused on every bind of that item, which is why
         * setDataAccompaniment clears before adding.
         */
        private val myOrderAdapter = MyOrderAdapter(context)

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            val formatoReal = NumberFormat.getCurrencyInstance(locale)
            // A redeemed product shows zero. Otherwise the amount is subTotal times quantity, e.g.
            // 12.5 × 2 = 25.0 before formatting.
            val total = formatoReal.format(
                if (orderProductVM.wasRedeemed) 0.0 else (orderProductVM.subTotal * quantity)
            )

            //snack gratuito
            val priceTotal =
                if (orderProductVM.partnerId == 9) formatoReal.format(0.0)
                else total

            // Shows "<quantity>x <name>", for example "1x " plus the product name, since rows
            // built by setDataSnack have quantity 1.
            viewHolder.containerView.txtviewMyOrderSnackItemType.text =
                "${quantity}x ${orderProductVM.name}"

            viewHolder.containerView.txtviewMyOrderSnackItemPrice.text = priceTotal


            // When accompaniments is null, the nested list is emptied.
            if (orderProductVM.accompaniments != null) {

                // A new layout manager is attached on every bind that has accompaniments.
                viewHolder.containerView.rclviewMyOrderSnackItemAccompaniments.layoutManager =
                    LinearLayoutManager(context)

                viewHolder.containerView.rclviewMyOrderSnackItemAccompaniments.adapter =
                    myOrderAdapter

                // Copied before setDataAccompaniment so the nested rows bind in white when the
                // outer list is in prime mode.
                myOrderAdapter.isPrime = isPrime
                myOrderAdapter.setDataAccompaniment(orderProductVM.accompaniments)
            } else {
                viewHolder.containerView.rclviewMyOrderSnackItemAccompaniments.adapter = null
            }

            // Colours only the price: the highlight colour for a confirmed order still to redeem,
            // otherwise the muted colour.
            if (orderProductVM.status == OrderItemStatusVM.TO_REDEEM && isOrderConfirmed) {
                viewHolder.containerView.txtviewMyOrderSnackItemPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.chestnut
                    )
                )
            } else {
                viewHolder.containerView.txtviewMyOrderSnackItemPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.purplish_grey
                    )
                )
            }
            // Prime mode overrides both colours set above, making the name white and the price
            // golden whatever the status.
            if (isPrime) {
                viewHolder.containerView.txtviewMyOrderSnackItemType.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                viewHolder.containerView.txtviewMyOrderSnackItemPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.prime_golden
                    )
                )
            }
        }

        override fun getLayout(): Int = R.layout.item_my_order_snack
    }

    /**
     * Prefixes each accompaniment with "+ ". In prime mode it also turns the text white to match
     * the outer rows.
     */
    private inner class AccompanimentItem(val text: String) : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.txtviewMyOrderAccompaniments.text = "+ $text"
            if (isPrime)
                viewHolder.containerView.txtviewMyOrderAccompaniments.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
        }

        override fun getLayout(): Int = R.layout.item_my_order_accompaniments
    }


    /**
     * Receives the ticket line as plain text and returns it with the total coloured and an issuer
     * logo drawn over index 3.
     */
    private fun ticketNameWithImageMyOrder(
        context: Context,
        cinemaName: String,
        corLetra: Int
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(cinemaName)
        // getDimension returns pixels as a float, and toInt truncates it to the square logo size.
        val size: Int = context.getResources().getDimension(R.dimen.dimen_13_sp).toInt()

        // The non-prime Bradesco logo is the fallback when no keyword below matches.
        var drawable: Drawable = context.getResources().getDrawable(R.drawable.ic_logo_bradesco, null)
        // Recolours the formatted total, which follows the last " - " of the line.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, corLetra)),
            cinemaName.lastIndexOf(" - ") + 3,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Checks run in order on the lowercased line, so a later match wins. A line containing
        // both "elo" and "vivo" gets the Vivo logo.
        if (isPrime){
            if (cinemaName.toLowerCase(Locale.ROOT).contains("elo")) {
                drawable = context.getResources().getDrawable(R.drawable.ic_logo_elo_branco, null)
            }
            if (cinemaName.toLowerCase(Locale.ROOT).contains("bradesco")) {
                drawable = context.getResources().getDrawable(R.drawable.ic_logo_bradesco_branco, null)
            }
            if (cinemaName.toLowerCase(Locale.ROOT).contains("vivo")) {
                drawable = context.getResources().getDrawable(R.drawable.ic_logo_vivo_branco, null)
            }

        } else{
            if (cinemaName.toLowerCase(Locale.ROOT).contains("elo")) {
                drawable = context.getResources().getDrawable(R.drawable.ic_logo_elo_svg, null)
            }
            if (cinemaName.toLowerCase(Locale.ROOT).contains("bradesco")) {
                drawable = context.getResources().getDrawable(R.drawable.ic_logo_bradesco, null)
            }
            if (cinemaName.toLowerCase(Locale.ROOT).contains("vivo")) {
                drawable = context.getResources().getDrawable(R.drawable.ic_logo_vivo, null)
            }
        }
        // The default bounds are a square of the 13sp size, measured from the top-left corner.
        drawable.setBounds(0, 0, size, size)
        // Elo lines get different bounds: 20sp wide, with the top offset by 32 pixels and the
        // bottom at 24sp.
        if (cinemaName.toLowerCase(Locale.ROOT).contains("elo")) {
            drawable.setBounds(
                0,
                32,
                context.getResources().getDimension(R.dimen.dimen_20_sp).toInt(),
                context.getResources().getDimension(R.dimen.dimen_24_sp).toInt()
            )
        }
        // The ImageSpan replaces the single character from index 3 to 4 and aligns the image to
        // the text's bottom. INCLUSIVE_EXCLUSIVE lets text inserted at its start join the span.
        builder.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }


    //endregion
}
