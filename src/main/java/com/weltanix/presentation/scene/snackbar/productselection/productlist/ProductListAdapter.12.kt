package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.snackbar.productselection.AccompSelect
import com.weltanix.presentation.scene.snackbar.productselection.AccompanimentProductVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

/**
 * Groupie adapter for the product selection list. isPrime only switches the row layouts, and all
 * pick state lives here so every row shares it.
 */
class ProductListAdapter(
    val isPrime: Boolean = false
) : GroupAdapter<GroupieViewHolder>() {

    private val onComboSkip: PublishSubject<Unit> = PublishSubject.create()

    private var isButtonProceedVisible = false

    private var productListMoreHeader: MutableList<ProductListMoreHeader>
    private var productListMore: MutableList<ProductListItemMore>

    private var buttomProceed: MutableList<ButtonToProceed>
    private var userPicks: MutableList<Int>
    private var userPicksSecond: MutableList<Int>
    private var userPicksThird: MutableList<Int>
    private var positionsPicksThird: MutableList<Int>
    private var productPicksToCart: MutableList<ProductPickVM>
    private var hashMapSelectdsThird: MutableList<AccompSelect>
    private var hashMapSelectdsMore: MutableList<AccompSelect>

    var buttonIndex: Int
    private var suggestion: List<ProductVM>


    /**
     * Row for one accompaniment with plus and minus buttons. Picks are counted across all rows in
     * the shared lists, not per row.
     */
    inner class ComboListItemThird(
        val accompanimentThird: AccompanimentProductVM,
        var selectedQuantityThird: Int,
        var totalSelectedThird: Int,
        val showDividerThird: Boolean,
        val allowedQuantityThird: Int? = null,
        val allowedTotalQuantityThird: Int = 20,
        val productId: Int,
        val productValue: Double
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        // Each bind subscribes new click handlers. unbind disposes them, so a recycled view never
        // keeps handlers from an earlier item.
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            // A per-item limit overrides the total limit. With allowedQuantityThird null, up to
            // allowedTotalQuantityThird (20 by default) picks are allowed.
            val maxNumberOfPicks = allowedQuantityThird ?: allowedTotalQuantityThird

            if (showDividerThird) {
                viewHolder.containerView.findViewById<View>(R.id.viewProductSimpleListThird)
                    .visibility = View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<View>(R.id.viewProductSimpleListThird)
                    .visibility = View.GONE
            }

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleNameThird)
                .text = accompanimentThird.name

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleValueThird)
                .visibility = false.toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleDescriptionThird)
                .visibility = false.toVisibility()

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).text = selectedQuantityThird.toString()

            Glide.with(context)
                .load(accompanimentThird.imageUrl)
                .error(R.drawable.ic_default_square)
                .placeholder(R.drawable.ic_default_square)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewProductSimpleItemThird))

            viewHolder.containerView.findViewById<LinearLayout>(R.id.moreLessProductSimpleButtonLayoutThird).visibility = true.toVisibility()
            // Default minus and count visibility. The loop below may override it for the row whose
            // position has a recorded selection.
            viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).visibility = (userPicksSecond.size > 0).toVisibility()
            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).visibility = (userPicksSecond.size > 0).toVisibility()

            // Selections are keyed by adapter position, so the count shown comes from the entry
            // matching this row's position.
            if (!hashMapSelectdsThird.isNullOrEmpty()){
                for (select in hashMapSelectdsThird) {
                    if (position == select.position) {
                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).visibility = true.toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird)
                            .visibility = true.toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).text = select.quantity.toString()
                        viewHolder.containerView.findViewById<CheckBox>(R.id.subSubCheckBoxThird).visibility = false.toVisibility()

                    }
                    // A displayed count of "0" hides the minus button and the count again, even if
                    // the matching entry set them visible.
                    if (viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).text == "0") {
                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).visibility = false.toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).visibility = false.toVisibility()

                    }
                }
            }

            // Dimming is visual only. The plus click stays active, and the size check in its
            // handler blocks picks past the limit.
            if (userPicksThird.size == maxNumberOfPicks) {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonThird).alpha = 0.2F
            } else {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonThird).alpha = 1F
            }
            if (subSubList.isNotEmpty()) {
                viewHolder.containerView.findViewById<CheckBox>(R.id.subSubCheckBoxThird).visibility = false.toVisibility()
            }

            // more clicks
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonThird).clicks().subscribe {

                    // This guard keeps userPicksThird from growing past maxNumberOfPicks.
                    if (userPicksThird.size < maxNumberOfPicks) {
                        userPicks.add(accompanimentThird.id)
                        userPicksThird.add(accompanimentThird.id)
                        positionsPicksThird.add(position)

                        // Records how many times this position was picked. A first pick starts at
                        // quantity 1.
                        if (hashMapSelectdsThird.isNullOrEmpty()){
                            hashMapSelectdsThird.add(AccompSelect(position, 1))
                        } else {
                            for (select in hashMapSelectdsThird) {
                                if (select.position == position) {
                                    hashMapSelectdsThird.add(AccompSelect(position, select.quantity + 1))
                                } else {
                                    hashMapSelectdsThird.add(AccompSelect(position, 1))
                                }
                            }
                        }
                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).visibility =  (userPicksThird.size > 0).toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).visibility =  (userPicksThird.size > 0).toVisibility()
                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountThird).text = userPicksThird.size.toString()

                    }
                    // Reaching the limit completes the step. It sets the product value, shows any
                    // suggestions, and appends a proceed button with a new buttonIndex.
                    if (userPicksThird.size == maxNumberOfPicks) {
                        productValueSum = productValue
                        if (suggestion.isNotEmpty()) {
                            addMore()
                        }
                        buttonIndex ++
                        if (buttomProceed.size > 0) {
                            buttomProceed.add(ButtonToProceed(productValue, listOf(ProductPickVM(productId, userPicks)).distinctBy { productId }, null, true, buttonIndex))
                            addAll(buttomProceed)
                        } else {
                            buttomProceed.add(ButtonToProceed(productValue, listOf(ProductPickVM(productId, userPicks)).distinctBy { productId }, null, true, buttonIndex))
                            addAll(buttomProceed)
                        }
                        // The less handler checks this flag, so it removes the proceed buttons
                        // only after they were added.
                        isButtonProceedVisible = true
                        notifyDataSetChanged()
                    }
                }.addTo(disposables)

            // less clicks
            viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonThird).clicks().subscribe {
                // Each of these removes one matching occurrence, undoing a single plus click.
                userPicks.remove(accompanimentThird.id)
                userPicksThird.remove(accompanimentThird.id)
                positionsPicksThird.remove(position)

                // Any decrement drops the extra selections and the pending cart picks. They are
                // rebuilt only when the limit is reached again.
                hashMapSelectdsMore.clear()
                productPicksToCart.clear()
                // A quantity-2 entry for this position becomes a quantity-1 entry. A quantity-1
                // entry is removed outright.
                var checkForDeletion: Int = 0
                for (select in hashMapSelectdsThird) {
                    if (select.position == position && select.quantity == 2) {
                        hashMapSelectdsThird.remove(AccompSelect(position, 2))
                        checkForDeletion = 2
                    }

                    if (select.position == position) {
                        hashMapSelectdsThird.remove(AccompSelect(position, 1))
                    }
                }
                if ( checkForDeletion == 2) {
                    hashMapSelectdsThird.add(AccompSelect(position, 1))
                }


                // here is logic for less on the last product
                if (hashMapSelectdsThird.size < maxNumberOfPicks) {
                    COUNT = 0
                    if (isButtonProceedVisible) {
                        removeAll(buttomProceed)
                        isButtonProceedVisible = false
                    }
                }

                // With no selections left, the suggestion section is taken away as well.
                if (hashMapSelectdsThird.size == 0) {
                    userPicksThird.clear()
                    hashMapSelectdsMore.clear()
                    removeMore()
                }

                notifyDataSetChanged()
                // Re-enabled because a pick was just freed.
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonThird).isEnabled = true
            }.addTo(disposables)
        }

        // Adds a header and one row per suggestion. Nothing is added when there are no
        // suggestions.
        fun addMore() {
            if (suggestion.isNotEmpty()) {
                productListMoreHeader.add(ProductListMoreHeader(context.getString(R.string.subcategory_something_else_suggestions)))
                suggestion.forEachIndexed { index, productVM ->
                    productListMore.add(ProductListItemMore(productVM, 0, false, 0, index != 0, 20, 20, 0.0))
                }
                addAll(productListMoreHeader)
                addAll(productListMore)
            }
        }

        // Groups are removed from the adapter before the lists are cleared, because removeAll
        // needs the same instances that were added.
        fun removeMore() {
            removeAll(productListMoreHeader)
            removeAll(productListMore)
            productListMoreHeader.clear()
            productListMore.clear()
        }

        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

        override fun getLayout(): Int {
            return if (isPrime) {
                R.layout.item_product_simple_prime_third
            } else {
                R.layout.item_product_simple_third
            }
        }
    }

    /**
     * Single-button row. A tap emits on onComboSkip so subscribers can skip the combo step.
     */
    private inner class SkipComboButtonItem : Item() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonSkipCombo).setOnClickListener {
                onComboSkip.onNext(Unit)
            }
        }
        override fun getLayout(): Int = R.layout.item_button_skip_combo
    }

}
