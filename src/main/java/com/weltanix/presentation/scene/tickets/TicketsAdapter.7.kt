/*
 * Builds the payment section of the tickets list as Groupie items. A nested adapter keeps one
 * entry per addField call, pairing a seat with an optional card-number, CPF or code input.
 * addField picks that input's hint, mask, input type and prefilled BIN from the payment method
 * type and the outer adapter's constructor values, and removeField undoes the newest entry.
 * getFields, setFieldError and fieldToFocus read values back and show validation results by
 * walking that same ordered list. A header item draws the club-fan panel; it shares
 * ticketClubFanSelected, isClubSelect and hasClubFan with the outer adapter and emits on
 * onSelectTicketClubFanSubject when a club choice is made.
 */
package com.weltanix.presentation.scene.tickets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.common.validator.MaskEditText
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.common.custom.DialogHalPrice
import com.google.android.material.textfield.TextInputLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_payment_field.view.*
import kotlinx.android.synthetic.main.item_payment_method.view.*

class TicketsAdapter(
    val context: Context,
    val isPrime: Boolean,
    private var binCodeInCart: String,
    private var binBradescoElo: String,
    private var hasBinEloInCart: Boolean,
    val ticketsView: TicketsView,
    private var ticketRedeSelected: Int,
    private var ticketClubFanSelected: Int
) : GroupAdapter<GroupieViewHolder>(), DisposableHolder by DisposableHolderDelegate() {

    // Set to true by the club-fan button and by the bottom sheet's purchase button; nothing in
    // this class sets it back to false.
    private var hasClubFan = false

    // Inner class, so it reads the outer adapter's context, BIN values and per-method ticket
    // counters directly.
    private inner class PaymentFieldsAdapter: GroupAdapter<GroupieViewHolder>(),
        DisposableHolder by DisposableHolderDelegate() {

        /**
         * Records the type, then appends exactly one pair to paymentFields, using a null item for
         * types with no input. This keeps list entries aligned one-to-one with calls, which
         * removeField and getFields rely on. Only non-null items are added to this adapter as
         * rows.
         */
        fun addField(paymentMethodVM: PaymentMethodVM, seat: SeatVM) {
            paymentMethodType = paymentMethodVM.type

            // Prefill prefers binBradescoElo and falls back to binCodeInCart. When
            // ticketBradescoSelected is nonzero, the field is built with isInvisible = true, which
            // bind turns into a disabled field with a fixed message.
            if (paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceBradesco) {
                if (ticketBradescoSelected == 0) {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            if (binBradescoElo.isNotEmpty()) {
                                binBradescoElo
                            } else {
                                binCodeInCart
                            }) to seat
                    )
                } else {
                        paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            if (binBradescoElo.isNotEmpty()) {
                                binBradescoElo
                            } else {
                                binCodeInCart
                            },
                            isInvisible = true) to seat
                    )
                }
            } else if(paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceElo) {

                // The BIN from the cart is only used when it belongs to an Elo card
                val binCardInCart = binBradescoElo
                // Example: binCodeInCart "123456" with hasBinEloInCart true gives elo "123456".
                // With hasBinEloInCart false, elo is binBradescoElo even when that is empty.
                val elo = if (binCodeInCart.isNotEmpty() && hasBinEloInCart)  {
                    binCodeInCart
                } else binCardInCart

                // Only the unlocked variant passes messageDebit, so only it shows the debit
                // message when focus leaves the field.
                if (ticketMeiaEloSelected == 0) {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            elo,
                            messageDebit = true) to seat
                    )
                } else {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            elo,
                            isInvisible = true) to seat
                    )
                }
            } else if(paymentMethodVM.type is PaymentMethodTypeVM.NationalElo) {
                // National Elo uses the same BIN choice as half-price Elo but is gated by
                // ticketEloNacionalSelected instead.
                val binCardInCart = binBradescoElo
                val elo = if (binCodeInCart.isNotEmpty() && hasBinEloInCart)  {
                    binCodeInCart
                } else binCardInCart
                if (ticketEloNacionalSelected == 0) {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            elo,
                            messageDebit = true) to seat
                    )
                } else {
                    paymentFields.add(
                        PaymentFieldItem(context.getString(
                            R.string.bradesco_card_number_hint
                        ),
                            context.getString(
                            R.string.bradesco_card_number_mask
                        ),
                            InputType.TYPE_CLASS_NUMBER,
                            elo,
                            isInvisible = true) to seat
                    )
                }
            } else if(paymentMethodVM.type is PaymentMethodTypeVM.SuperSaver) {
                // The keyboard is opened before the row is added. The code field takes plain text
                // and starts empty.
                ticketsView.openKeyboard()
               paymentFields.add(PaymentFieldItem(context.getString(
                    R.string.tickets_super_saver_hint
                ),
                    context.getString(
                    R.string.tickets_super_saver_mask
                ),
                    InputType.TYPE_CLASS_TEXT,
                    "") to seat)
            } else if(paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceVivo) {
                // Only this branch passes paymentMethodVM, which bind's help dialog reads for its
                // message. The cpf_vivo_valoriza hint is also what bind compares against to add
                // the help links.
                ticketsView.openKeyboard()
                paymentFields.add(PaymentFieldItem(context.getString(
                    R.string.cpf_vivo_valoriza
                ),
                    context.getString(
                    R.string.cpf_mask
                ),
                    InputType.TYPE_CLASS_NUMBER,
                    "",
                    paymentMethodVM = paymentMethodVM) to seat)
            }  else if(paymentMethodVM.type is PaymentMethodTypeVM.HalfPriceChubb) {
                // The informe_cpf hint is what bind checks to show li_invisible and keep this
                // field enabled.
                ticketsView.openKeyboard()
                paymentFields.add(
                   PaymentFieldItem(context.getString(
                    R.string.informe_cpf
                ),
                    context.getString(
                    R.string.cpf_mask
                ),
                    InputType.TYPE_CLASS_NUMBER,
                    "") to seat)
            } else {
                // A placeholder with no input, so the seat is still recorded and getFields reports
                // "" for it.
                paymentFields.add(null to seat)
            }
            // last() is the pair appended earlier in this same call.
            paymentFields.last().first?.let {
                add(it)
            }

        }

        /**
         * Removes entries newest-first. With an empty list, last() throws NoSuchElementException.
         * remove(last) deletes the first pair equal to it, so for equal pairs (such as two null
         * entries for an equal seat) an earlier one goes, which still leaves the same contents.
         * Text is cleared before the row leaves the adapter, and the removed entry's seat is
         * returned.
         */
        fun removeField(): SeatVM {
            val last = paymentFields.last()
            paymentFields.remove(last)
            last.first?.let {
                it.inputField.text?.clear()
                remove(it)
            }
            return last.second
        }

        /**
         * Returns the input of the first entry whose layout has error display enabled; null
         * entries count as no error. Reading inputLayout on an item that was never bound throws,
         * because it is lateinit.
         */
        fun fieldToFocus(): MaskEditText? {
            return paymentFields.firstOrNull {
                it.first?.inputLayout?.isErrorEnabled ?: false
            }?.first?.inputField
        }

        /**
         * One pair per entry, in the order they were added. A null item, or text that converts to
         * null, yields "".
         */
        fun getFields(): List<Pair<String, SeatVM>>  = paymentFields.map {
            (it.first?.inputField?.text.toStringOrNull() ?: "") to it.second
        }

        /**
         * Matches by the field's current text, so with duplicate values only the first matching
         * field gets the error; with no match nothing happens. The status, both messages and the
         * clubFan flag are passed on to that item's setError.
         */
        fun setFieldError(value: String, validationStatusVM: ValidationStatusVM, emptyMessage: String, errorMessage: String, clubFan: Boolean) {
            paymentFields.find {
                it.first?.let { field -> field.inputField.text.toString() == value } ?: false
            }?.first?.setError(validationStatusVM, emptyMessage, errorMessage, clubFan)
        }

        /**
         * Holds the type from the most recent addField; reading it before any addField throws.
         */
        lateinit var paymentMethodType: PaymentMethodTypeVM

        /**
         * Ordered list of (input row or null, seat), in call order.
         */
        private val paymentFields = mutableListOf<Pair<PaymentFieldItem ?, SeatVM>>()

        /**
         * Holds a row's configuration; its view references are only captured on bind. A non-null
         * isInvisible locks the row, paymentMethodVM is set only for the Vivo field, and a
         * non-null messageDebit enables the debit message.
         */
        private inner class PaymentFieldItem(
            val hint: String,
            val mask: String,
            val inputType: Int,
            val text: String,
            private var isInvisible: Boolean? = null,
            private var paymentMethodVM: PaymentMethodVM? = null,
            val messageDebit: Boolean? = null
        ) :
            Item() {

            // Assigned in bind, valid only after the first bind, and they point to the views of
            // whichever holder bound this item last.
            lateinit var inputLayout: TextInputLayout
            lateinit var inputField: MaskEditText
            lateinit var inputValidationSpace: View
            lateinit var inputValidationmessage: TextView
            lateinit var txtDebitMessage: TextView

            // Resets the shared views, then applies the special cases in order: locked, CPF, Vivo
            // help links, focus listener and numeric key handling. Order matters: the CPF block
            // runs after the locked block and re-enables the field.
            override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                inputLayout = viewHolder.itemView.inputLayout
                inputField = viewHolder.itemView.inputField
                inputValidationSpace = viewHolder.itemView.inputValidationSpace
                inputValidationmessage = viewHolder.itemView.inputValidationMessage
                txtDebitMessage = viewHolder.itemView.item_payment_field_successful_message
                viewHolder.itemView.tip_phone.visibility = View.GONE
                viewHolder.itemView.txt_invisible_message.visibility = View.GONE

                // setText replaces the field's contents with the prefill on every bind, so a
                // rebind resets whatever was typed.
                inputLayout?.hint = hint
                inputField?.setText(text)
                viewHolder.itemView.li_invisible.visibility = View.GONE
                inputField?.isEnabled = true

                // Any non-null value, even false, locks the field and shows the fixed message.
                if (isInvisible != null) {
                    inputField?.isEnabled = false
                    viewHolder.itemView.txt_invisible_message.visibility = View.VISIBLE
                    viewHolder.itemView.txt_invisible_message.text = "Example Cinemas"
                }

                // The hint string is the only thing identifying the CPF field here.
                if (hint == context.getString(R.string.informe_cpf)) {
                    isInvisible = false

                    if (isInvisible == false) {
                        viewHolder.itemView.li_invisible.visibility = View.VISIBLE
                    }
                    inputField?.isEnabled = true
                    viewHolder.itemView.txt_invisible_message.visibility = View.GONE
                }

                viewHolder.itemView.tip_phone.visibility = View.GONE
                // The hint string is the only thing identifying the Vivo field here.
                if (hint == context.getString(R.string.cpf_vivo_valoriza)) {
                    txtDebitMessage?.visibility = View.GONE
                    inputValidationmessage?.visibility = View.GONE
                    inputValidationmessage?.let {
                        it.movementMethod = LinkMovementMethod.getInstance()
                        // Builds spans over the message's current text. Characters 45 to 52 open
                        // the help dialog, 54 up to the second-to-last character open the link,
                        // and 45 up to the second-to-last character are tinted. A text of 54 or
                        // fewer characters makes setSpan throw IndexOutOfBoundsException.
                        val spannableString = SpannableString(it.text)
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(textView: View) {
                                val params = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // The message is the resource from the type's vivoFone(), or
                                // vivo_phone_help_4 when paymentMethodVM, its type or that result
                                // is null.
                                val dialogBuilder = AlertDialog.Builder(context)
                                dialogBuilder.setMessage(
                                    context.getString(paymentMethodVM?.type?.vivoFone() ?: R.string.vivo_phone_help_4)
                                )
                                    .setCancelable(true)
                                    .setNeutralButton("OK") { _, _ ->

                                    }
                                val help = dialogBuilder.create()
                                val view = LayoutInflater.from(context)
                                    .inflate(R.layout.item_help_vivo, null)

                                // The inflated layout is added on top of the dialog's own content,
                                // and the window is then sized to 200 by 300 pixels before
                                // showing.
                                help.addContentView(view, params)
                                help.window?.setLayout(200, 300)
                                help.show()
                            }
                        }
                        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(textView: View) {
                                // Opens the address held in R.string.funciona with a VIEW intent
                                // from the adapter's context.
                                val intent = Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(context.getString(R.string.funciona))
                                )
                                context.startActivity(intent)
                            }
                        }

                        spannableString.setSpan(
                            clickableSpan,
                            45,
                            53,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        spannableString.setSpan(
                            clickableSpan2,
                            54,
                            it.length() - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // Tints the span range with colorVivo, resolved through ContextCompat.
                        spannableString.setSpan(
                            context?.let { context ->
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorVivo
                                )
                            }?.let { colorVivo ->
                                ForegroundColorSpan(
                                    colorVivo
                                )
                            },
                            45,
                            it.length() - 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        it.text = spannableString
                    }
                }

                // isDebit is true only for the unlocked Elo and national Elo rows, the only ones
                // built with messageDebit.
                inputField?.setOnFocusChangeListener { v, hasFocus ->
                    val isDebit = messageDebit != null
                    if (hasFocus) {
                        // Ao entrar no input: esconde debitMessage, mostra validationMessage
                        inputValidationmessage?.visibility = View.VISIBLE
                        txtDebitMessage?.visibility = View.GONE
                    } else {
                        // Ao sair do input: se for débito, mostra debitMessage e esconde validationMessage.
                        if (isDebit) {
                            inputValidationmessage?.visibility = View.GONE
                            txtDebitMessage?.visibility = View.VISIBLE
                        } else {
                            // Caso não seja débito, deixa o validationMessage visível
                            inputValidationmessage?.visibility = View.VISIBLE
                            txtDebitMessage?.visibility = View.GONE
                        }
                    }
                }

                // Only numeric fields get this listener. Both branches return false, so the field
                // still handles every key itself.
                if (inputType == InputType.TYPE_CLASS_NUMBER) {
                    inputField?.setOnKeyListener(object: View.OnKeyListener {
                        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                            if (event?.action == KeyEvent.ACTION_DOWN &&
                                (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_0)) {
                                // Example: the field holds "12" and DEL is pressed, so focus moves
                                // to the previous focusable view, but only while the adapter has
                                // more than one item. A KEYCODE_0 press passes the first check and
                                // nothing more happens.
                                if (keyCode == KeyEvent.KEYCODE_DEL &&
                                    (inputField?.text?.length ?: 0) <= 3) {
                                    // The item count falls back to 0 when adapter is null, which
                                    // skips the focus move.
                                    val count = adapter?.itemCount ?: 0
                                    if (count > 1) {
                                        inputField?.focusSearch(View.FOCUS_BACKWARD)?.requestFocus()
                                    }
                                }

                                return false
                            }

                            return false
                        }
                    })
                }
            }

            override fun getLayout() = R.layout.item_payment_field
        }
    }

    // Header row for the club-fan panel. Its bind wires the help dialog, the owner switch, the
    // join button with its bottom sheet, and the two ticket options.
    inner class PaymentTypeHeader(private val qtInLine: Int): Item() {

        override fun bind(holder: GroupieViewHolder, position: Int) {

            holder.itemView.txt_benefit_help.setOnClickListener {
                DialogHalPrice(context, isPrime).show()
            }

            // Hides all three club sections only when the benefit is disabled (enabled == 0) and a
            // club ticket is already confirmed. A null clubFanBenefitVM compares as not equal, so
            // the sections stay visible.
            if (clubFanBenefitVM?.enabled == 0 && isClubSelect) {
                holder.itemView.li_privileges.visibility = View.GONE
                holder.itemView.li_select_ticket_club.visibility = View.GONE
                holder.itemView.li_club_fan.visibility = View.GONE
            } else {
                holder.itemView.li_privileges.visibility = View.VISIBLE
                holder.itemView.li_select_ticket_club.visibility = View.VISIBLE
                holder.itemView.li_club_fan.visibility = View.VISIBLE
            }

           // Off leaves the join button disabled with the club-fan colors; on enables it in black
           // and white.
           holder.itemView.owner_switch.setOnCheckedChangeListener { toggle, isOn ->
               if (!isOn) {
                   holder.itemView.btn_iwantClub.setTextColor(ContextCompat.getColor(context, R.color.purple_club_fan_text))
                   holder.itemView.btn_iwantClub.setBackgroundResource(R.drawable.shape_button_club_fan)
                   holder.itemView.btn_iwantClub.isEnabled = false
               } else {
                   holder.itemView.btn_iwantClub.setTextColor(ContextCompat.getColor(context, R.color.white))
                   holder.itemView.btn_iwantClub.setBackgroundResource(R.drawable.shape_button_black_rounded)
                   holder.itemView.btn_iwantClub.isEnabled = true
               }
           }

            // Acts only while the button is enabled: it marks hasClubFan, shows or hides the
            // selector by isClubSelect, re-renders the options, emits, then opens the bottom
            // sheet. The else branch switches the owner toggle back off.
            holder.itemView.btn_iwantClub.setOnClickListener {
                if (holder.itemView.btn_iwantClub.isEnabled) {
                    hasClubFan = true
                    if (isClubSelect) {
                        holder.itemView.li_select_ticket_club.visibility =
                                View.GONE
                    } else {
                        holder.itemView.li_select_ticket_club.visibility =
                                View.VISIBLE
                    }
                    selectTicketClub(holder)

                    onSelectTicketClubFanSubject.onNext(Unit)

                    val view: View = LayoutInflater.from(holder.itemView.context)
                        .inflate(R.layout.item_bottom_sheet_ticket_club, null)

                    // Each click inflates a fresh sheet layout and replaces dialogClubFan's
                    // content, so its listeners are attached to the new views each time.
                    dialogClubFan.setContentView(view)
                    view.run {
                        val btnClubRegulation = findViewById<TextView>(R.id.btnClubRegulation)
                        btnClubRegulation.setOnClickListener {
                            val intent = Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(this@TicketsAdapter.context.getString(R.string.regulation_club))
                            )
                            this@TicketsAdapter.context.startActivity(intent)
                        }

                        val btnPurchaseButton =
                            findViewById<AppCompatButton>(R.id.btnPurchaseButton)
                        // Repeats the selection and emission, then closes the sheet. Joining and
                        // then purchasing therefore emits twice: once on the join click and once
                        // here.
                        btnPurchaseButton.setOnClickListener {
                            hasClubFan = true
                            selectTicketClub(holder)
                            onSelectTicketClubFanSubject.onNext(Unit)
                            dialogClubFan.dismiss()
                        }

                        val btnBackClub =
                            findViewById<AppCompatButton>(R.id.btnBackClub)
                        // Closes the sheet without changing any selection state.
                        btnBackClub.setOnClickListener {
                            dialogClubFan.dismiss()
                        }
                    }

                    dialogClubFan.show()
                } else {
                    holder.itemView.owner_switch.isChecked = false
                }

            }

            // Initial render of both ticket options on every bind.
            selectTicketClub(holder)
        }

        /**
         * Re-renders the two options from ticketClubFanSelected. The confirm button is disabled
         * first and re-enabled only when the value is 0 or 1. Example: a value of 1 gives li_1 the
         * selected style and li_0 the unselected style, with confirm enabled; a value of 2 leaves
         * both unselected and confirm disabled. Each option click sets the value, clears
         * isClubSelect and calls this method again.
         */
        private fun selectTicketClub(holder: GroupieViewHolder) {

            holder.itemView.btn_select_ticket_club.isEnabled = false
            // Returning false leaves long presses unconsumed.
            holder.itemView.li_0.setOnLongClickListener {  false }
            holder.itemView.li_0.setOnClickListener {
                ticketClubFanSelected = 0
                isClubSelect = false
                selectTicketClub(holder)

            }

            if (ticketClubFanSelected == 0) {
                holder.itemView.li_0.background = ContextCompat.getDrawable(holder.root.context, R.drawable.shape_ticket_selected)
                holder.itemView.fl_ticket_0.background = ContextCompat.getDrawable(holder.root.context, R.drawable.ic_ticket_selected)
                holder.itemView.txt_ticket_0.setTextColor(ContextCompat.getColor(holder.root.context,
                    R.color.white
                ))
                holder.itemView.txt_free_ticket_club.setTextColor(ContextCompat.getColor(holder.root.context,
                    R.color.black
                ))
                holder.itemView.btn_select_ticket_club.isEnabled = true
            } else {
                holder.itemView.li_0.background = ContextCompat.getDrawable(holder.root.context, R.drawable.shape_ticket_club)
                holder.itemView.fl_ticket_0.background = ContextCompat.getDrawable(holder.root.context, R.drawable.ic_ticket_unselected)
                holder.itemView.txt_ticket_0.setTextColor(ContextCompat.getColor(holder.root.context,
                    R.color.black
                ))
                holder.itemView.txt_free_ticket_club.setTextColor(ContextCompat.getColor(holder.root.context,
                    R.color.white
                ))
            }

            holder.itemView.li_1.setOnClickListener {
                ticketClubFanSelected = 1
                isClubSelect = false
                selectTicketClub(holder)
            }

            if (ticketClubFanSelected == 1) {
                holder.itemView.li_1.background = ContextCompat.getDrawable(holder.root.context, R.drawable.shape_ticket_selected)
                holder.itemView.fl_ticket_1.background = ContextCompat.getDrawable(holder.root.context, R.drawable.ic_ticket_selected)
                holder.itemView.txt_ticket_1.setTextColor(ContextCompat.getColor(holder.root.context,
                    R.color.white
                ))
                holder.itemView.txt_free_ticket_weltanix.setTextColor(ContextCompat.getColor(holder.root.context,
                    R.color.black
                ))
                holder.itemView.btn_select_ticket_club.isEnabled = true
            } else {
                holder.itemView.li_1.background = ContextCompat.getDrawable(holder.root.context, R.drawable.shape_ticket_club)
                holder.itemView.fl_ticket_1.background = ContextCompat.getDrawable(holder.root.context, R.drawable.ic_ticket_unselected)
                holder.itemView.txt_ticket_1.setTextColor(ContextCompat.getColor(holder.root.context,
                    R.color.black
                ))
                holder.itemView.txt_free_ticket_weltanix.setTextColor(ContextCompat.getColor(holder.root.context,
                    R.color.white
                ))
            }

            // Confirms the choice by setting isClubSelect and emitting. It does not re-render, so
            // the sections hide only on the next bind through the check in bind.
            holder.itemView.btn_select_ticket_club.setOnClickListener {
                isClubSelect = true
                onSelectTicketClubFanSubject.onNext(Unit)
            }
        }

        override fun getLayout() = R.layout.item_payment_method
    }
}
