package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.content.Context
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.parseToDateFormatWithUTC
import com.weltanix.presentation.scene.snackbar.productselection.AccompSelect
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Flat product list built from Groupie items. The selection lists below are adapter-wide state
 * that onClick resets and rebuilds.
 */
class ProductListAdapter constructor(
    val context: Context,
    val isPrime: Boolean,
    val subCategoryName: String
) : GroupAdapter<GroupieViewHolder>() {

    private lateinit var productCategoryAccomp: ProductCategoryVM
    private val comboListSectionHeader: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListItem: MutableList<ComboListItem> = mutableListOf()
    private val comboListSectionHeaderSecond: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListSectionHeaderThird: MutableList<ComboListSectionHeader> = mutableListOf()
    private val comboListItemSecond: MutableList<ComboListItemSecond> = mutableListOf()
    private val comboListItemThird: MutableList<ComboListItemThird> = mutableListOf()
    private var productListMoreHeader: MutableList<ProductListMoreHeader> = mutableListOf()
    private var productListMore: MutableList<ProductListItemMore> = mutableListOf()
    private var userPicks: MutableList<Int> = mutableListOf()
    private var userPicksSecond: MutableList<Int> = mutableListOf()
    private var productPicksToCart: MutableList<ProductPickVM> = mutableListOf()
    private var hashMapSelectds: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsSecond: MutableList<AccompSelect> = mutableListOf()
    private var hashMapSelectdsMore: MutableList<AccompSelect> = mutableListOf()
    private var isProductSubListAdd = false
    private lateinit var subSubSelected: SubCategoryVM
    private var userPickedAccompaniments: ArrayList<Int> = arrayListOf()

    inner class ProductListItem(
        private val product: ProductVM,
        private val index: Int
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {

        // Prime users get a separate row layout.
        override fun getLayout(): Int = if (isPrime) {
            R.layout.item_new_product_prime
        } else {
            R.layout.item_new_product
        }

        fun onClick() {
            // Rebuilds the whole list from scratch. All groups and selection state are dropped
            // first, so nothing from the previously tapped product survives. The order of the add
            // calls below is the display order.
            clear()
            hashMapSelectds.clear()
            hashMapSelectdsSecond.clear()
            hashMapSelectdsMore.clear()
            userPicks.clear()
            userPicksSecond.clear()
            productPicksToCart.clear()
            comboListSectionHeaderSecond.clear()
            comboListItemSecond.clear()
            comboListSectionHeaderThird.clear()
            comboListItemThird.clear()
            productListMoreHeader.clear()
            productListMore.clear()
            // Reading the lateinit subSubSelected throws if it was never assigned. The banner
            // comes from the subcategory whose name equals subCategoryName and falls back to the
            // category image when none matches or its bannerUrl is null.
            val banner = subSubSelected.let {
                productCategoryAccomp.subCategories.firstOrNull {
                    it.name == subCategoryName
                }?.bannerUrl ?: productCategoryAccomp.imageURL
            }
            add(
                ProductListHeader(
                    banner
                )
            )
            // The validity row appears only when the category has a special condition. Both redeem
            // dates are rendered as dd/MM/yy.
            productCategoryAccomp.snackSpecialCondition?.let {
                val dateInit = parseToDateFormatWithUTC(
                    it.redeemDateStart,
                    "dd/MM/yy"
                )
                val dateFinal = parseToDateFormatWithUTC(
                    it.redeemDateEnd,
                    "dd/MM/yy"
                )
                add(
                    ProductListValidate(
                        dateInit = dateInit,
                        dateFinal = dateFinal,
                        withDate = productCategoryAccomp.products.any { prod ->
                            prod.exclusiveSuggestedProducts.isNotEmpty()
                        }
                    )
                )
            }
            add(
                ProductListSectionHeader(
                    header = context.getString(R.string.subcategory_description_flavor),
                    subtitle = context.resources.getString(R.string.subcategory_choose_option),
                    showDivider = true,
                    showProgramming = hasRefill
                )
            )

            addAll(subSubList)
            // index must be a valid position in subSubList. The sub-sub item at the same position
            // as this product is marked selected.
            subSubList[index].subSubSelected(index)
            subProductSelected(
                product.id,
                product.priceAPP,
                0
            )

        }

        // Builds up to three accompaniment sections, one for each of the first three categories of
        // this item's product.
        fun subProductSelected(
            productId: Int,
            productValue: Double,
            indexSelectd: Int
        ) {
            val p = product.accompanimentCategories
            val productPicks = mutableListOf<ProductPickVM>()
            val sectionFirst: MutableList<ProductAccompanimentCategoryVM> = mutableListOf()
            val sectionSecond: MutableList<ProductAccompanimentCategoryVM> = mutableListOf()
            val sectionThird: MutableList<ProductAccompanimentCategoryVM> = mutableListOf()
            product.accompanimentCategories?.map {
                productPicks.add(
                    ProductPickVM(
                        id = it.id,
                        accompanimentProducts = it.accompanimentProducts.map { it.id }
                    )
                )
            }
            val userPicksByProductAccompanimentCategoryIds = productPicks.map { it.id }

            // Requires at least one accompaniment category: a null list fails on the !! and an
            // empty one fails on get(0). Categories beyond the third are never shown.
            sectionFirst.add(
                ProductAccompanimentCategoryVM(
                    id = p?.get(0)!!.id,
                    description = p[0].description,
                    allowedProductQuantity = p[0].allowedProductQuantity,
                    accompanimentProducts = p[0].accompanimentProducts
                )
            )

            sectionFirst.forEach {
                // Cleared inside the loop, so only the header of the current category is kept.
                // sectionFirst holds just one entry.
                comboListSectionHeader.clear()
                comboListSectionHeader.add(
                    ComboListSectionHeader(
                        it.description ?: context.getString(R.string.subcategory_description_placeholder),
                        context.resources.getQuantityString(
                            R.plurals.subcategory_choose_option,
                            it.allowedProductQuantity,
                            it.allowedProductQuantity
                        ),
                        true
                    )
                )
                addAll(comboListSectionHeader)
                comboListItem.clear()
                // Worked example: with picks [5, 5, 7] and category product ids {5, 9}, accomp is
                // 2 for every row, while productQuantity is 2 for product 5 and 0 for product 9.
                // Each repeat of an id counts again.
                it.accompanimentProducts.forEachIndexed { productIndex, accompProduct ->
                    // how many picks the user already made within this category
                    val accomp = userPickedAccompaniments.count { picked ->
                        it.accompanimentProducts.any { categoryProduct -> picked == categoryProduct.id }
                    }
                    val productQuantity = userPickedAccompaniments.count { it == accompProduct.id }
                    comboListItem.add(
                        ComboListItem(
                            accompanimentProduct = accompProduct,
                            productQuantity = productQuantity,
                            quantityOfSelectedItensFromRule = accomp,
                            showDivider = productIndex != 0,
                            maximumSelectionQuantity = it.allowedProductQuantity,
                            minimumSelectionQuantity = it.allowedProductQuantity,
                            productId = product.id,
                            productValue = product.priceAPP,
                            index = indexSelectd
                        )
                    )
                }
            }
            // Only the first section's header and items are added to the adapter in this method.
            // The second and third are only collected into their lists.
            addAll(comboListItem)

            if (p.size > 1) {
                sectionSecond.add(
                    ProductAccompanimentCategoryVM(
                        id = p[1].id,
                        description = p[1].description,
                        allowedProductQuantity = p[1].allowedProductQuantity,
                        accompanimentProducts = p[1].accompanimentProducts
                    )
                )
                // Not cleared here. onClick clears these lists before calling this method, so
                // calling it again without onClick appends duplicates.
                sectionSecond.forEach {
                    comboListSectionHeaderSecond.add(
                        ComboListSectionHeader(
                            it.description
                                ?: context.getString(R.string.subcategory_description_placeholder),
                            context.resources.getQuantityString(
                                R.plurals.subcategory_choose_option,
                                it.allowedProductQuantity,
                                it.allowedProductQuantity
                            ),
                            true
                        )
                    )
                    it.accompanimentProducts.forEachIndexed { productIndex, accompProduct ->
                        // how many picks the user already made within this category
                        val accomp = userPickedAccompaniments.count { picked ->
                            it.accompanimentProducts.any { categoryProduct -> picked == categoryProduct.id }
                        }
                        val productQuantity = userPickedAccompaniments.count { it == accompProduct.id }
                        comboListItemSecond.add(
                            ComboListItemSecond(
                                accompanimentProduct = accompProduct,
                                productQuantity = productQuantity,
                                quantityOfSelectedItensFromRule = accomp,
                                showDivider = productIndex != 0,
                                maximumSelectionQuantity = it.allowedProductQuantity,
                                minimumSelectionQuantity = it.allowedProductQuantity,
                                productId = productId,
                                productValue = productValue
                            )
                        )
                    }
                }
            }

            if (p.size > 2) {
                sectionThird.add(
                    ProductAccompanimentCategoryVM(
                        id = p[2].id,
                        description = p[2].description,
                        allowedProductQuantity = p[2].allowedProductQuantity,
                        accompanimentProducts = p[2].accompanimentProducts
                    )

                )

                sectionThird.forEach {
                    comboListSectionHeaderThird.add(
                        ComboListSectionHeader(
                            it.description
                                ?: context.getString(R.string.subcategory_description_placeholder),
                            context.resources.getQuantityString(
                                R.plurals.subcategory_choose_option,
                                it.allowedProductQuantity,
                                it.allowedProductQuantity
                            ),
                            true
                        )
                    )
                    it.accompanimentProducts.forEachIndexed { productIndex, accompProduct ->

                        // how many picks the user already made within this category
                        val accomp = userPickedAccompaniments.count { picked ->
                            it.accompanimentProducts.any { categoryProduct -> picked == categoryProduct.id }
                        }

                        val productQuantity = userPickedAccompaniments.count { it == accompProduct.id }

                        comboListItemThird.add(
                            ComboListItemThird(
                                accompanimentProduct = accompProduct,
                                productQuantity = productQuantity,
                                quantityOfSelectedItensFromRule = accomp,
                                showDivider = productIndex != 0,
                                maximumSelectionQuantity = it.allowedProductQuantity,
                                minimumSelectionQuantity = it.allowedProductQuantity,
                                productId = productId,
                                productValue = productValue
                            )
                        )

                    }
                }
            }
            // Marks that the accompaniment sections have been built for the current product.
            isProductSubListAdd = true
        }

        override fun unbind(holder: GroupieViewHolder) {
            // Disposes subscriptions made for this view before the holder is released, so they
            // cannot outlive the recycled view.
            disposeAll()
            super.unbind(holder)
        }

    }

    inner class SubSubCategoryListItem(
        private val subCategoryName: String,
        private val subSubCategory: SubCategoryVM,
        private val showDivider: Boolean,
        private val reduceValue: Double,
        private var productCategory: ProductCategoryVM,
        private val userPickedProduct: List<ProductPickVM>,
        private val isChecked: Boolean,
        private val subSubCategoryName: String?,
        private val productUpgradeName: String?
    ) : Item(), DisposableHolder by DisposableHolderDelegate() {

    }

}
