/*
 * Builds the renew-card list as a header row, followed by one row holding a nested list of the
 * inactive cards when there are any. setData rebuilds the outer adapter. Binding the list row
 * gives its RecyclerView a new inner adapter and layout manager. Each inner row shows a card's
 * details, and its renew label pushes that card into a subject shared by all rows.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltanix.R
import com.weltanix.presentation.common.parseToDateFormat
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardTypeVM
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_mania_card_renew.view.*
import kotlinx.android.synthetic.main.item_mania_card_renew_item.view.*

class WeltanixManiaRenewCardAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>() {

    // Every nested card row writes to this one subject, so clicks from any inner adapter reach the
    // single onRenewCardClick stream.
    private val onRenewCardClickSubject: PublishSubject<InactiveManiaCardVM> = PublishSubject.create()
    val onRenewCardClick: Observable<InactiveManiaCardVM> = onRenewCardClickSubject

    fun setData(inactiveCardList: List<InactiveManiaCardVM>) {

        // Clearing first stops repeated calls from stacking duplicate headers and lists.
        clear()

        add(
            RenewCardHeaderItem()
        )

        // With an empty list, only the header row is shown.
        if (inactiveCardList.isNotEmpty()) {
            add(
                InactiveCardListItem(inactiveCardList)
            )
        }
    }

    private inner class RenewCardHeaderItem : Item() {
        override fun getLayout(): Int {
            return R.layout.item_mania_card_renew_header
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        }
    }

    private inner class InactiveCardListItem(private val inactiveCardList: List<InactiveManiaCardVM>) : Item() {
        override fun getLayout(): Int {
            return R.layout.item_mania_card_renew
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            viewHolder.containerView.inactiveCardsRecyclerView.layoutManager = LinearLayoutManager(context)

            // A new inner adapter is made on every bind, so rebinding replaces the nested rows
            // rather than appending to them.
            RenewCardAdapter().apply {
                viewHolder.containerView.inactiveCardsRecyclerView.adapter = this

                setData(inactiveCardList)
            }
        }

        private inner class RenewCardAdapter : GroupAdapter<GroupieViewHolder>() {

            fun setData(inactiveCardList: List<InactiveManiaCardVM>) {

                inactiveCardList.forEach {
                    // isLast compares by equals with the final element. For a list [A, B, A], both
                    // A rows get isLast true and hide their separator.
                    add(InactiveCardItem(it, it == inactiveCardList.last()))
                }

            }

            private inner class InactiveCardItem(private val card: InactiveManiaCardVM, val isLast: Boolean) : Item() {
                override fun getLayout(): Int {
                    return R.layout.item_mania_card_renew_item
                }

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {

                    viewHolder.containerView.renewNameTextView.text = card.holderName
                    viewHolder.containerView.renewNumberTextView.text = card.number
                    viewHolder.containerView.renewExpirationTextView.text =
                        card.expirationDate.parseToDateFormat("dd/MM/yyyy")

                    // Any card type other than HOLDER shows the dependent label instead.
                    if (card.cardType == InactiveManiaCardTypeVM.HOLDER) {
                        viewHolder.containerView.renewNameTitularLabelTextView.visibility = View.VISIBLE
                        viewHolder.containerView.renewNameDependenteLabelTextView.visibility = View.GONE
                    } else {
                        viewHolder.containerView.renewNameDependenteLabelTextView.visibility = View.VISIBLE
                        viewHolder.containerView.renewNameTitularLabelTextView.visibility = View.GONE
                    }

                    // The separator is shown for every card but the last, which hides it.
                    if (!isLast) {
                        viewHolder.containerView.txtviewLabelSeparator.visibility = View.VISIBLE
                    } else {
                        viewHolder.containerView.txtviewLabelSeparator.visibility = View.GONE
                    }

                    // The listener is set again on each bind, so it emits the card currently bound
                    // to this row.
                    viewHolder.containerView.txtviewRenewLabel.setOnClickListener {
                        onRenewCardClickSubject.onNext(
                            card
                        )
                    }
                }
            }
        }
    }

}
