package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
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
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.rxkotlin.addTo

/**
 * File-level counter shared by every ProductListAdapter instance; the less handler resets it to 0
 * once picks fall below the cap.
 */
private var COUNT = 0

/**
 * Groupie adapter whose items share the pick lists below, so a change made in one row shows in
 * every row after notifyDataSetChanged.
 */
class ProductListAdapter: GroupAdapter<GroupieViewHolder>() {

    private var isButtonProceedVisible = false
    private var TAG = "ADAPTER"
    private var commonProduct: Int? = 20
    private var suggestion: List<ProductVM> = listOf()
    private lateinit var selectedsVM: HashMap<Int, MutableList<Int>>
    private lateinit var comboListSectionHeaderSecond: MutableList<ComboListSectionHeader>
    private val comboListSectionHeaderThird: MutableList<ComboListSectionHeader> = mutableListOf()
    private lateinit var comboListItemSecond: MutableList<ComboListItemSecond>
    private val comboListItemThird: MutableList<ComboListItemThird> = mutableListOf()
    private var productListMoreHeader: MutableList<ProductListMoreHeader> = mutableListOf()
    private var productListMore: MutableList<ProductListItemMore> = mutableListOf()
    private var buttomProceed: MutableList<ButtonToProceed> = mutableListOf()
    private var userPicks: MutableList<Int> = mutableListOf()
    private var productValueAdd = 0.00
    private var allowedTotalQuantitySecond = MutableLiveData<Int>()
    private lateinit var isDisabled: MutableList<Boolean>
    private lateinit var isDisabledSecond: MutableList<Boolean>
    private var userPicksSecond: MutableList<Int> = mutableListOf()
    private var positionsPicksSecond: MutableList<Int> = mutableListOf()
    private var productPicksToCart: MutableList<ProductPickVM> = mutableListOf()
    private var productPicksToCartWithMore: ArrayList<ProductPickVM> = arrayListOf()
    private var hashMapSelectdsSecond: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsMore: MutableList<AccompSelect> = mutableListOf()

    /**
     * Inner class so each row can read and change the adapter's shared pick state and add or
     * remove groups on it.
     */
    inner class ComboListItemSecond(
        val accompanimentSecond: AccompanimentProductVM,
        var selectedQuantitySecond: Int,
        var totalSelectedSecond: Int,
        val showDividerSecond: Boolean,
        val allowedQuantitySecond: Int? = null,
        val allowedTotalQuantitySecond: Int = 20,
        val productId: Int,
        val productValue: Double

        ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        // Disposes the less-button subscription so a recycled view does not keep firing the
        // handler of the item it showed before.
        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

        override fun getLayout(): Int =
            if (isPrime) {
                R.layout.item_product_simple_prime_second
            } else {
                R.layout.item_product_simple_second
            }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            // A per-item allowedQuantitySecond overrides the shared cap, for example null falls
            // back to 20.
            val totalQuantity = allowedQuantitySecond ?: allowedTotalQuantitySecond

            if (showDividerSecond) {
                viewHolder.containerView.findViewById<View>(R.id.viewProductSimpleListSecond).visibility =
                    View.VISIBLE
            } else {
                viewHolder.containerView.findViewById<View>(R.id.viewProductSimpleListSecond).visibility =
                    View.GONE
            }

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleNameSecond).text =
                accompanimentSecond.name

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleValueSecond).visibility =
                false.toVisibility()

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleDescriptionSecond).visibility =
                false.toVisibility()

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).text =
                selectedQuantitySecond.toString()

            Glide.with(context)
                .load(accompanimentSecond.imageUrl)
                .error(R.drawable.ic_default_square)
                .placeholder(R.drawable.ic_default_square)
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewProductSimpleItemSecond))

            viewHolder.containerView.findViewById<LinearLayout>(R.id.moreLessProductSimpleButtonLayoutSecond).visibility =
                true.toVisibility()

            // Shown when any pick exists in this section, not only in this row; the per-position
            // entries below then set this row's own count.
            viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).visibility =
                (userPicksSecond.size > 0).toVisibility()

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).visibility =
                (userPicksSecond.size > 0).toVisibility()

            if(hashMapSelectdsSecond.isNotEmpty()){

                hashMapSelectdsSecond.map {

                    if(position == it.position){

                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).visibility =
                            (true).toVisibility()

                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).visibility =
                            (true).toVisibility()

                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).text = it.quantity.toString()

                        viewHolder.containerView.findViewById<CheckBox>(R.id.subSubCheckBoxSecond).visibility =
                            false.toVisibility()

                    }

                    // Hides the less button and count again when the stored quantity for this row
                    // reads "0".
                    if(viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).text == "0"){
                        viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).visibility =
                            false.toVisibility()

                        viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).visibility =
                            false.toVisibility()
                    }

                }
            }

            // Reapplied on every bind because views are recycled: at the cap, more is dimmed to
            // 0.2 and disabled.
            if(userPicksSecond.size == totalQuantity){
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).alpha = 0.2F
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).isEnabled = false
            } else {
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).alpha = 1F
                viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).isEnabled = true
            }

            if(subSubList.isNotEmpty()){
                viewHolder.containerView.findViewById<CheckBox>(R.id.subSubCheckBoxSecond).visibility =
                    false.toVisibility()
            }

            // setOnClickListener replaces any earlier listener on rebind, unlike the Rx
            // subscription below, which relies on unbind to be disposed.
            viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).setOnClickListener {

                // This guard keeps userPicksSecond.size at or below totalQuantity.
                if(userPicksSecond.size < totalQuantity){
                    // The id goes both to the whole-product picks and to this section's picks; the
                    // row position is kept alongside.
                    userPicks.add(accompanimentSecond.id)
                    userPicksSecond.add(accompanimentSecond.id)
                    positionsPicksSecond.add(position)

                    if(hashMapSelectdsSecond.isEmpty()){
                        // The first pick in the section starts an entry for this row with quantity
                        // 1.
                        hashMapSelectdsSecond.add(AccompSelect(position, 1))
                    } else {
                        hashMapSelectdsSecond.map {
                            if(position == it.position){
                                hashMapSelectdsSecond.add(AccompSelect(position, it.quantity + 1))
                            } else {
                                hashMapSelectdsSecond.add(AccompSelect(position, 1))
                            }

                        }
                    }

                    viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).visibility =
                        (userPicksSecond.size > 0).toVisibility()

                    viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).visibility =
                        (userPicksSecond.size > 0).toVisibility()

                    viewHolder.containerView.findViewById<TextView>(R.id.textViewProductSimpleCountSecond).text =
                        userPicksSecond.size.toString()

                }

                // Reaching the cap ends this section: with no third section, the suggestions and
                // proceed button are added; otherwise the third section is shown.
                if(userPicksSecond.size == totalQuantity){
                    viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond).isEnabled = true
                    viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).isEnabled = false

                    if(comboListItemThird.isEmpty()){

                        productValueSum = productValue

                        if(suggestion.isNotEmpty()){
                            addMore()
                            productPicksToCart.add(ProductPickVM(productIdToCart, userPicks))
                            // distinct() compares ProductPickVM by equals, so equal picks are
                            // copied only once.
                            productPicksToCart.distinct().map {
                                productPicksToCartWithMore.add(it)
                            }
                        }
                        // Incremented before the button is built so the new button gets the next
                        // index.
                        buttonIndex++

                        if (buttomProceed.size > 0) {

                            buttomProceed.add(
                                ButtonToProceed(
                                    productValue,
                                    listOf(ProductPickVM(productId, userPicks)).distinctBy { productId },
                                    isDisabled = true,
                                    index = buttonIndex
                                )
                            )

                            addAll(buttomProceed)
                        } else {
                            buttomProceed.add(
                                ButtonToProceed(
                                    productValue,
                                    listOf(ProductPickVM(productId, userPicks)).distinctBy { productId },
                                    isDisabled = true,
                                    index = buttonIndex
                                )
                            )

                            addAll(buttomProceed)
                        }

                        // Lets the less handler know there is a proceed button on screen to
                        // remove.
                        isButtonProceedVisible = true

                    } else {

                        addAll(comboListSectionHeaderThird)
                        addAll(comboListItemThird)
                        productPicksToCart.add(ProductPickVM(productIdToCart, userPicks))
                    }
                    // Full rebind, since every row's more and less state depends on the shared
                    // pick counts.
                    notifyDataSetChanged()
                }
            }

            // Subscription goes into disposables and is disposed in unbind, so rebinding does not
            // stack handlers.
            val lessCounter = viewHolder.containerView.findViewById<ImageView>(R.id.lessProductSimpleButtonSecond)
                .clicks()
                .subscribe {
                    // Remove from user cart pick list
                    userPicks.remove(accompanimentSecond.id)
                    // remove drops only the first matching id, so one tap undoes one pick.
                    userPicksSecond.remove(accompanimentSecond.id)
                    // On a MutableList<Int>, Kotlin's remove takes an element, so this removes the
                    // first occurrence of the position value, not the item at that index.
                    positionsPicksSecond.remove(position)
                    // Any decrement invalidates the suggestion choices and the assembled cart
                    // picks.
                    hashMapSelectdsMore.clear()
                    productPicksToCart.clear()

                    // Check quantity view condition based on the quantity picked by the user
                    var twoBlocks: Int = 0
                    // A quantity-2 entry for this row becomes quantity 1 and a quantity-1 entry is
                    // dropped, for example (3, 2) becomes (3, 1). Removal matches by AccompSelect
                    // equals.
                    hashMapSelectdsSecond.map {
                        if(position == it.position && it.quantity == 2){
                            hashMapSelectdsSecond.remove(AccompSelect(position, 2))
                            twoBlocks = 2
                        }
                        if(position == it.position){
                            hashMapSelectdsSecond.remove(AccompSelect(position, 1))
                        }
                    }
                    if(twoBlocks == 2){

                        hashMapSelectdsSecond.add(AccompSelect(position, 1))
                    }

                    // Once below the cap the proceed button no longer applies, so it is removed if
                    // shown.
                    if (hashMapSelectdsSecond.size < totalQuantity
                    ) {

                        COUNT = 0

                        if (isButtonProceedVisible) {
                            removeAll(buttomProceed)
                            isButtonProceedVisible = false
                        }

                    }

                    // With no entries left, the section's picks are cleared and the suggestions
                    // and third section come off the list.
                    if(hashMapSelectdsSecond.size == 0){
                        userPicksSecond.clear()
                        hashMapSelectdsMore.clear()
                        removeMore()
                    }

                    notifyDataSetChanged()

                    // After a decrement the count is below the cap, so more can be tapped again.
                    viewHolder.containerView.findViewById<ImageView>(R.id.moreProductSimpleButtonSecond).isEnabled = true
                }

            lessCounter.addTo(disposables)
        }

        // Appends the suggestions header and one item per suggested product
        fun addMore(){
            // With no suggestions, nothing is added.
            if (suggestion.any()) {

                productListMoreHeader.add(
                    ProductListMoreHeader(context.getString(R.string.subcategory_something_else_suggestions))
                )

                // The first suggestion has its checkbox hidden; every later one shows it.
                suggestion.forEachIndexed { index, productVM ->
                    productListMore.add(
                        ProductListItemMore(
                            productVM,
                            defaultCheckBoxVisibility = index != 0,
                            productId = 20
                        )
                    )
                }

                // Appended after the groups already present.
                addAll(productListMoreHeader)
                addAll(productListMore)

            }
        }

        fun removeMore(){
            // The third section is removed only when it has items.
            if(comboListItemThird.isNotEmpty()){
                removeAll(comboListSectionHeaderThird)
                removeAll(comboListItemThird)
                comboListSectionHeaderThird.clear()
                comboListItemThird.clear()
            }
            // removeAll must come before clear, since it needs the same instances that were added;
            // clearing lets the next addMore start from empty lists.
            removeAll(productListMoreHeader)
            removeAll(productListMore)
            productListMoreHeader.clear()
            productListMore.clear()

        }
    }

}
