package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.weltanix.R
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.toViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ProductListAdapter(private val context: Context) : GroupAdapter<GroupieViewHolder>() {
    private var categoryName: String? = null
    private var categoryId: Int = -1
    private var hasBinBradesco: Boolean = false
    private var hasBinElo: Boolean = false
    private var suggestion = listOf<ProductVM>()

    private var noSubSub = false

    private inner class SkipComboButtonItem : Item() {
        override fun getLayout(): Int {
            return R.layout.item_button_skip_combo
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val button = viewHolder.containerView.findViewById<AppCompatButton>(R.id.buttonSkipCombo)
            button.setOnClickListener {
                // Only emits an event. The listener decides what skipping does.
                onComboSkip.onNext(Unit)
            }
        }
    }

    fun setData(productCategory: ProductCategoryVM, userPickedProduct: List<ProductPickVM>, hasBinBradesco: Boolean, hasBinElo: Boolean): Boolean {
        // Clears previous rows so repeated calls rebuild the list rather than append to it.
        clear()

        categoryName = productCategory.name
        categoryId = productCategory.categoryId

        this.hasBinBradesco = hasBinBradesco
        this.hasBinElo = hasBinElo

        noSubSub = true

        add(ProductListHeader(productCategory.imageURL))

        productCategory.snackSpecialCondition?.let {
            val startDate = parseToDateFormatWithUTC(it.redeemDateStart, "dd/MM/yy")
            val endDate = parseToDateFormatWithUTC(it.redeemDateEnd, "dd/MM/yy")
            // Tells the validity row whether any product offers exclusive suggestions.
            val hasExclusiveSuggestedProduct = productCategory.products.any { it.exclusiveSuggestedProducts.isNotEmpty() }
            add(ProductListValidate(startDate, endDate, hasExclusiveSuggestedProduct))
        }

        // A null partnerId gives null here, which differs from NON_PARTNER, so only categories
        // mapped to NON_PARTNER show the warning.
        if (productCategory.partnerId?.toViewModel() != Partner.NON_PARTNER) {

            add(ProductListSectionHeader(
                    context.getString(R.string.subcategory_choose_options), null, false, false))

        } else {
            add(ProductListSectionHeader(context.getString(R.string.subcategory_choose_options), null, false, false,
                    warning = productCategory.warning))
        }

        var hasProductWithSuggestion = false

        productCategory.products.forEachIndexed { index, product ->
            val start = DateTime(DateTimeZone.UTC).millis
            // A product is inactive while the redeem window has not opened yet. Without a special
            // condition the start is 0, so it is never inactive.
            val isInactive = (productCategory.snackSpecialCondition?.redeemDateStart ?: 0L) > start
            // Only partner products carry per-product and per-category limits. Non-partner items
            // leave those parameters to the item's defaults.
            if (product.partner != Partner.NON_PARTNER) {
                add(ProductListItem(
                        dataHolder = product,
                        cartQuantity = userPickedProduct.count { it.id == product.id },
                        cartQuantitySum = userPickedProduct.size,
                        hasSegmentDivider = index != 0,
                        maxAllowedSubCategory = product.maxAllowed,
                        maxAllowedCategory = productCategory.maxAllowed,
                        isSubSubItem = false,
                        parentPosition = -1,
                        isInactive = isInactive

                ))
            } else {
                add(ProductListItem(
                        dataHolder = product,
                        cartQuantity = userPickedProduct.count { it.id == product.id },
                        cartQuantitySum = userPickedProduct.size,
                        hasSegmentDivider = index != 0,
                        isSubSubItem = false,
                        parentPosition = -1,
                        isInactive = isInactive
                ))
            }
            // When several products of the category are in the cart, each match overwrites
            // suggestion, so the last matching product in category order decides which exclusive
            // suggestions appear.
            if (userPickedProduct.count { it.id == product.id } > 0) {
                // Produto selecionado: sugere seus produtos exclusivos, exceto o de suggestionId
                suggestion = product.exclusiveSuggestedProducts.filter { it.id != product.suggestionId }
                hasProductWithSuggestion = true
            }

        }

        if (suggestion.isNotEmpty()) {
            add(ProductListSectionHeader(
                    context.getString(R.string.subcategory_something_else_suggestions)))

            // Counts cart entries whose id is among the suggestions, one per pick. For example,
            // picks [A, A, B] with suggestions {A, C} give 2.
            val itemsInCart = userPickedProduct.sumBy { pick ->
                if (suggestion.any { it.id == pick.id }) 1
                else 0
            }

            suggestion.forEachIndexed { index, product ->
                val start = DateTime(DateTimeZone.UTC).millis
                val isInactive = (productCategory.snackSpecialCondition?.redeemDateStart ?: 0L) > start
                // Suggested exclusive items are shown at price 0.0 with a fixed limit of 20 and
                // parentPosition 0.
                add(ProductListItem(
                        dataHolder = product,
                        cartQuantity = userPickedProduct.count { it.id == product.id },
                        cartQuantitySum = itemsInCart,
                        hasSegmentDivider = index != 0,
                        maxAllowedSubCategory = 20,
                        maxAllowedCategory = 20,
                        price = 0.0,
                        isSubSubItem = false,
                        parentPosition = 0,
                        isSuggestion = true,
                        isInactive = isInactive
                ))
            }
        }

        // This block appears only after a category product is already in the cart and there are
        // suggested categories to show.
        if (userPickedProduct.isNotEmpty() && hasProductWithSuggestion && productCategory.suggestCategories.isNotEmpty()) {
            add(ProductListSectionHeader(
                    context.getString(R.string.subcategory_something_else_suggestions)))

            productCategory
                    .suggestCategories
                    .flatMap { it.subCategories }
                    .flatMap { it.products }
                    .filterIndexed { index, _ -> index < 12 }
                    .forEachIndexed { index, product ->
                        val start = DateTime(DateTimeZone.UTC).millis
                        val isInactive = (productCategory.snackSpecialCondition?.redeemDateStart ?: 0L) > start

                        add(ProductListItem(
                                dataHolder = product,
                                cartQuantity = userPickedProduct.count { it.id == product.id },
                                cartQuantitySum = userPickedProduct.size,
                                hasSegmentDivider = index != 0,
                                isSubSubItem = false,
                                parentPosition = -1,
                                isSuggestion = true,
                                isInactive = isInactive
                        ))
                    }
        }

        // True when at least one product of this category is in the cart.
        return hasProductWithSuggestion
    }

    /**
     * Builds the exclusive-products list. Products that have a suggestionModel are left out.
     */
    fun setData(exclusiveProductsParameters: ExclusiveProductsParametersVM, userPickedProductIds: List<Int>, snackCartQuantity: Int) {
        clear()
        noSubSub = true

        add(ProductListSectionHeader(
                context.getString(R.string.subcategory_something_else_suggestions)))

        exclusiveProductsParameters.exclusiveProducts
                .filter { it.suggestionModel == null }
                .forEachIndexed { index, productVM ->
                    add(ProductListItem(
                            dataHolder = productVM,
                            cartQuantity = userPickedProductIds.count { it == productVM.id },
                            isInactive = false,
                            cartQuantitySum = userPickedProductIds.size,
                            hasSegmentDivider = index != 0,
                            maxAllowedSubCategory = 20 - snackCartQuantity, // limite de 20 itens menos os que já estão no carrinho
                            isSubSubItem = false,
                            parentPosition = -1
                    ))
                }

        // The skip option stays hidden once any tagged product is picked.
        if (userPickedProductIds.isEmpty()) {
            // Para os cenários que o usuario não tem nenhum daquela tag no carrinho exibir a opção de 'pular'
            add(SkipComboButtonItem())
        }
    }
}
