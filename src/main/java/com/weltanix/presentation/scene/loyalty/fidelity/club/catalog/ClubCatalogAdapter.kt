/*
 * Builds a Groupie list of club catalog products and turns taps on each product's add and remove
 * buttons into Rx events that other code can subscribe to. setData clears the adapter and adds one
 * ProductSubcategoryListItem for each product found in the category, in its subcategories and,
 * when the first subcategory has them, in the sub-subcategories. Each bound item counts its own
 * product in the shared userPicks list to show a counter. An add tap is routed to the partner,
 * accompaniment or plain-add subject depending on the product. The counters only change when items
 * are bound again, which resetUserPicks triggers through notifyDataSetChanged.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.prefs.Pref
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.common.custom.DialogDelicious
import com.weltanix.presentation.common.custom.RoundedCornersDialog
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompUpdateSelectVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_catalog_categories.*
import kotlinx.android.synthetic.main.item_club_catalog_product.*
import kotlinx.android.synthetic.main.item_club_catalog_section.*
import kotlinx.android.synthetic.main.item_product_category_grid_catalog.*
import java.text.NumberFormat
import kotlin.math.abs

/**
 * The delegated DisposableHolder lets this adapter hold Rx disposables through
 * DisposableHolderDelegate without its own bookkeeping.
 */
class ClubCatalogAdapter(val context: Context) : GroupAdapter<GroupieViewHolder>(),
    DisposableHolder by DisposableHolderDelegate() {

    /**
     * Changed through updateExternalQuantityInCart. The partner limit check in the add handler
     * reads a stored preference instead of this field.
     */
    var externalQuantityInCart = 0
    /**
     * Set to the tapped item's catId just before a partner or accompaniment event is emitted, so a
     * subscriber handling that event can read which category the product came from.
     */
    var categoryId = 0
    private val onAddClickSubject = PublishSubject.create<ProductVM>()
    /**
     * Receives every add tap after the routing in doOnNext has run, whichever branch was taken,
     * including taps that only opened a dialog.
     */
    val onAddClicked: Observable<ProductVM> = onAddClickSubject
    private val onAddPartner = PublishSubject.create<ProductVM>()
    private val onAddProduct = PublishSubject.create<ProductVM>()
    private val onRemoveProduct = PublishSubject.create<ProductVM>()
    private val onRequestAccompaniment =
        PublishSubject.create<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>()
    private val onRequestAccompanimentUpdate =
        PublishSubject.create<ProductAccompUpdateSelectVM>()

    private val onRemoveClickSubject = PublishSubject.create<ProductVM>()
    val onRemoveClicked: Observable<ProductVM> = onRemoveClickSubject
    /**
     * Shared by all product items. Each item's counter is the number of entries here whose id
     * matches its product, and the remove handler takes entries out of this list.
     */
    var userPicks = ArrayList<ProductVM>()
    val onPartnerAdded: Observable<ProductVM>
        get() = onAddPartner
    val onProductAdded: Observable<ProductVM>
        get() = onAddProduct
    val onProductRemove: Observable<ProductVM>
        get() = onRemoveProduct
    val onAccompanimentRequested: Observable<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>
        get() = onRequestAccompaniment
    val onAccompanimentRequestedUpdate: Observable<ProductAccompUpdateSelectVM>
        get() = onRequestAccompanimentUpdate

    /**
     * Formats prices as currency in the app's locale. Callers pass the absolute price value.
     */
    private val numberFormat = NumberFormat.getCurrencyInstance(locale)

    fun getUserPicked(): List<ProductVM> = userPicks

    /**
     * notifyDataSetChanged makes every item bind again, so every counter is recounted from the now
     * empty list and drops to zero.
     */
    fun resetUserPicks() {
        userPicks.clear()
        notifyDataSetChanged()
    }

    fun updateExternalQuantityInCart(newQuantity: Int) {
        externalQuantityInCart = newQuantity
    }

    /**
     * Adds items cumulatively across the three blocks. A product listed both directly and in a
     * subcategory gets two rows. The products list only matters for the sub-subcategory block,
     * where it is deduplicated.
     */
    fun setData(
        categoryList: ProductCategoryVM,
        userPickedProduct: List<ProductPickVM>,
        couponQuantity: Int,
        isPrime: Boolean
    ) {
        // Removes the previous category's rows so that repeated calls replace the list instead of
        // appending to it.
        clear()
        var products = arrayListOf<ProductVM>()

        if (categoryList.products.isNotEmpty()) {
            categoryList.products.map {
                products.add(it)
                add(
                    ProductSubcategoryListItem(
                        categoryList.categoryId,
                        it,
                        userPickedProduct,
                        couponQuantity,
                        isPrime
                    )
                )
            }
        }

        if (categoryList.subCategories.isNotEmpty()) {
            // This reset only affects the local list. Rows already added for direct products stay
            // in the adapter.
            products = arrayListOf()
            categoryList.subCategories.map { subCategory ->
                subCategory.products.map {
                    products.add(it)
                    add(
                        ProductSubcategoryListItem(
                            categoryList.categoryId,
                            it,
                            userPickedProduct,
                            couponQuantity,
                            isPrime
                        )
                    )
                }
            }
        }

        if (categoryList.subCategories.isNotEmpty() && categoryList.subCategories.first().subSubCategories.isNotEmpty()) {
            val subCategoryWhoHasSubSubCategory = categoryList.subCategories.filter {
                it.subSubCategories.isNotEmpty()
            }
        }

        // This block runs only when the first subcategory has sub-subcategories. Later
        // subcategories with sub-subcategories are ignored if the first has none.
        if (categoryList.subCategories.isNotEmpty() && categoryList.subCategories.first().subSubCategories.isNotEmpty()) {
            categoryList.subCategories.map {
                if (it.subSubCategories.isNotEmpty()) {
                    // Each pass rebuilds the list from all subcategories, so the result is the
                    // same no matter how many subcategories match. The last pass is the one kept.
                    products = arrayListOf()
                    categoryList.subCategories.map { subCategory ->
                        subCategory.subSubCategories.map { subSubCategory ->
                            subSubCategory.products.map { products.add(it) }
                        }
                    }
                }
            }

            // distinct relies on ProductVM equality, so a product that appears in several
            // sub-subcategories yields one row here.
            products.distinct().map {
                add(
                    ProductSubcategoryListItem(
                        categoryList.categoryId,
                        it,
                        userPickedProduct,
                        couponQuantity,
                        isPrime
                    )
                )
            }
        }
    }

    /**
     * A full-width title row. It is never added by setData.
     */
    private inner class SectionHeader(val title: String) : Item() {

        override fun getLayout(): Int {
            return R.layout.item_club_catalog_section
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            with(viewHolder) {
                titleText.text = title
            }
        }

        /**
         * Returns 2 for any span count, so in a two-column grid the header takes a whole line.
         */
        override fun getSpanSize(spanCount: Int, position: Int) = 2
    }

    inner class ProductSubcategoryListItem(
        val catId: Int,
        val productVM: ProductVM,
        val userPickedProduct: List<ProductPickVM>,
        val couponQuantity: Int,
        val isPrime: Boolean
    ) :
        Item() {

        /**
         * Holds the count computed on the last bind. It is also passed to updateCounter to decide
         * button and counter visibility.
         */
        var selected = 0

        override fun getLayout(): Int = R.layout.item_club_catalog_product

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            with(viewHolder) {

                // A new click subscription is made on each bind. Each one maps the tap to this
                // item's productVM before routing it.
                addProductSimpleButton.clicks()
                    .map {
                        productVM
                    }.doOnNext {
                        // Matches products whose lowercased description contains both "recarga"
                        // and "copo", whatever their case in the original text.
                        if (productVM.description.lowercase().contains("recarga") && productVM.description.lowercase()
                                .contains("copo")
                        ) {
                            // Until the stored flag is true, the first add shows a confirmation
                            // dialog. Confirming stores the flag and emits the add, so later taps
                            // add directly. Choosing the back button only dismisses the dialog.
                            if (Pref.getPreferenceBoolean(context, "PREFS_RECHARGE") == false) {

                                DialogDelicious(context, false)
                                    .setPrimeCatalog(isPrime)
                                    .setImage(productVM.imageUrl)
                                    .setMessage(productVM.description)
                                    .setJustThese("Voltar") { dialog -> dialog.dismiss() }
                                    .setWantMore("ESTOU COM O COPO") { dialog ->
                                        Pref.setPreferenceBoolean(
                                            context,
                                            "PREFS_RECHARGE",
                                            true
                                        )
                                        onAddProduct.onNext(it)
                                        dialog.dismiss()
                                    }
                                    .isCancelable(false)
                                    .show()
                            } else {
                                onAddProduct.onNext(it)
                            }
                        } else if (productVM.partner == Partner.CATALOGPARTNER) {
                            categoryId = catId
                            // Shows the limit dialog only when the stored partner quantity equals
                            // exactly 8. Any other value, including larger ones, emits the partner
                            // add.
                            if (Pref.getPreferenceInt(context, "PREFS_EXTERNAL_QUANT_IN_CART") == 8) {
                                showQuantityExceptionDialog()
                            } else {
                                onAddPartner.onNext(productVM)
                            }
                        } else {
                            // Products that have accompaniment categories are not added directly.
                            // The product and its categories are handed to subscribers so that a
                            // choice can be made first.
                            if (!productVM.accompanimentCategories.isNullOrEmpty()) {
                                categoryId = catId
                                onRequestAccompaniment.onNext(
                                    Pair(
                                        productVM,
                                        productVM.accompanimentCategories
                                    )
                                )
                            } else {
                                onAddProduct.onNext(it)
                            }
                        }

                    }.subscribe(onAddClickSubject)

                removeProductSimpleButton.clicks()
                    .map {
                        productVM
                    }.doOnNext {
                        // Products with accompaniments may have several picks with the same id.
                        // Only one matching pick is taken out per tap before the removal is
                        // emitted.
                        if (!productVM.accompanimentCategories.isNullOrEmpty()) {
                            var list: List<ProductVM> = ArrayList<ProductVM>()
                            list =
                                userPicks.filter { it.id == productVM.id }
                            // removes the most recently picked matching product
                            list.last {
                                userPicks.remove(it)
                            }
                            onRemoveProduct.onNext(it)
                        } else {
                            // Removes the first entry equal to the product. If nothing matches,
                            // the list is unchanged, but the removal is still emitted.
                            userPicks.remove(it)
                            onRemoveProduct.onNext(it)
                        }
                    }.subscribe(onRemoveClickSubject)

                // Only recolours the row for prime members. No else branch resets the colours, so
                // a recycled view keeps whatever a previous prime bind set.
                if (isPrime) {
                    txtviewSnackbarSubcategoryLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    txtviewSnackbarSubcategoryPriceLabel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.prime_golden
                        )
                    )
                    moreLessProductSimpleButtonLayout.setBackgroundResource(R.drawable.shape_rounded12_dark_grey)
                    addProductSimpleButton.imageTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.white
                    )
                }

                txtviewSnackbarSubcategoryLabel.text = productVM.name

                // The absolute value is used, so a negative price such as -12.5 is shown as the
                // same amount as 12.5.
                val totalValue = numberFormat.format(abs(productVM.priceAPP))
                txtviewSnackbarSubcategoryPriceLabel.text =
                    productVM.points?.let {
                        context.getString(R.string.club_points_value, it.toInt(), totalValue)
                    } ?: totalValue

                // Overrides the label for points-only products. Points of 150.0 with a priceAPP of
                // exactly 0.0 show just the partner points text with 150.
                if ((productVM.points != null) && (productVM.points!! > 0.0) && (productVM.priceAPP == 0.0)) {
                    txtviewSnackbarSubcategoryPriceLabel.text = context.getString(
                        R.string.club_points_partner_value,
                        productVM.points?.toInt()
                    )
                }

                // Recounted on every bind from userPicks. For example, three entries with this
                // product's id give a counter of 3 and a visible remove button.
                selected = userPicks.count { it.id == productVM.id }
                this.updateCounter(selected)

                // An empty URL clears any pending Glide request and image, so a recycled view does
                // not keep another product's photo.
                if (productVM.imageUrl.isNotEmpty()) {
                    Glide.with(context)
                        .load(productVM.imageUrl)
                        .error(R.drawable.square)
                        .transition(DrawableTransitionOptions.with(transitionFactory))
                        .into(imgviewSnackbarSubcategoryPhoto)
                } else {
                    Glide.with(context).clear(imgviewSnackbarSubcategoryPhoto)
                    imgviewSnackbarSubcategoryPhoto.setImageDrawable(null)
                }
            }
        }

        /**
         * Shown only from the partner add branch, when the stored partner quantity is 8.
         */
        fun showQuantityExceptionDialog() {
            RoundedCornersDialog(context, false)
                .iconResource(R.drawable.ic_alert_neutral)
                .middleText("Seu carrinho pode conter até 20 itens de Snackbar, 8 ingressos e 8 produtos de parceiros.")
                .setCentralButton(label = "OK")
                .show()
        }

        /**
         * Disables add once 20 of this product are picked. A count of 0 hides both the remove
         * button and the counter text.
         */
        fun GroupieViewHolder.updateCounter(count: Int) {
            addProductSimpleButton.isEnabled = count < 20

            removeProductSimpleButton.visibility =
                if (count > 0) View.VISIBLE else View.GONE

            countProductsText.text = count.toString()

            countProductsText.visibility =
                if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * A row holding a horizontal list of category names, built from the given category list.
     */
    private inner class ProductCategoryList(val categoryList: List<ProductCategoryVM>) :
        Item() {

        /**
         * Created once per row and reused on every bind. Its setData clears first, so rebinding
         * replaces the categories rather than duplicating them.
         */
        val productCategoryAdapter = ProductCategoryAdapter()

        override fun getLayout(): Int =
            R.layout.item_product_category_grid_catalog

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            with(viewHolder) {
                recyclerViewProductCategoryGrid.layoutManager =
                    LinearLayoutManager(
                        recyclerViewProductCategoryGrid.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                recyclerViewProductCategoryGrid.adapter = productCategoryAdapter
                productCategoryAdapter.setData(categoryList)
            }
        }

        private inner class ProductCategoryAdapter : GroupAdapter<GroupieViewHolder>() {
            fun setData(productCategoryVMList: List<ProductCategoryVM>) {
                clear()
                // Leaves out categories whose id is zero or negative, so only positive ids get a
                // name cell.
                productCategoryVMList.filter{ it.categoryId > 0 }.forEach {
                    add(ProductCategoryItem(it))
                }
            }

            private inner class ProductCategoryItem(val productCategoryVM: ProductCategoryVM) :
                Item() {

                override fun getLayout(): Int = R.layout.item_catalog_categories

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    viewHolder.txtviewSnackbarCategoryLabel.text = productCategoryVM.name
                }
            }
        }


    }
}
