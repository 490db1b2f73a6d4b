/*
 * Builds the Mania card screen as a Groupie list: a header, an optional form for adding a card,
 * and a block of existing cards. Views push user actions into RxJava subjects; callers observe
 * them through the exposed Observables. setData rebuilds the rows from view models.
 * displayCardNumberInputValidationStatus stores a status in adapter-wide state and then triggers a
 * redraw. The add-card row reads that status back when it is next bound.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager

import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.common.setColors
import com.weltanix.presentation.common.withClickableSpan
import com.weltanix.presentation.common.custom.setMask
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.item_mania_card_list.view.*
import kotlinx.android.synthetic.main.item_mania_card_list_add.view.*
import kotlinx.android.synthetic.main.item_mania_card_list_item.view.*

internal class WeltanixManiaCardListAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>(), DisposableHolder by DisposableHolderDelegate() {

    // Emits the typed card number each time the register button is tapped.
    private val onCardAddedSubject: PublishSubject<String> = PublishSubject.create()
    val onCardAddedObservable: Observable<String> = onCardAddedSubject

    // Emits the field's current text each time the card number field loses focus. Callers can
    // validate it and reply through displayCardNumberInputValidationStatus.
    private val onCardNumberInputFocusLostSubject: PublishSubject<String> = PublishSubject.create()
    val onCardNumberInputFocusLostObservable: Observable<String> = onCardNumberInputFocusLostSubject

    internal val onTosClick: PublishSubject<Unit> = PublishSubject.create()
    val onTosClicked: Observable<Unit> = onTosClick

    // Holds the add-card row's checkbox, captured on its latest bind. It stays null until that row
    // has been bound, so isTosChecked returns false and setTosChecked does nothing before then.
    private var checkboxTOS: CheckBox? = null

    fun isTosChecked(): Boolean = checkboxTOS?.isChecked ?: false
    fun setTosChecked(value: Boolean) { checkboxTOS?.isChecked = value }

    // Shared between the adapter and AddCardItem, so a status set from outside survives rebinds.
    // Collapsing the form resets it to VALID.
    private var cardNumberInputValidationStatus: ManiaCardNumberValidationStatusVM = ManiaCardNumberValidationStatusVM.VALID

    // Replaces every row. The header is always added. The add form appears unless some card is a
    // HOLDER, and the card block appears only for a non-empty list. Example: one DEPENDENT card
    // gives header, form and card block (3 rows); one HOLDER card gives header and card block (2
    // rows).
    fun setData(maniaCardList: List<ManiaCardVM>) {
        clear()
        add(HeaderItem())
        if (maniaCardList.isEmpty() || (maniaCardList.none { it.cardType == ManiaCardTypeVM.HOLDER })) add(AddCardItem(context))
        if (maniaCardList.isNotEmpty()) add(CardListItem(maniaCardList))
    }

    // The redraw is posted 100 ms later through a Handler tied to the calling thread's Looper, so
    // this must be called from a thread that has one. The rebind is what applies the new status.
    fun displayCardNumberInputValidationStatus(status: ManiaCardNumberValidationStatusVM) {
        cardNumberInputValidationStatus = status
        Handler().postDelayed({ notifyDataSetChanged() }, 100)
    }

    private inner class HeaderItem : Item() {

        override fun getLayout(): Int = R.layout.item_mania_card_list_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        }

    }

    inner class AddCardItem(private val context: Context) : Item() {

        /**
         * Stored on the item rather than the view, so the expanded state persists when the row is
         * rebound.
         */
        var isExpanded: Boolean = false

        override fun getLayout(): Int = R.layout.item_mania_card_list_add

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.cardNumberEditText.setMask(listOf("############"))

            viewHolder.containerView.addCardTitle
                    .setOnClickListener {
                        isExpanded = !isExpanded
                        viewHolder.containerView.expandedContentLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
                        viewHolder.containerView.expandedStateImageView
                                .setImageDrawable(
                                        context.getDrawable(
                                                if (isExpanded)
                                                    R.drawable.expand_less
                                                else
                                                    R.drawable.expand))

                        // Collapsing clears the form: status back to VALID, empty text, error
                        // cleared and terms unchecked. Reopening the form therefore starts fresh.
                        if (!isExpanded) {
                            cardNumberInputValidationStatus = ManiaCardNumberValidationStatusVM.VALID
                            viewHolder.containerView.cardNumberEditText.setText(null)
                            setInputStatus(viewHolder.containerView.cardNumberTextInputLayout, cardNumberInputValidationStatus)
                            viewHolder.containerView.checkBoxTos.isChecked = false
                        }
                    }

            viewHolder.containerView.cardNumberEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) onCardNumberInputFocusLostSubject.onNext(viewHolder.containerView.cardNumberEditText.text.toString())
            }

            // The status is shown only while the form is open. A collapsed form keeps no error
            // display.
            if (isExpanded)
                setInputStatus(viewHolder.containerView.cardNumberTextInputLayout, cardNumberInputValidationStatus)

            viewHolder.containerView.registerButton
                    .setOnClickListener { onCardAddedSubject.onNext(viewHolder.containerView.cardNumberEditText.text.toString()) }

            // Each bind repoints the shared checkbox reference at the view currently holding this
            // row.
            checkboxTOS = viewHolder.containerView.checkBoxTos
            viewHolder.containerView.checkBoxTos.checkedChanges().subscribe {
                setTosChecked(it)
            }

            // When the stored boolean preference is false or absent, the terms checkbox is hidden.
            if (!Pref.getPreferenceBoolean(context, "PREFS_IS_NLP"))
                viewHolder.containerView.checkBoxTos.visibility = View.GONE

            viewHolder.containerView.checkBoxTos.setColors(context, R.color.rouge, R.color.pinkish_grey)
            // LinkMovementMethod is needed so the clickable span inside the checkbox text receives
            // taps.
            viewHolder.containerView.checkBoxTos.movementMethod = LinkMovementMethod.getInstance();
            // Only the terms_of_use substring of the sentence is made clickable. Tapping it emits
            // on onTosClick.
            viewHolder.containerView.checkBoxTos.text = SpannableString(context.getString(R.string.read_and_agree_tos)).withClickableSpan(context.getString(R.string.terms_of_use)) {
                onTosClick.onNext(Unit)
            }
        }

        /**
         * Maps a validation status to the layout's error and end icon. VALID removes the error and
         * shows the validate icon. INVALID and EMPTY get their own messages, and any other status
         * falls to the existing-card message.
         */
        private fun setInputStatus(inputLayout: TextInputLayout, status: ManiaCardNumberValidationStatusVM) {
            val message = when {
                status === ManiaCardNumberValidationStatusVM.INVALID -> inputLayout.context.getString(R.string.mania_menu_invalid_card_number)
                status === ManiaCardNumberValidationStatusVM.EMPTY -> inputLayout.context.getString(R.string.mandatory_field)
                status === ManiaCardNumberValidationStatusVM.VALID -> null
                else -> inputLayout.context.getString(R.string.mania_existing_card_number)
            }

            if (status === ManiaCardNumberValidationStatusVM.VALID) {
                inputLayout.isErrorEnabled = false
                inputLayout.context?.let { inputLayout.setEndIconDrawable(it.getDrawable(R.drawable.validate)) }
            } else {
                // The message is non-null in this branch, because only VALID maps to null.
                inputLayout.error = message ?: ""
                inputLayout.setErrorIconDrawable(null)
                inputLayout.setEndIconDrawable(null)
            }
        }

    }

    private inner class CardListItem(private val cardList: List<ManiaCardVM>) : Item() {

        override fun getLayout(): Int = R.layout.item_mania_card_list

        /**
         * Each bind builds a fresh nested adapter and layout manager and fills them from the list
         * captured when the item was created.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.activeCardsRecyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = CardListAdapter()
            viewHolder.containerView.activeCardsRecyclerView.adapter = adapter
            adapter.setData(cardList)
        }

        private inner class CardListAdapter : GroupAdapter<GroupieViewHolder>() {

            /**
             * Appends one row per card, in list order.
             */
            fun setData(cardList: List<ManiaCardVM>) = cardList.forEach { add(ActiveCardItem(it)) }

            private inner class ActiveCardItem(private val card: ManiaCardVM) : Item() {

                override fun getLayout(): Int = R.layout.item_mania_card_list_item

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    // The when over cardType has no else branch, so adding a new card type needs a
                    // branch here too.
                    viewHolder.containerView.nameLabelTextView.text =
                            when (card.cardType) {
                                ManiaCardTypeVM.HOLDER -> context.getString(R.string.mania_menu_card_holder)
                                ManiaCardTypeVM.DEPENDENT -> context.getString(R.string.mania_menu_card_dependente)
                            }

                    viewHolder.containerView.nameTextView.text = card.holderName
                    viewHolder.containerView.numberTextView.text = card.number
                    // Shows the expiration date after passing it through parseToDateFormat with
                    // the pattern day/month/four-digit year.
                    viewHolder.containerView.expirationTextView.text = card.expirationDate.parseToDateFormat("dd/MM/yyyy")
                }

            }

        }

    }

}
