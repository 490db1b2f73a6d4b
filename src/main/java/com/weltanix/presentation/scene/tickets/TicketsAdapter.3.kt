package com.weltanix.presentation.scene.tickets

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.scene.tickets.seatselection.DivisionAlertVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Groupie adapter for the tickets screen. Its headers read the adapter's state (isPrime and the
 * per-card counters) because they are inner classes.
 */
class TicketsAdapter : GroupAdapter<GroupieViewHolder>(),
    DisposableHolder {
    private val isPrime: Boolean
    /**
     * Per-card ticket counts. The Bradesco, Meia Elo and Elo Nacional rules compare these against
     * each method's quantity limit. All start at 0.
     */
    private var ticketBradescoSelected: Int = 0
    private var ticketEloNacionalSelected: Int = 0
    private var ticketMeiaEloSelected: Int = 0

    /**
     * Header listing the seats of one seat type, with an optional division alert.
     */
    inner class SeatTypeHeader(
        val seats: List<SeatVM>,
        val seatType: SeatTypeVM,
        val divisionAlert: DivisionAlertVM?
    ) :
        Item() {

        override fun getLayout(): Int = R.layout.item_seats_header
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // The first seat gets its type suffix only when it is the only seat. Later seats
            // always get one. Seats A1 and A2 give "A1, A2" plus A2's suffix.
            var seatsName = ""
            seats.forEach {
                seatsName = when {
                    seatsName.isEmpty() -> {
                        "${it.seatName}${if (seats.size == 1) getSeatType(it.type) else ""}"
                    }
                    else -> {
                        "$seatsName, ${it.seatName}${getSeatType(it.type)}"
                    }
                }
            }

            // The plural form is picked from seats.size, so one seat reads in the singular.
            seatsName =
                "${context.resources.getQuantityString(R.plurals.seat, seats.size)} $seatsName"

            // The division block is filled and shown only when an alert is present.
            divisionAlert?.also {
                viewHolder.containerView.findViewById<View>(R.id.layoutSeatDivision).visibility =
                    View.VISIBLE
                viewHolder.containerView.findViewById<TextView>(R.id.txtDivisionMessage).text =
                    it.message
                viewHolder.containerView.findViewById<TextView>(R.id.txtDivisionCine).text =
                    it.additionalMessage
            }

            val white = ContextCompat.getColor(context, R.color.white)

            viewHolder.containerView.findViewById<TextView>(R.id.txtviewSeatsHeader).text = seatsName
            // Prime styling recolours the header golden. The division block is restyled only when
            // an alert exists, since it is hidden otherwise.
            if (isPrime()) {
                viewHolder.containerView.findViewById<TextView>(R.id.txtviewSeatsHeader)
                    .setTextColor(ContextCompat.getColor(context, R.color.prime_button_golden))
                if (divisionAlert != null) {
                    viewHolder.containerView.findViewById<ImageView>(R.id.ivDivision).imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.prime_golden
                            )
                        )
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llDivision)
                        .setBackgroundResource(R.drawable.border_vaccination_message_prime)
                    viewHolder.containerView.findViewById<TextView>(R.id.txtDivisionMessage)
                        .setTextColor(white)
                    viewHolder.containerView.findViewById<TextView>(R.id.txtDivisionCine)
                        .setTextColor(white)
                }
            }
        }
    }

    /**
     * Header for one payment method in a seat section. It keeps the chosen quantity and the input
     * fields for that method.
     */
    inner class PaymentTypeHeader(val paymentMethodVM: PaymentMethodVM, val seatSection: SeatSection): Item() {
        override fun getLayout(): Int = R.layout.item_ticket_group

        /**
         * Kept so updateButtonsColor, run from any header, can reach every header's views. A
         * header with no holder is left unstyled.
         */
        private var viewHolder: GroupieViewHolder? = null

        /**
         * Selected tickets for this method. It picks the button rule in updateButtonsColor.
         */
        var quantity = 0
        private val paymentFieldsAdapter =
            PaymentFieldsAdapter()
        /**
         * Both getters ask the fields adapter on every read, so they always reflect its current
         * state.
         */
        val fieldToFocus get() = paymentFieldsAdapter.fieldToFocus()
        val inputFields get() = paymentFieldsAdapter.getFields()
        fun setInputError(
            value: String,
            validationStatusVM: ValidationStatusVM,
            emptyMessage: String,
            errorMessage: String,
            clubFan: Boolean
        ) {
            paymentFieldsAdapter.setFieldError(
                value,
                validationStatusVM,
                emptyMessage,
                errorMessage,
                clubFan
            )
        }

        /**
         * Restyles the add and remove buttons of every header in the section, not just this one,
         * then pushes the same headers back to the section.
         */
        fun updateButtonsColor() {
            val updatedHeaders = seatSection.paymentSection.headers.map {
                it.viewHolder?.let { viewHolder ->
                    when (it.quantity) {
                        // With nothing selected, only adding is possible.
                        0 -> {
                            viewHolder.containerView.findViewById<ImageView>(
                                R.id.imgviewTicketExpandAdd
                            ).alpha =
                                seatSection.paymentSection.enabledAlpha
                            viewHolder.containerView.findViewById<ImageView>(
                                R.id.imgviewTicketExpandRemove
                            ).alpha =
                                seatSection.paymentSection.disabledAlpha
                        }

                        // Quantity 2 has no branch of its own and falls to the else rules below.
                        1 -> {
                            viewHolder.containerView.findViewById<ImageView>(
                                R.id.imgviewTicketExpandRemove
                            ).alpha =
                                seatSection.paymentSection.enabledAlpha

                            // Regra para parceiros Meu Weltanix (13 e 14)
                            if (it.paymentMethodVM.partnerId == 13 ||
                                (it.paymentMethodVM.partnerId == 14 && getTicketMyWeltanixSelected() == 1) ||
                                getQuantityTicktMyWeltanixInCart() == 1
                            ) {
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandAdd
                                ).alpha =
                                    seatSection.paymentSection.disabledAlpha

                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandRemove
                                ).setImageResource(R.drawable.ic_remove_purple)
                            } else if (it.paymentMethodVM.partnerId == 13 || it.paymentMethodVM.partnerId == 14) {
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandAdd
                                ).alpha =
                                    seatSection.paymentSection.enabledAlpha
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandAdd
                                ).setImageResource(R.drawable.ic_add_purple)
                            }
                            //Regra para Meia Gratuidade Generic
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.Generic){
                                if (it.quantity == it.paymentMethodVM.quantity) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                } else{
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.enabledAlpha
                                }
                            }
                        }

                        3 -> {
                            viewHolder.containerView.findViewById<ImageView>(
                                R.id.imgviewTicketExpandRemove
                            ).alpha =
                                seatSection.paymentSection.enabledAlpha

                            //Regra para Meia Gratuidade Generic
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.Generic){
                                if (it.quantity == it.paymentMethodVM.quantity) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                } else{
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.enabledAlpha
                                }
                            }
                        }
                        else -> {
                            // The buttons are only brightened while club tickets remain. Nothing
                            // here dims them when the counts match.
                            if (getTicketClubSelected() != getTicketsClubAvailable()) {
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandAdd
                                ).alpha =
                                    seatSection.paymentSection.enabledAlpha
                                viewHolder.containerView.findViewById<ImageView>(
                                    R.id.imgviewTicketExpandRemove
                                ).alpha =
                                    seatSection.paymentSection.enabledAlpha
                            }

                            //Regra para Meia Gratuidade Generic
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.Generic){
                                if (it.quantity == it.paymentMethodVM.quantity) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                } else{
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.enabledAlpha
                                }
                            }

                            // Regra para Meia Gratuidade Bradesco
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                if (it.paymentMethodVM.quantity == getTicketBradescoSelected()) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).isEnabled = false
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                }
                            }

                            // Regra para Meia Entrada Elo
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                if (it.paymentMethodVM.quantity == getTicketMeiaEloSelected()) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).isEnabled = false
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                }
                            }

                            // Regra para Elo Nacional
                            if (it.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                if (it.paymentMethodVM.quantity == getTicketEloNacionalSelected()) {
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).isEnabled = false
                                    viewHolder.containerView.findViewById<ImageView>(
                                        R.id.imgviewTicketExpandAdd
                                    ).alpha =
                                        seatSection.paymentSection.disabledAlpha
                                }
                            }
                        }
                    }
                    // Runs after the when, so a section with a max quantity of 0 always shows
                    // adding dimmed, whatever the branches above set.
                    if (it.seatSection.maxQuantity == 0) {
                        viewHolder.containerView.findViewById<ImageView>(
                            R.id.imgviewTicketExpandAdd
                        ).alpha =
                            seatSection.paymentSection.disabledAlpha
                    }
                }
                // Each header is returned unchanged. The map only triggers the view side effects.
                it
            }
            // Hands the same header list back so the section refreshes.
            seatSection.update(updatedHeaders)
        }
    }
}
