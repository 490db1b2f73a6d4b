package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.content.Context
import com.weltanix.R
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Shared by every instance of this file's adapter, not per adapter. COUNT is reset to 0 on every
 * setSubCategoryData call.
 */
private var COUNT = 0
/**
 * Reset on every setSubCategoryData call, then set only from the subcategory name.
 */
private var hasRefill = false
private var hasWarning = false

class ProductListAdapter(
    private val context: Context,
    private val isPrime: Boolean
) : GroupAdapter<GroupieViewHolder>() {

    private var categoryId = 0
    private var categoryScreenParameters: CategoryScreenParametersVM? = null
    private var noSubSub = false
    private var productCategoryAccomp: ProductCategoryVM? = null
    private var primeDescriptionText: String? = null
    private var suggestion: List<ProductVM> = listOf()

    private val subSubList = mutableListOf<SubSubCategoryListItem>()

    fun setSubCategoryData(
        productCategory: ProductCategoryVM, subCategoryName: String,
        subSubCategoryName: String, productUpgradeName: String,
        userPickedProduct: List<ProductPickVM>, categoryScreenParameters: CategoryScreenParametersVM?,
    ): Boolean {
        // Removes every group so each call rebuilds the whole list from scratch.
        this.clear()
        categoryId = productCategory.categoryId
        COUNT = 0
        this.categoryScreenParameters = categoryScreenParameters

        productCategoryAccomp = productCategory

        // Falls back to the category image when no subcategory has this name or its bannerUrl is
        // null.
        val bannerUrl =
            productCategory.subCategories.firstOrNull { it.name == subCategoryName }?.bannerUrl
                ?: productCategory.imageURL

        add(ProductListHeader(bannerUrl))

        productCategory.snackSpecialCondition?.let {
            add(
                ProductListValidate(
                    it.redeemDateStart.parseToDateFormatWithUTC("dd/MM/yy"),
                    it.redeemDateEnd.parseToDateFormatWithUTC("dd/MM/yy"),
                    productCategory.products.any { it.exclusiveSuggestedProducts.isNotEmpty() }
                )
            )
        }

        hasRefill = false
        hasWarning = false
        // Case-insensitive substring test, so "Refill" also matches.
        if(subCategoryName.lowercase().contains("refil")){
            hasRefill = true
        }


        var containsAccompanimentCategory = false
        var containsEmpty = false
        val accompanimentCategory = mutableListOf<ProductVM>()

        // Both flags are reset whenever a subcategory has direct products, so they only reflect
        // the subcategories after the last one that has products.
        productCategory.subCategories.forEach {
            if (it.products.isNullOrEmpty()) {
                if (!it.subSubCategories.isNullOrEmpty()) {
                    it.subSubCategories.forEach { subSub ->
                        subSub.products.forEach {
                            if (!it.accompanimentCategories.isNullOrEmpty()) {
                                containsAccompanimentCategory = true
                            } else {
                                containsEmpty = true
                            }
                        }
                    }
                }
            } else {
                containsAccompanimentCategory = false
                containsEmpty = false
            }

        }

        /**
         * flag hasSubSubCategories determina se a categoria usa lógica 1 ou 2
         **/
        val hasSubSubCategories = productCategory.subCategories.map {
            it.subSubCategories
        }.flatten().isNotEmpty()

        var suggestions = false

        // lógica 1
        if (hasSubSubCategories && containsAccompanimentCategory && !containsEmpty) {
            noSubSub = false
            val subcategory = productCategory.subCategories.firstOrNull { it.name == subCategoryName }

            if (subcategory == null) {
                return false
            }

            val subcategoryWarning = productCategory.subCategories.filter { it.warning.isNullOrEmpty() == false }
            add(ProductListSectionHeader(context.getString(R.string.subcategory_description_flavor),context.resources.getString(R.string.subcategory_choose_option), true, hasRefill, null, subcategoryWarning.toString()))

            subSubList.clear()
            // Every item gets the same minPrice, the lowest price across all sub-subs. For
            // example, cheapest prices of 12.0, 9.5 and 15.0 give 9.5 to each item.
            subcategory.subSubCategories.forEachIndexed { index, sub ->
                var minPrice: Double? = null

                subcategory.subSubCategories.forEachIndexed { innerIndex, innerSub ->
                    val innerMinPrice = innerSub.products.minOfOrNull { it.price }

                    if (innerIndex == 0) {
                        minPrice = innerMinPrice
                    }

                    // Assumes every sub-sub has at least one product, so that innerMinPrice is not
                    // null.
                    if (innerMinPrice!! < minPrice!!) {
                        minPrice = innerMinPrice
                    }
                }

                // index != 0 marks every item except the first.
                subSubList.add(SubSubCategoryListItem(subcategory.name, sub, index != 0, minPrice ?: 0.00, productCategory, userPickedProduct, false, subSubCategoryName, productUpgradeName))
            }

            this.addAll(subSubList)
        } // lógica 2
        else {
            noSubSub = true
            var subcategory = productCategory.subCategories.firstOrNull { it.name == subCategoryName }
                ?: return false

            if (isPrime) {
                primeDescriptionText = subcategory.products.first().description
            }

            // Merges the products of all sub-subs under the named subcategory into one list. The
            // other fields come from the last of those sub-subs.
            if (containsEmpty) {
                productCategory.subCategories.forEach { subSub ->
                    subSub.subSubCategories.forEach {
                        if (subSub.name == subCategoryName) {
                            it.products.forEach {
                                accompanimentCategory.add(it)
                            }
                            subcategory = it
                        }
                    }
                }

                subcategory = SubCategoryVM(
                    subcategory.name,
                    subcategory.description,
                    subcategory.imageUrl,
                    subcategory.bannerUrl,
                    accompanimentCategory,
                    subcategory.subSubCategories,
                    productCategory.categoryId,
                    subcategory.warning
                )
            }

            // A non-empty sub-sub name narrows the list to that sub-sub's own products and drops
            // the merged list.
            if (subSubCategoryName.isNotEmpty()) {
                subcategory.subSubCategories.firstOrNull { it.name == subSubCategoryName }
                    ?.let {
                        subcategory = it
                    }
            }

            // This is 0.0 when the subcategory has no products.
            val minPrice = subcategory.products.minOfOrNull { it.price } ?: 0.0
            add(ProductListSectionHeader(subcategory.description ?: context.getString(R.string.subcategory_choose_options), null, false, hasRefill, null, subcategory.warning))

            subcategory.products.forEachIndexed { index, productSubcategory ->
                val now = DateTime(DateTimeZone.UTC).millis
                // Counts as a promotion only while the redeem start is still in the future,
                // compared in UTC milliseconds.
                val isQuePagaPromotion =
                    productCategory.snackSpecialCondition?.redeemDateStart?.let { date -> date > now } ?: false

                // Partner products pass explicit values of 1 where non-partner products keep the
                // defaults.
                if (productSubcategory.partner != Partner.NON_PARTNER) {
                    val counts = userPickedProduct.count { it.id == productSubcategory.id }
                    val multiplePick = userPickedProduct.size
                    add(ProductListItem(productSubcategory, counts, isQuePagaPromotion, multiplePick, index != 0, 1, 1, minPrice, false, -1))
                } else {
                    val counts = userPickedProduct.count { it.id == productSubcategory.id }
                    val multiplePick = userPickedProduct.size
                    add(ProductListItem(productSubcategory, counts, isQuePagaPromotion, multiplePick, index != 0, subCategoryMinPrice = minPrice, hasWarning = false, isSuggestion = -1))
                }

                val counts = userPickedProduct.count { it.id == productSubcategory.id }
                // suggestion is replaced for each picked product, so only the last picked
                // product's matches survive. Matches are the exclusive suggested products whose id
                // equals a suggestion with model 20.
                if (counts > 0) {
                    val suggestionsAux = mutableListOf<ProductVM>()

                    productSubcategory.suggestions?.forEach { productSuggestion ->
                        if (productSuggestion.suggestionModel == 20) {
                            productSubcategory.exclusiveSuggestedProducts.forEach { exclusiveSuggested ->
                                if (exclusiveSuggested.id == productSuggestion.id) {
                                    suggestionsAux.add(exclusiveSuggested)
                                }
                            }
                        }
                    }

                    suggestion = suggestionsAux

                    // This stays true even when no suggestion matched, which is why the list is
                    // also checked below.
                    suggestions = true
                }
            }
        }

        // Suggestions are only ever set by logic 2, so logic 1 never shows this section.
        if (suggestions && suggestion.isNotEmpty()) {
                add(ProductListSectionHeader(context.getString(R.string.subcategory_something_else_suggestions),null, false, null, false, null))

                suggestion.forEachIndexed {index, suggestedItemHeader ->
                val now = DateTime(DateTimeZone.UTC).millis
                val isQPP =
                    productCategory.snackSpecialCondition?.redeemDateStart?.let { date -> date > now } ?: false

                val counts = userPickedProduct.count { it.id == suggestedItemHeader.id }
                // Picked products that belong to any of the suggestions
                val multiplePick = userPickedProduct.count { picked -> suggestion.any { it.id == picked.id } }
                add(ProductListItem(suggestedItemHeader, counts, isQPP, multiplePick, index != 0, 19, 19, 0.0, false, 0, hideDescription = true))
            }
        }

        if (userPickedProduct.isNotEmpty() && suggestions) {
            if (productCategory.suggestCategories.isEmpty()) {
            }
        }

        // This is false when the subcategory name is not found or no listed product was picked.
        // Logic 1 always returns false.
        return suggestions
    }

    fun changeSelectedStateSubSub() {
        // Rebinds every item so the selection state of each sub-sub row is redrawn.
        this.notifyDataSetChanged()
    }

}
