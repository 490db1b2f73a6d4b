/*
 * Runs a combo picker of up to three steps inside a Groupie adapter. First-step rows
 * (ComboListItem) count picks per accompaniment. Filling the step's quota either appends the
 * second step's header and rows, or finishes with a price sum, optional suggestion rows and a
 * proceed button. ComboListItemSecond does the same for the second step, opening a third step or
 * finishing. All rows share adapter-level state (pick id lists, per-position quantity records,
 * pending step rows, proceed buttons, the button index and cart pick lists); they read it on bind,
 * change it in click handlers, then call notifyDataSetChanged so every row rebinds from it. Click
 * subscriptions are made on each bind and disposed on unbind.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.scene.snackbar.productselection.AccompSelect
import com.weltanix.presentation.scene.snackbar.productselection.AccompanimentProductVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.item_product_simple.*

// Adapter for the product selection list.
class ProductListAdapter : GroupAdapter<GroupieViewHolder>() {

    // Sub category whose description titles the rebuilt list after step one is emptied; being
    // lateinit, it must be set before that rebuild runs.
    private lateinit var subSubSelected: SubCategoryVM
    // Indexed by indexSubSub during the rebuild to mark the chosen product with the current cart
    // id and value.
    private var productSubList: MutableList<ProductListItem> = mutableListOf()
    // Banner image given to the ProductListHeader that is re-added at the top of the rebuilt list.
    private var imageBannerSub: String = ""
    // Starts at -1; the rebuild passes it to the sub-sub entry and uses it as an index into
    // productSubList.
    private var indexSubSub: Int = -1
    private val isPrime: Boolean
    // Each bind of a first-step row appends its adapter position, so one position can appear many
    // times.
    private var comboFirstItens: MutableList<Int> = mutableListOf()
    // Stamped on each proceed button; completing step one or step two raises it by one, and
    // emptying a completed second step lowers it again.
    private var buttonIndex: Int = 0
    // True only while a completed second step's value is in the running sum, so the undo in
    // view2Setup subtracts it at most once.
    private var secondStepValueAdded: Boolean = false
    // Step-one pick records: every accepted more click appends one AccompSelect(position, n),
    // where n is one above the last record for that position, so the size equals the pick count.
    // Example: two clicks on position 3 give (3,1) then (3,2).
    private var hashMapSelectds: MutableList<AccompSelect> = mutableListOf()
    // Same kind of records for the second step, kept apart so each step checks its own quota.
    private var hashMapSelectdsSecond: MutableList<AccompSelect> = mutableListOf()
    // Cleared on every less click that empties a step.
    private var hashMapSelectdsMore: MutableList<AccompSelect> = mutableListOf()
    // Suggested products; when non-empty, completing the final step appends one suggestion row per
    // entry.
    private var suggestion: List<ProductVM> = listOf()
    // Tracks whether the proceed buttons are in the adapter, so a less click removes them only
    // once.
    private var isButtonProceedVisible: Boolean = false
    // Header and rows of the second and third steps are held here and only added to the adapter
    // when the step before reaches its quota.
    private val comboListSectionHeaderSecond: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListSectionHeaderThird: MutableList<ComboListSectionHeader> = mutableListOf()
    // Non-empty second-step rows are what make step one open a second step instead of finishing.
    private val comboListItemSecond: MutableList<ComboListItemSecond> = mutableListOf()
    private val comboListItemThird: MutableList<ComboListItemThird> = mutableListOf()
    // Suggestion header and rows currently added to the adapter; removeMore takes them out and
    // empties both.
    private var productListMoreHeader: MutableList<ProductListMoreHeader> = mutableListOf()
    private var productListMore: MutableList<ProductListItemMore> = mutableListOf()
    // Each completion appends one button and re-adds the whole list; a less click below quota
    // removes them from the adapter but keeps the list.
    private var buttomProceed: MutableList<ButtonToProceed> = mutableListOf()
    // Accompaniment ids picked in step one, one entry per click, so an id repeats when picked
    // twice; its size is compared with the quota.
    private var userPicks: MutableList<Int> = mutableListOf()
    private var userPicksSecond: MutableList<Int> = mutableListOf()
    private var userPicksThird: MutableList<Int> = mutableListOf()
    // Positions of picks from both steps, added on more clicks and removed on less clicks.
    private var positionsPicks: MutableList<Int> = mutableListOf()
    // Step pick lists stored under the cart product id as steps complete; when suggestions exist,
    // its distinct entries are appended to productPicksToCartWithMore.
    private var productPicksToCart: MutableList<ProductPickVM> = mutableListOf()
    private var productPicksToCartWithMore: ArrayList<ProductPickVM> = arrayListOf()

    // First-step accompaniment row. The step quota is allowedQuantity, or allowedTotalQuantity
    // when that is null. totalSelected is checked against allowedTotalQuantity but never changed
    // here. index picks the sub-sub entry marked again on rebuild.
    private inner class ComboListItem(
        private val accompaniment: AccompanimentProductVM, private var selectedQuantity: Int, private var totalSelected: Int, private val showDivider: Boolean,
        private val allowedQuantity: Int?, private val allowedTotalQuantity: Int, private val productId: Int, private val productPrice: Double,
        private val index: Int, delegate: DisposableHolderDelegate): Item(), DisposableHolder by delegate {

        override fun getLayout(): Int {
            // Both layouts must hold every synthetic view that bind touches.
            return if (isPrime()) R.layout.item_product_simple_prime else R.layout.item_product_simple
        }

        @SuppressLint("DefaultLocale", "SetTextI18n")
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            comboFirstItens.add(position)
            // Example: allowedQuantity null and allowedTotalQuantity 3 give a quota of 3 picks
            // before the step completes.
            val comboQtd: Int = allowedQuantity ?: allowedTotalQuantity

            if (showDivider) {
                viewHolder.viewProductSimpleList.visibility = View.VISIBLE
            } else {
                viewHolder.viewProductSimpleList.visibility = View.GONE
            }
            viewHolder.textViewProductSimpleName.text = accompaniment.name
            viewHolder.textViewProductSimpleValue.visibility = false.toVisibility()
            viewHolder.textViewProductSimpleDescription.visibility = false.toVisibility()
            viewHolder.textViewProductSimpleCount.text = selectedQuantity.toString()
            // Glide shows the default square both while loading and when loading fails.
            Glide.with(context).load(accompaniment.imageUrl)
                .error(R.drawable.ic_default_square)
                .placeholder(R.drawable.ic_default_square)
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.imgviewProductSimpleItem)
            viewHolder.moreLessProductSimpleButtonLayout.visibility = true.toVisibility()
            // Any step-one pick shows the less button and count on every row, picked or not; the
            // record loop below then sets the real count per row.
            viewHolder.lessProductSimpleButton.visibility = (userPicks.size > 0).toVisibility()
            viewHolder.textViewProductSimpleCount.visibility = (userPicks.size > 0).toVisibility()
            // Only dims the more button; it stays clickable, and the click guard is what rejects
            // extra picks.
            if (userPicks.size == comboQtd || totalSelected == allowedTotalQuantity) {
                viewHolder.moreProductSimpleButton.alpha = 0.2f
            } else viewHolder.moreProductSimpleButton.alpha = 1f

            // A later record for this position overwrites an earlier one, so the latest quantity
            // wins. Example: (3,1),(3,2) shows 2 at position 3.
            if (hashMapSelectds.isNotEmpty()) {
                hashMapSelectds.map { select ->
                    if (position == select.position) {
                        viewHolder.lessProductSimpleButton.visibility = true.toVisibility()
                        viewHolder.textViewProductSimpleCount.visibility = true.toVisibility()
                        viewHolder.textViewProductSimpleCount.text = select.quantity.toString()
                        viewHolder.subSubCheckBox.visibility = false.toVisibility()
                    }
                    // A row whose count ends up as 0 hides the less button and count again.
                    if (viewHolder.textViewProductSimpleCount.text == "0") {
                        viewHolder.lessProductSimpleButton.visibility = false.toVisibility()
                        viewHolder.textViewProductSimpleCount.visibility = false.toVisibility()
                    }
                    // Overrides the alpha set above using the record count, which tracks the pick
                    // count.
                    if (hashMapSelectds.size == comboQtd) viewHolder.moreProductSimpleButton.alpha = 0.2f
                    else viewHolder.moreProductSimpleButton.alpha = 1f
                }
            } else {
                if (hashMapSelectds.size == comboQtd) viewHolder.moreProductSimpleButton.alpha = 0.2f
                else viewHolder.moreProductSimpleButton.alpha = 1f
            }
            // A non-empty sub-sub list hides the checkbox on every row.
            if (getSubSubList().isNotEmpty()) {
                viewHolder.subSubCheckBox.visibility = false.toVisibility()
            }

            // A new subscription is made on each bind; unbind disposes it so a recycled view does
            // not run handlers of earlier rows.
            viewHolder.moreProductSimpleButton.clicks().subscribe {
                // Both bounds must hold. totalSelected never changes here, so the second bound
                // only blocks rows built with totalSelected already at allowedTotalQuantity.
                if (userPicks.size < comboQtd && totalSelected < allowedTotalQuantity) {
                    userPicks.add(accompaniment.id)
                    positionsPicks.add(position)
                    if (hashMapSelectds.isEmpty()) {
                        hashMapSelectds.add(AccompSelect(position, 1))
                    } else {
                        // The new quantity is the last record for this position plus one, or 1
                        // when there is none.
                        val select = hashMapSelectds.lastOrNull { it.position == position }
                        hashMapSelectds.add(AccompSelect(position, (select?.quantity ?: 0) + 1))
                    }
                    viewHolder.lessProductSimpleButton.visibility = (userPicks.size > 0).toVisibility()
                    viewHolder.textViewProductSimpleCount.visibility = (userPicks.size > 0).toVisibility()
                    // Shows the step-wide pick count, not this row's own quantity; the rebind
                    // after notifyDataSetChanged shows the row's own record.
                    viewHolder.textViewProductSimpleCount.text = userPicks.size.toString()
                    // All picks of this step are made: either finish the combo or open the second step
                    if (userPicks.size == comboQtd) {
                        // No second step: the price replaces the running sum instead of being
                        // added to it.
                        if (comboListItemSecond.isEmpty()) {
                            setProductValueSum(productPrice)
                            if (suggestion.isNotEmpty()) {
                                // Suggestions are added before the picks are recorded.
                                addMore()
                                productPicksToCart.add(ProductPickVM(getProductIdToCart(), userPicks))
                                val productPicksToCartWithPrice = productPicksToCart.distinct()
                                productPicksToCartWithPrice.map { productPickVM ->
                                    productPicksToCartWithMore.add(productPickVM)
                                }
                            }
                            // The index is raised before the button is built, so the new button
                            // carries the raised value.
                            setButtonIndex(getButtonIndex() + 1)
                            if (buttomProceed.size > 0) {
                                buttomProceed.add(ButtonToProceed(productPrice, listOf(ProductPickVM(productId, userPicks)).distinctBy { productId }, null, true, getButtonIndex()))
                                // addAll adds every button in buttomProceed again, not only the
                                // new one.
                                addAll(buttomProceed)
                            } else {
                                buttomProceed.add(ButtonToProceed(productPrice, listOf(ProductPickVM(productId, userPicks)).distinctBy { productId }, null, true, getButtonIndex()))
                                addAll(buttomProceed)
                            }
                            isButtonProceedVisible = true
                        } else {
                            // Second-step rows are appended below; their lists stay filled so a
                            // later completion can add them again.
                            addAll(comboListSectionHeaderSecond)
                            addAll(comboListItemSecond)
                            productPicksToCart.add(ProductPickVM(getProductIdToCart(), userPicks))
                        }
                        // Rebinds every row so counts and alphas reflect the changed shared state.
                        notifyDataSetChanged()
                    }
                }
            }.addTo(disposables)

            viewHolder.lessProductSimpleButton.clicks().subscribe {
                // Removes one occurrence of this id, so an accompaniment picked twice keeps the
                // other entry.
                userPicks.remove(accompaniment.id)
                positionsPicks.remove(position)
                var exception = 0
                // With (3,1),(3,2) this leaves (3,2); the loop removes it and sets exception, and
                // the re-add leaves (3,1). With only (3,1), this line alone empties the records
                // for the position.
                hashMapSelectds.remove(AccompSelect(position, 1))
                hashMapSelectdsMore.clear()
                // Loops over a copy so records can be removed from hashMapSelectds during the
                // loop.
                hashMapSelectds.toList().map { select ->
                    if (select.position == position && select.quantity == 2) {
                        hashMapSelectds.remove(AccompSelect(position, 2))
                        exception = 2
                    }
                    if (select.position == position) {
                        hashMapSelectds.remove(AccompSelect(position, 1))
                    }
                }
                // A quantity of two drops to one instead of being removed
                if (exception == 2) hashMapSelectds.add(AccompSelect(position, 1))
                // Below quota the step is no longer complete, so the proceed buttons leave the
                // adapter.
                if (hashMapSelectds.size < comboQtd) {
                    COUNT = 0
                    if (isButtonProceedVisible) {
                        removeAll(buttomProceed)
                        isButtonProceedVisible = false
                    }
                }
                // Suggestions go once the step is below quota again.
                if (productListMore.isNotEmpty() && hashMapSelectds.size < comboQtd) {
                    removeMore()
                }
                // Nothing left picked while a second step exists: rebuild the list from the sub category
                if (comboListItemSecond.isNotEmpty() && hashMapSelectds.size == 0) {
                    removeMore()
                    userPicks.clear()
                    hashMapSelectdsSecond.clear()
                    hashMapSelectdsMore.clear()
                    userPicksSecond.clear()
                    removeAll(comboListSectionHeaderSecond)
                    removeAll(comboListItemSecond)
                    // clear empties the adapter; the banner header, section header and sub-sub
                    // list are then added back in that order.
                    clear()
                    setProductValueSum(0.0)
                    secondStepValueAdded = false
                    hashMapSelectds.clear()
                    hashMapSelectdsSecond.clear()
                    hashMapSelectdsMore.clear()
                    comboListSectionHeaderSecond.clear()
                    comboListItemSecond.clear()
                    comboListSectionHeaderThird.clear()
                    comboListItemThird.clear()
                    productListMoreHeader.clear()
                    productListMore.clear()
                    userPicks.clear()
                    userPicksSecond.clear()
                    userPicksThird.clear()
                    productPicksToCart.clear()
                    add(ProductListHeader(imageBannerSub))
                    add(
                        ProductListSectionHeader(
                            subSubSelected.description ?: context.getString(R.string.subcategory_description_placeholder),
                            context.resources.getString(R.string.subcategory_choose_option), true, false
                        )
                    )
                    addAll(getSubSubList())
                    // Marks this row's sub-sub entry and the product as selected again, with the
                    // running sum reset to 0.0.
                    getSubSubList()[index].subSubSelected(indexSubSub)
                    productSubList[indexSubSub].subProductSelected(getProductIdToCart(), getProductValueToCart(), 0)
                }
                notifyDataSetChanged()
                viewHolder.moreProductSimpleButton.isEnabled = true
            }.addTo(disposables)
        }

        fun addMore() {
            var suggestion = false
            this@ProductListAdapter.suggestion.map { suggestion = true }
            if (suggestion) {
                productListMoreHeader.add(ProductListMoreHeader(context.getString(R.string.subcategory_something_else_suggestions)))
                this@ProductListAdapter.suggestion.forEachIndexed { index, accompaniment ->
                    productListMore.add(ProductListItemMore(accompaniment, 0, false, 0, (index != 0), 20, 20, 0.0))
                }
                addAll(productListMoreHeader)
                addAll(productListMore)
            }
        }

        fun removeMore() {
            // Groups are removed before the lists are cleared, since removeAll needs the list
            // contents to find them.
            removeAll(productListMoreHeader)
            removeAll(productListMore)
            productListMoreHeader.clear()
            productListMore.clear()
        }

        // Disposes this row's click subscriptions before the holder is reused.
        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

    // Second-step row. It mirrors ComboListItem with its own pick list and records, but on
    // completion it adds productValue to the running sum instead of replacing it.
    inner class ComboListItemSecond(
        private val accompanimentSecond: AccompanimentProductVM, private var selectedQuantitySecond: Int, private var totalSelectedSecond: Int, private val showDividerSecond: Boolean,
        private val allowedQuantitySecond: Int?, private val allowedTotalQuantitySecond: Int, private val productId: Int, private val productValue: Double, delegate: DisposableHolderDelegate
    ): Item(), DisposableHolder by delegate {

        override fun getLayout() = if (isPrime()) R.layout.item_product_simple_prime else R.layout.item_product_simple

        @SuppressLint("DefaultLocale", "SetTextI18n")
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            if (showDividerSecond) {
                viewHolder.viewProductSimpleList.visibility = View.VISIBLE
            } else {
                viewHolder.viewProductSimpleList.visibility = View.GONE
            }
            // Same quota rule as step one: allowedQuantitySecond, or allowedTotalQuantitySecond
            // when that is null.
            val comboQtd: Int = allowedQuantitySecond ?: allowedTotalQuantitySecond
            viewHolder.textViewProductSimpleName.text = accompanimentSecond.name
            viewHolder.textViewProductSimpleValue.visibility = false.toVisibility()
            viewHolder.textViewProductSimpleDescription.visibility = false.toVisibility()
            viewHolder.textViewProductSimpleCount.text = selectedQuantitySecond.toString()
            Glide.with(context).load(accompanimentSecond.imageUrl)
                .error(R.drawable.ic_default_square)
                .placeholder(R.drawable.ic_default_square)
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.imgviewProductSimpleItem)
            // Any second-step pick shows the less button and count on every second-step row until
            // the records set them per row.
            viewHolder.lessProductSimpleButton.visibility = (userPicksSecond.size > 0).toVisibility()
            viewHolder.moreLessProductSimpleButtonLayout.visibility = true.toVisibility()
            viewHolder.textViewProductSimpleCount.visibility = (userPicksSecond.size > 0).toVisibility()
            if (userPicksSecond.size == comboQtd || totalSelectedSecond == allowedTotalQuantitySecond) {
                viewHolder.moreProductSimpleButton.alpha = 0.2f
            } else viewHolder.moreProductSimpleButton.alpha = 1f

            // The latest record for this position sets the shown count, as in step one.
            if (hashMapSelectdsSecond.isNotEmpty()) {
                hashMapSelectdsSecond.map { select ->
                    if (position == select.position) {
                        viewHolder.lessProductSimpleButton.visibility = true.toVisibility()
                        viewHolder.textViewProductSimpleCount.visibility = true.toVisibility()
                        viewHolder.textViewProductSimpleCount.text = select.quantity.toString()
                        viewHolder.subSubCheckBox.visibility = false.toVisibility()
                    }
                    if (viewHolder.textViewProductSimpleCount.text == "0") {
                        viewHolder.lessProductSimpleButton.visibility = false.toVisibility()
                        viewHolder.textViewProductSimpleCount.visibility = false.toVisibility()
                    }
                    if (hashMapSelectdsSecond.size == comboQtd) {
                        viewHolder.moreProductSimpleButton.alpha = 0.2f
                    } else viewHolder.moreProductSimpleButton.alpha = 1f
                }
            } else {
                if (hashMapSelectdsSecond.size == comboQtd) {
                    viewHolder.moreProductSimpleButton.alpha = 0.2f
                } else viewHolder.moreProductSimpleButton.alpha = 1f
            }

            viewHolder.moreProductSimpleButton.clicks().subscribe {
                // totalSelectedSecond is never changed here, so only the pick count usually limits
                // clicks.
                if (userPicksSecond.size < comboQtd && totalSelectedSecond < allowedTotalQuantitySecond) {
                    userPicksSecond.add(accompanimentSecond.id)
                    positionsPicks.add(position)
                    if (hashMapSelectdsSecond.isEmpty()) {
                        hashMapSelectdsSecond.add(AccompSelect(position, 1))
                    } else {
                        // The new quantity is one above the last record for this position, or 1
                        // when there is none.
                        val select = hashMapSelectdsSecond.lastOrNull { it.position == position }
                        hashMapSelectdsSecond.add(AccompSelect(position, (select?.quantity ?: 0) + 1))
                    }
                    viewHolder.lessProductSimpleButton.visibility = (userPicksSecond.size > 0).toVisibility()
                    viewHolder.textViewProductSimpleCount.visibility = (userPicksSecond.size > 0).toVisibility()
                    viewHolder.textViewProductSimpleCount.text = userPicksSecond.size.toString()

                    if (userPicksSecond.size == comboQtd) {
                        // No third step: the second step finishes the combo.
                        if (comboListItemThird.isEmpty()) {
                            // Raised directly rather than through setButtonIndex.
                            buttonIndex++
                            secondStepValueAdded = true
                            // Example: a step-one sum of 10.0 and productValue 5.0 give 15.0.
                            setProductValueSum(getProductValueToCart() + productValue)
                            if (suggestion.isNotEmpty()) {
                                addMore()
                                productPicksToCart.add(ProductPickVM(getProductIdToCart(), userPicksSecond))
                                val productPicksToCartWithPrice = productPicksToCart.distinct()
                                productPicksToCartWithPrice.map { productPickVM ->
                                    productPicksToCartWithMore.add(productPickVM)
                                }
                            }
                            // Adds every button in buttomProceed again, the step-one button
                            // included.
                            buttomProceed.add(ButtonToProceed(productValue, listOf(ProductPickVM(productId, userPicksSecond)).distinct(), null, true, buttonIndex))
                            addAll(buttomProceed)
                            isButtonProceedVisible = true
                        } else {
                            // Third-step rows are appended and the second step's picks recorded.
                            addAll(comboListSectionHeaderThird)
                            addAll(comboListItemThird)
                            productPicksToCart.add(ProductPickVM(getProductIdToCart(), userPicksSecond))
                        }
                        // Rebinds every row from the changed shared state.
                        notifyDataSetChanged()
                    }
                }
            }.addTo(disposables)
            // The less button is wired after the more button, using the same disposables.
            view2Setup(viewHolder, position, comboQtd)
        }

        @SuppressLint("DefaultLocale", "SetTextI18n")
        private fun view2Setup(viewHolder: GroupieViewHolder, position: Int, comboQtd: Int) {
            viewHolder.lessProductSimpleButton.clicks().subscribe {
                // Removes one occurrence of this id from the second-step picks.
                userPicksSecond.remove(accompanimentSecond.id)
                positionsPicks.remove(position)
                var flag = 0
                // Same copy loop as step one: a quantity of 2 drops to 1, and a quantity of 1 is
                // removed.
                hashMapSelectdsSecond.toList().map { select ->
                    if (select.position == position && select.quantity == 2) {
                        hashMapSelectdsSecond.remove(AccompSelect(position, 2))
                        flag = 2
                    }
                    if (select.position == position) {
                        hashMapSelectdsSecond.remove(AccompSelect(position, 1))
                    }
                }
                if (flag == 2) hashMapSelectdsSecond.add(AccompSelect(position, 1))
                // Below quota, the proceed buttons leave the adapter.
                if (hashMapSelectdsSecond.size < comboQtd) {
                    COUNT = 0
                    if (isButtonProceedVisible) {
                        removeAll(buttomProceed)
                        isButtonProceedVisible = false
                    }
                }
                // Suggestions are removed when the second step is under quota.
                if (productListMore.isNotEmpty() && hashMapSelectdsSecond.size < comboQtd) {
                    removeMore()
                }
                // Emptying the second step removes its rows. If the step was completed, it also
                // lowers the button index and subtracts this row's value from the running sum,
                // undoing what completing the step added.
                if (comboListItemSecond.isNotEmpty() && hashMapSelectdsSecond.size == 0) {
                    removeMore()
                    viewHolder.lessProductSimpleButton.visibility = false.toVisibility()
                    viewHolder.textViewProductSimpleCount.visibility = false.toVisibility()
                    viewHolder.textViewProductSimpleCount.text = "0"
                    // Step-one ids are cleared too, but hashMapSelectds keeps its records.
                    userPicks.clear()
                    hashMapSelectdsSecond.clear()
                    hashMapSelectdsMore.clear()
                    userPicksSecond.clear()
                    // Rows leave the adapter but their lists are kept, so a new step-one
                    // completion can add them again.
                    removeAll(comboListSectionHeaderSecond)
                    removeAll(comboListItemSecond)
                    if (secondStepValueAdded) {
                        buttonIndex--
                        productValueSum -= productValue
                        secondStepValueAdded = false
                    }
                }
                // Third-step rows are removed and their lists cleared, so unlike second-step rows
                // they cannot be added again until refilled.
                if (comboListItemThird.isNotEmpty() && hashMapSelectdsSecond.size == 0) {
                    removeMore()
                    userPicksSecond.clear()
                    hashMapSelectdsMore.clear()
                    hashMapSelectdsSecond.clear()
                    removeAll(comboListSectionHeaderThird)
                    removeAll(comboListItemThird)
                    comboListSectionHeaderThird.clear()
                    comboListItemThird.clear()
                    userPicksThird.clear()
                }
                notifyDataSetChanged()
                // Re-enables the more button after every less click.
                viewHolder.moreProductSimpleButton.isEnabled = true
            }.addTo(disposables)
        }

        override fun unbind(holder: GroupieViewHolder) {
            // Disposes both click subscriptions made in bind and view2Setup.
            disposeAll()
            super.unbind(holder)
        }
    }

}
