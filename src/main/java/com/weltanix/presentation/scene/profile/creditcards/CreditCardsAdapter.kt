/*
 * Builds the grouped list for a saved-credit-card screen. With no cards it shows one inline form
 * for entering a first card; otherwise it shows a header, one row per card, and a collapsible
 * toggle row that reveals the same kind of form. Taps in the rows are forwarded through
 * PublishSubjects that the host subscribes to: delete by id, camera request, validated new card,
 * and toggle. The adapter keeps the most recently bound form view, so storeFormState can snapshot
 * its input and the next form bind can reapply it once. Disposable handling is delegated to
 * DisposableHolderDelegate.
 */
package com.weltanix.presentation.scene.profile.creditcards

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.domain.model.CardTypeEnum
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardCustomView
import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM
import com.weltanix.presentation.common.custom.payment.PaymentCreditCardVM
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * The context is used only for ContextCompat drawable lookups in the toggle row.
 */
class CreditCardsAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>(), DisposableHolder {

    private val disposableDelegate = DisposableHolderDelegate()
    /**
     * Each form bind subscribes this subject to that form view's camera clicks, so the host
     * listens to one stream whichever form item is showing.
     */
    private val onCameraClickSubject = PublishSubject.create<InsertCreditCardCustomView>()
    /**
     * Emits the id of the card whose trash icon was tapped, or an empty string when the card has
     * no id.
     */
    private val onCardDeleteSubject = PublishSubject.create<String>()
    private val onRegisterNewCardClickSubject = PublishSubject.create<InsertCreditCardVM>()
    /**
     * Private and never reassigned here, so getCardType always returns the credit type.
     */
    private var cardType = CardTypeEnum.Credit.value
    /**
     * Holds the form view from the latest AddCreditCardItem or NewCreditCardItem bind, and stays
     * null until one binds.
     */
    private var insertCreditCardCustomView: InsertCreditCardCustomView? = null
    /**
     * Holds the snapshot from storeFormState; when it is non-null, the next form bind restores it
     * instead of resetting the form.
     */
    private var insertCreditCardCustomViewState: InsertCreditCardVM? = null
    /**
     * Emits on every toggle-row tap, whether the tap expands or collapses the group.
     */
    val onCreditCardAddSubject = PublishSubject.create<Unit>()

    /**
     * Rebuilds the list from scratch. An empty list adds only NewCreditCardItem. For example, two
     * cards give four top-level groups: the header, two card rows, and the expandable group.
     */
    fun setData(resumedCreditCardVMs: List<PaymentCreditCardVM>) {
        clear()
        // Any saved form state is dropped here, so a rebuilt list starts with a blank form.
        insertCreditCardCustomViewState = null
        if (resumedCreditCardVMs.isEmpty()) {
            add(NewCreditCardItem())
        } else {
            add(ListCreditCardHeader())
            resumedCreditCardVMs.forEach {
                add(CreditCardItem(it))
            }
            // The toggle item is the group's parent and AddCreditCardItem is its only child, so
            // the add form is bound only while the group is expanded.
            val expandable = ExpandableGroup(ExpandableCreditCardItem())
            expandable.add(AddCreditCardItem())
            add(expandable)
        }
    }

    fun onCameraClick(): Observable<InsertCreditCardCustomView> = onCameraClickSubject
    fun onCardDeleteClick(): Observable<String> = onCardDeleteSubject
    fun onRegisterNewCreditCardClick(): Observable<InsertCreditCardVM> = onRegisterNewCardClickSubject

    /**
     * Stores null when no form view has been bound yet.
     */
    fun storeFormState() {
        insertCreditCardCustomViewState = insertCreditCardCustomView?.onSaveInstance()
    }

    /**
     * Passes the snapshot, possibly null, to the form and then clears it, so it is applied only
     * once.
     */
    fun restoreFormState() {
        insertCreditCardCustomView?.onRestoreInstance(insertCreditCardCustomViewState)
        insertCreditCardCustomViewState = null
    }

    override var disposables: CompositeDisposable
        get() = disposableDelegate.disposables
        set(value) {
            disposableDelegate.disposables = value
        }
    override fun disposeAll() = disposableDelegate.disposeAll()

    fun getCardType() = cardType

    private inner class CreditCardItem(val resumedCreditCardVM: PaymentCreditCardVM) : Item() {
        override fun getLayout() = R.layout.item_credit_cards_card

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Shows the card masked as "**** " followed by finalNumbers.
            viewHolder.itemView.findViewById<TextView>(R.id.txtviewCreditCardFinished).text = "**** ${resumedCreditCardVM.finalNumbers.toString()}"
            viewHolder.itemView.findViewById<TextView>(R.id.txtviewCreditCardExpirationDate).text = resumedCreditCardVM.expirationDate
            viewHolder.itemView.findViewById<ImageView>(R.id.trash).setOnClickListener {
                onCardDeleteSubject.onNext(resumedCreditCardVM.id ?: "")
            }
            // Matches the brand by exact, case-sensitive string; any other name, including null,
            // gets the default icon.
            when (resumedCreditCardVM.cardName) {
                "Visa" ->
                    viewHolder.itemView.findViewById<ImageView>(R.id.ivFlagsPayment).setImageResource(R.drawable.ic_cardflag_visa)
                "Master" ->
                    viewHolder.itemView.findViewById<ImageView>(R.id.ivFlagsPayment).setImageResource(R.drawable.ic_cardflag_mastercard)
                "Diners Club" ->
                    viewHolder.itemView.findViewById<ImageView>(R.id.ivFlagsPayment).setImageResource(R.drawable.ic_cardflag_dinersclub)
                "American Express" ->
                    viewHolder.itemView.findViewById<ImageView>(R.id.ivFlagsPayment).setImageResource(R.drawable.ic_cardflag_amex)
                "Elo" ->
                    viewHolder.itemView.findViewById<ImageView>(R.id.ivFlagsPayment).setImageResource(R.drawable.ic_cardflag_elo)
                else -> viewHolder.itemView.findViewById<ImageView>(R.id.ivFlagsPayment).setImageResource(R.drawable.ic_card_default)
            }
        }
    }

    private inner class ExpandableCreditCardItem : Item(), ExpandableItem {
        override fun getLayout() = R.layout.item_credit_cards_add_toggle

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // Sets the arrow from the group's expansion state at bind time.
            viewHolder.itemView.findViewById<ImageView>(R.id.imgviewCreditCardExpand).setImageDrawable(when {
                expandableGroup.isExpanded -> ContextCompat.getDrawable(context, R.drawable.expand_less)
                else -> ContextCompat.getDrawable(context, R.drawable.expand_more)
            })

            viewHolder.itemView.findViewById<RelativeLayout>(R.id.rltlayoutCreditCardAdd).setOnClickListener {
                // This is emitted before the toggle runs, so subscribers are notified ahead of the
                // expansion change.
                onCreditCardAddSubject.onNext(Unit)
                expandableGroup.onToggleExpanded()
                // Redraws the arrow right after the toggle so it matches the new expansion state.
                viewHolder.itemView.findViewById<ImageView>(R.id.imgviewCreditCardExpand).setImageDrawable(
                        when {
                            expandableGroup.isExpanded -> ContextCompat.getDrawable(context, R.drawable.expand_less)
                            else -> ContextCompat.getDrawable(context, R.drawable.expand_more)
                        }
                )
            }
        }

        /**
         * Groupie assigns this when the item becomes an ExpandableGroup parent; bind reads it, and
         * a read before assignment throws UninitializedPropertyAccessException.
         */
        private lateinit var expandableGroup: ExpandableGroup
        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            this.expandableGroup = onToggleListener
        }
    }

    private inner class AddCreditCardItem : Item() {
        override fun getLayout() = R.layout.item_credit_cards_add

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // This bound view becomes the one that storeFormState and restoreFormState act on.
            insertCreditCardCustomView = viewHolder.itemView.findViewById<InsertCreditCardCustomView>(R.id.insertCreditCardAdd)
                    .apply { onCameraClick().subscribe(onCameraClickSubject) }
            viewHolder.itemView.findViewById<AppCompatButton>(R.id.buttonCreditCardAdd).apply {
                setOnClickListener {
                    val view = viewHolder.itemView.findViewById<InsertCreditCardCustomView>(R.id.insertCreditCardAdd)
                    // Only a non-null result from validateAllFields is emitted, so a failed
                    // validation sends nothing.
                    view.validateAllFields()?.let {
                        onRegisterNewCardClickSubject.onNext(it)
                    }
                }
            }
            // A pending snapshot is consumed here; otherwise the form is reset so a reused view
            // shows no earlier input.
            if (insertCreditCardCustomViewState != null) {
                restoreFormState()
            } else {
                insertCreditCardCustomView?.resetForm()
            }
        }
    }

    /**
     * Uses a static layout with nothing to bind.
     */
    private inner class ListCreditCardHeader : Item() {
        override fun getLayout() = R.layout.item_credit_cards_header
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
    }

    private inner class NewCreditCardItem : Item() {
        override fun getLayout() = R.layout.item_credit_cards_new

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            insertCreditCardCustomView = viewHolder.itemView.findViewById<InsertCreditCardCustomView>(R.id.insertCreditCardNew)
                    .apply { onCameraClick().subscribe(onCameraClickSubject) }
            viewHolder.itemView.findViewById<AppCompatButton>(R.id.buttonCreditCardNew).apply {
                setOnClickListener {
                    val view = viewHolder.itemView.findViewById<InsertCreditCardCustomView>(R.id.insertCreditCardNew)
                    view.validateAllFields()?.let {
                        onRegisterNewCardClickSubject.onNext(it)
                    }
                }
            }
            // Follows the same restore-or-reset rule as AddCreditCardItem, for the first-card
            // form.
            if (insertCreditCardCustomViewState != null) {
                restoreFormState()
            } else {
                viewHolder.itemView.findViewById<InsertCreditCardCustomView>(R.id.insertCreditCardNew).resetForm()
            }
        }
    }
}
