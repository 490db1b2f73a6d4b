package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.view.View
import androidx.core.content.ContextCompat
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.scene.snackbar.productselection.AccompanimentProductVM
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_button_to_procced.view.*
import kotlinx.android.synthetic.main.item_product_section_header.view.*

class ProductListAdapter: GroupAdapter<GroupieViewHolder>() {

    var categoryScreenParameters: CategoryScreenParametersVM? = null

    private var suggestion: List<ProductVM> = emptyList()

    // PublishSubject delivers a click's map only to observers subscribed at the moment of the
    // click.
    private val onProceedClicked: PublishSubject<Map<ProductVM, List<ProductPickVM>>> = PublishSubject.create()

    val isPrime: Boolean

    inner class SubSubCategoryListItem: Item(),
        DisposableHolder by DisposableHolderDelegate()
    {
        override fun getLayout(): Int {
            // The prime layout is chosen for every item when isPrime is set.
            return if (isPrime) R.layout.item_product_simple_prime else R.layout.item_product_simple
        }

        /**
         * Disposing before super.unbind stops click subscriptions on a recycled view from emitting
         * for this item.
         */
        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

    // This is read when the proceed button is clicked, so it must be assigned before then.
    // Otherwise Kotlin throws UninitializedPropertyAccessException.
    private lateinit var productCategoryAccomp: ProductCategoryVM
    private var buttomProceed: List<ButtonToProceed> = listOf()

    private inner class ButtonToProceed(val value: Double,
                                        val userPicksAccomp: List<ProductPickVM>,
                                        exclusiveProduct: ProductVM?,
                                        val isClickAvailable: Boolean,
                                        val index: Int): Item(),
        DisposableHolder by DisposableHolderDelegate(){

        var isProcessingClick = false
        override fun getLayout(): Int {
            return R.layout.item_button_to_procced
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            viewHolder.containerView.productListProceedToCartButton.setValue(value)
            viewHolder.containerView.productListProceedToCartButton.setVisibility(View.VISIBLE)
            if (isPrime){
                viewHolder.containerView.rlProceedToCartButton.setBackgroundColor(
                    ContextCompat.getColor(context,R.color.black))
                viewHolder.containerView.productListProceedToCartButton.setPrimeThemeBackBlack()
            }
            // When several buttons are stacked, only the last one stays visible and enabled
            val lastIndex = buttomProceed.size - 1
            // With a single button, the visibility set above stays and the enabled state is left
            // as the view has it.
            if (buttomProceed.size > 1){
                viewHolder.containerView.productListProceedToCartButton.setVisibility(View.VISIBLE)
                viewHolder.containerView.productListProceedToCartButton.setEnabled(true)
                if (index == lastIndex){
                    viewHolder.containerView.productListProceedToCartButton.setVisibility(View.VISIBLE)
                    viewHolder.containerView.productListProceedToCartButton.setEnabled(true)
                } else {
                    viewHolder.containerView.productListProceedToCartButton.setVisibility(View.GONE)
                    viewHolder.containerView.productListProceedToCartButton.setEnabled(false)
                }
            }
            if (isClickAvailable){
                // Only the first click on this item gets through. The filter passes while the flag
                // is false, and doOnNext then flips it to true, so later clicks are dropped for
                // the life of this item instance.
                viewHolder.containerView.productListProceedToCartButton.onClick()
                    .filter { !isProcessingClick }
                    .doOnNext { isProcessingClick = !isProcessingClick }
                    .map {
                        // The map emits only the value of its last expression, the
                        // categoryScreenParameters block below.
                        exclusiveProductsParameters?.run {
                            userPicksAccomp.map { it.id }.run {
                                suggestion.filter {
                                    contains(it.id)
                                }
                            }.map { product ->
                                product to userPicksAccomp.filter { it.id == product.id }
                            }.toMap()
                        }
                        categoryScreenParameters?.run {
                            // Products are taken from the deepest level that exists. If any
                            // subcategory has sub-subcategories, they are taken from those.
                            // Otherwise they come from the subcategories, and if there are no
                            // subcategories, from the category itself. Each level also adds its
                            // exclusive suggested products.
                            val productList = if (productCategoryAccomp.subCategories.isNotEmpty()){
                                val subSubCategoryEmpty: Boolean = productCategoryAccomp.subCategories.flatMap {
                                    it.subSubCategories
                                }.isNotEmpty()

                                if (subSubCategoryEmpty) {
                                    productCategoryAccomp.subCategories.flatMap {
                                        it.subSubCategories
                                    }.flatMap {
                                        it.products
                                    } +  productCategoryAccomp.subCategories.flatMap {
                                        it.subSubCategories
                                    }.flatMap {
                                        it.products.flatMap { it.exclusiveSuggestedProducts }
                                    }
                                } else {
                                     productCategoryAccomp.subCategories.flatMap {
                                         it.products
                                    } + productCategoryAccomp.subCategories
                                         .flatMap { it.products.flatMap { it.exclusiveSuggestedProducts } }
                                }
                            } else{
                                productCategoryAccomp.products +
                                        productCategoryAccomp.products.flatMap { it.exclusiveSuggestedProducts }
                            }

                            val aux = productCategoryAccomp.suggestCategories.flatMap {
                                it.subCategories.flatMap { it.products }
                            }

                            val result = productList + aux

                            // distinctBy keeps the first product for each id, so a product listed
                            // both directly and as a suggestion counts once.
                            val result2 = result.distinctBy { it.id }

                            // Only products whose id matches a user pick are kept.
                            val accompOK = userPicksAccomp.map { it.id }.run {
                                result2.filter {
                                    contains(it.id)
                                }
                            }

                            // Each product is paired with every pick that has its id. With picks
                            // of ids [5, 5, 7] and products 5 and 9, the result is {product 5 →
                            // [pick 5, pick 5]}.
                            accompOK.map { product ->
                                product to userPicksAccomp.filter { it.id == product.id }
                            }.toMap()
                        }
                    }
                    .subscribe(onProceedClicked)
            }
        }

        // Disposing here drops the click subscription made in bind, so a rebound view does not
        // stack subscriptions.
        override fun unbind(holder: GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

    private inner class ComboListSectionHeader(val title: String, val subtitle: String? = null, val showRequired: Boolean = false): Item(){
        override fun getLayout(): Int {
            return if (isPrime) R.layout.item_product_section_header_prime else R.layout.item_product_section_header
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.titleText.text = title
            viewHolder.containerView.subtitleText.text = subtitle
            // The subtitle is hidden when it is null or empty.
            viewHolder.containerView.subtitleText.visibility = (!subtitle.isNullOrEmpty()).toVisibility()
            viewHolder.containerView.requiredTag.visibility = showRequired.toVisibility()
            // Refill text is always hidden in this header.
            viewHolder.containerView.refillText.visibility = View.GONE
        }
    }

    private inner class ComboListItem(val accompaniment: AccompanimentProductVM,
                         var selectedQuantity: Int,
                         var totalSelected: Int,
                         val showDivider: Boolean,
                         val allowedQuantity: Int? = null,
                         val allowedTotalQuantity: Int = 20,
                         val productId: Int,
                         val productPrice: Double,
                         val index: Int): Item(),
        DisposableHolder by DisposableHolderDelegate()

}
