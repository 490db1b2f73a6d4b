package com.weltanix.presentation.scene.tickets

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.locale
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.subjects.PublishSubject
import java.text.NumberFormat

/**
 * Group adapter for the ticket-type list. Each ticket added publishes that ticket's priceWithFee
 * on onTotalPriceChangeSubject, so subscribers receive one price per added ticket rather than a
 * running total.
 */
class TicketsAdapter(
        val context: Context,
        private val onTotalPriceChangeSubject: PublishSubject<Double>
) : GroupAdapter<GroupieViewHolder>(), DisposableHolder {

    /**
     * Selections counted across every header of the adapter. They are compared with the payment
     * method's quantity so that one card-based discount cannot exceed its limit, even when spread
     * over several seat sections.
     */
    var ticketEloNacionalSelected: Int = 0
    var ticketBradescoSelected: Int = 0
    var ticketMeiaEloSelected: Int = 0

    /**
     * One row per payment method inside a seat section. It owns its own count and adds one input
     * field per ticket to paymentFieldsAdapter.
     */
    inner class PaymentTypeHeader(
            private val paymentMethodVM: PaymentMethodVM,
            private val seatSection: SeatSection,
            private val paymentFieldsAdapter: PaymentFieldsAdapter
    ) : Item() {

        /**
         * Tickets of this payment method chosen in this row. The per-row limits below are checked
         * against it.
         */
        private var quantity: Int = 0

        // Adds one ticket of this payment type, unless a limit is reached; club partners with a
        // loyalty subscription get the club fan dialog instead.
        private fun onAddTicketClicked(header: PaymentTypeHeader, adapter: TicketsAdapter, viewHolder: GroupieViewHolder, view: View) {
           // Adapter-wide limits are checked first. Once the selected count equals the method's
           // quantity, the click changes nothing, not even focus.
           if(header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco && header.paymentMethodVM.quantity  == adapter.ticketBradescoSelected){
                return
            }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo && header.paymentMethodVM.quantity  == adapter.ticketMeiaEloSelected){
                return
            }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo && header.paymentMethodVM.quantity  == adapter.ticketEloNacionalSelected){
                return
            } else{
                viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerViewInputFields).requestFocus()
                 // Club tickets already in the cart are stored in preferences and subtracted from
                 // the method's quantity. For example, a quantity of 4 with 1 in the cart leaves 3
                 // available. The quantity must be non-null here, or the !! below throws.
                 adapter.quantityTicktClubInCart = Pref.getPreferenceInt(adapter.context, "PREFS_HAVE_TICKET_CLUB_CART")
                adapter.ticketsClubAvailable = header.paymentMethodVM.quantity!! - adapter.quantityTicktClubInCart
                // maxQuantity is the room left in the seat section. Every successful add lowers it
                // by one, so adds stop once it reaches 0.
                if (header.seatSection.maxQuantity > 0) {

                    if(header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco && header.quantity == header.paymentMethodVM.quantity){
                        return
                    }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo && header.quantity == header.paymentMethodVM.quantity){
                        return
                    }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo && header.quantity == header.paymentMethodVM.quantity){
                        return
                    }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram && header.quantity == 1){
                        return
                    }else if(header.paymentMethodVM.type is PaymentMethodTypeVM.Generic && header.quantity == header.paymentMethodVM.quantity){
                        // Generic types also dim the add icon when they reach their limit. The
                        // other types just return.
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandAdd).alpha = header.seatSection.paymentSection.disabledAlpha
                        return
                    }else {
                        if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram) {
                            adapter.ticketMyWeltanixSelected = 1

                        }
                        if (header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub) {
                            ++adapter.ticketClubSelected

                            // The add icon is disabled when the club selections reach the
                            // available count. For example, with 3 available, the third click
                            // disables it.
                            if (adapter.ticketClubSelected == adapter.ticketsClubAvailable) {
                                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandAdd).isEnabled = false
                            } else {
                                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandAdd).isEnabled = true
                                viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandAdd).alpha = header.seatSection.paymentSection.enabledAlpha
                            }

                        }
                        // Subscribers of partners 13 and 14 must confirm in the club dialog first.
                        // The ticket is added only from the dialog's button, and the return below
                        // skips the direct add.
                        if (header.paymentMethodVM.type?.partnerId == 13 || header.paymentMethodVM.type?.partnerId == 14) {

                            if (header.paymentMethodVM.type.hasLoyaltyProgramSubscription == true) {

                                viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                                // dialogClubFan is shared by the adapter. Its content view and
                                // listeners are set again on every open, which replaces those from
                                // an earlier row.
                                adapter.dialogClubFan.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                                adapter.dialogClubFan.setCancelable(false)
                                adapter.dialogClubFan.setContentView(R.layout.dialog_club_fan)

                                val clubSignInImage = adapter.dialogClubFan.findViewById<View>(R.id.ivClubSignIn) as ImageView
                                val clubSignInPrice = adapter.dialogClubFan.findViewById<View>(R.id.txtClubSignInPrice) as TextView
                                val checkBox = adapter.dialogClubFan.findViewById<View>(R.id.checkBoxClubFan) as CheckBox
                                val button = adapter.dialogClubFan.findViewById<View>(R.id.btnIWantClub) as AppCompatButton
                                val clubSignInExit = adapter.dialogClubFan.findViewById<View>(R.id.txtClubSignInExit) as TextView
                                val clubFanReg = adapter.dialogClubFan.findViewById<View>(R.id.txtClubFanReg) as TextView
                                val clubSignDescription = adapter.dialogClubFan.findViewById<View>(R.id.txtClubSignDescription) as TextView
                                clubSignDescription.visibility = View.VISIBLE

                                button.text = "APROVEITAR AGORA"

                                GlideApp.with(adapter.context)
                                        .load(header.paymentMethodVM.urlBanner.toString()).placeholder(R.drawable.ic_default_vertical)
                                        .into(clubSignInImage)


                                // The price is formatted as currency in the shared app locale. The
                                // price must be non-null, or the !! throws.
                                val formatter = NumberFormat.getCurrencyInstance(locale)
                                clubSignInPrice.text = formatter.format(header.paymentMethodVM.price!!)

                                // Opens the loyalty club page in an external app through
                                // ACTION_VIEW.
                                clubFanReg?.setOnClickListener {
                                    val url = Config.LOYALTY_CLUB_URL
                                    val i = Intent(Intent.ACTION_VIEW)
                                    i.data = Uri.parse(url)
                                    adapter.context.startActivity(i)
                                }

                                // Confirmation is blocked until the checkbox is ticked. Unticking
                                // it blocks the button again.
                                button.isEnabled = false
                                checkBox.setOnCheckedChangeListener {_,isChecked-> if(isChecked){button.isEnabled=true}else{button.isEnabled=false} }
                                // These steps repeat the direct add below: count, section room,
                                // price, views, payment field. A change to one path must be made
                                // in the other as well.
                                button.setOnClickListener {
                                    adapter.dialogClubFan.dismiss()
                                        header.quantity++
                                        header.seatSection.maxQuantity--
                                        if (header.paymentMethodVM.type !is PaymentMethodTypeVM.SuperSaver) {
                                            adapter.onTotalPriceChangeSubject.onNext(header.paymentMethodVM.priceWithFee)
                                        }

                                        // The tax note appears with the first ticket added and
                                        // stays visible after that.
                                        if (viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility == View.GONE) {
                                            viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility = View.VISIBLE
                                        }
                                        viewHolder.containerView.findViewById<TextView>(R.id.txtviewTicketExpandQuantity).text = quantity.toString()
                                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandRemove).alpha = header.seatSection.paymentSection.enabledAlpha
                                        // Only a seat still left in the section gets a payment
                                        // field. When the list is empty, no field is added and no
                                        // card counter moves, although the quantity was already
                                        // raised.
                                        header.seatSection.seats.lastOrNull()?.let {
                                            if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) {
                                                adapter.ticketVivoSelected++
                                            }
                                                // The first Bradesco selection records the available
                                                // count once and sets the flag. Later selections
                                                // only add a field and raise the counter.
                                                if (!adapter.bradescoCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    adapter.bradescoCountToShow = true
                                                    adapter.ticketsBradescoAvailable = header.paymentMethodVM.quantity as Int
                                                    ++adapter.ticketBradescoSelected

                                                } else if (adapter.bradescoCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    ++adapter.ticketBradescoSelected
                                                } else if (!adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    adapter.meiaEloCountToShow = true
                                                    adapter.ticketsMeiaEloAvailable = header.paymentMethodVM.quantity as Int
                                                    ++adapter.ticketMeiaEloSelected

                                                } else if (adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    ++adapter.ticketMeiaEloSelected
                                                } else if (!adapter.eloNacionalCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    adapter.meiaEloCountToShow = true
                                                    adapter.ticketsEloNacionalAvailable = header.paymentMethodVM.quantity as Int
                                                    ++adapter.ticketEloNacionalSelected

                                                } else if (adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                    ++adapter.ticketMeiaEloSelected
                                                } else {
                                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                                }
                                            // The seat is removed after its field is added, so
                                            // each seat is paired with at most one payment field.
                                            header.seatSection.seats.remove(it)
                                        }
                                        header.updateButtonsColor()

                                    }

                            clubSignInExit.setOnClickListener {
                                adapter.dialogClubFan.dismiss()
                            }

                                adapter.dialogClubFan.show()
                                return
                            }
                        }

                        // This is the direct add path, used by every type that did not return
                        // above.
                        header.quantity++
                        header.seatSection.maxQuantity--

                    if (header.paymentMethodVM.type !is PaymentMethodTypeVM.SuperSaver) {
                        adapter.onTotalPriceChangeSubject.onNext(header.paymentMethodVM.priceWithFee)
                    }

                        if (viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility == View.GONE) {
                            viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility = View.VISIBLE
                        }

                        viewHolder.containerView.findViewById<TextView>(R.id.txtviewTicketExpandQuantity).text = quantity.toString()
                        // The remove icon is shown as enabled because the row now holds at least
                        // one ticket.
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewTicketExpandRemove).alpha = header.seatSection.paymentSection.enabledAlpha

                        // Same pairing as in the dialog path: one field per remaining seat, with
                        // the seat consumed afterwards.
                        header.seatSection.seats.lastOrNull()?.let {

                            if (header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) {
                                adapter.ticketVivoSelected++
                            }
                                if (!adapter.bradescoCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    adapter.bradescoCountToShow = true
                                    adapter.ticketsBradescoAvailable = header.paymentMethodVM.quantity as Int
                                    ++adapter.ticketBradescoSelected

                                } else if (adapter.bradescoCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    ++adapter.ticketBradescoSelected
                                } else if (!adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    adapter.meiaEloCountToShow = true
                                    adapter.ticketsMeiaEloAvailable = header.paymentMethodVM.quantity as Int
                                    ++adapter.ticketMeiaEloSelected

                                } else if (adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    ++adapter.ticketMeiaEloSelected
                                } else if (!adapter.eloNacionalCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    adapter.meiaEloCountToShow = true
                                    adapter.ticketsEloNacionalAvailable = header.paymentMethodVM.quantity as Int
                                    ++adapter.ticketEloNacionalSelected

                                } else if (adapter.meiaEloCountToShow && header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                    ++adapter.ticketMeiaEloSelected
                                } else {
                                    header.paymentFieldsAdapter.addField(header.paymentMethodVM, it)
                                }
                            // Removing the seat keeps the next add from reusing it.
                            header.seatSection.seats.remove(it)
                        }

                        // The button colours are refreshed after the counts change, so they
                        // reflect the new quantity and room.
                        header.updateButtonsColor()

                    // Only the first matching branch runs. Card-based types show a validation
                    // message, and the rest show or hide the default warning.
                    when {
                        header.paymentMethodVM.type is PaymentMethodTypeVM.FullPrice || header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo || header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceChubb -> viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                        header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).text =adapter.context.getString(R.string.validar_meia_bradesco) as String?
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).visibility = View.VISIBLE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo ->{
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).text = adapter.context.getString(R.string.validar_meia_elo)
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).visibility = View.VISIBLE
                        }
                        // NationalElo shows the same validation text as HalfPriceElo.
                        header.paymentMethodVM.type is PaymentMethodTypeVM.NationalElo ->{
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).text = adapter.context.getString(R.string.validar_meia_elo)
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).visibility = View.VISIBLE
                        }
                        // Loyalty tickets hide the tax note that was made visible above, as well
                        // as the default warning.
                        header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgram -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.LoyaltyProgramClub -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.textViewTicketTaxInfo).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.HalfPrice -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.VISIBLE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtHalfMore).visibility = View.VISIBLE
                        }
                        header.paymentMethodVM.type is PaymentMethodTypeVM.Generic -> viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                        header.paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver -> viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.VISIBLE
                        else -> {
                            viewHolder.containerView.findViewById<TextView>(R.id.txtDefaultWarningMessage).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtHalfMore).visibility = View.GONE
                            viewHolder.containerView.findViewById<TextView>(R.id.txtBradescoWarningMessage).visibility = View.GONE
                        }
                    }
                    }
                }
            }
        }
    }

}
