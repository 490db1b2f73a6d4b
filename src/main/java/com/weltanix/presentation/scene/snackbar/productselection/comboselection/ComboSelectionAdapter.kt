/*
 * Builds a Groupie list for picking combo items: for each accompaniment category it adds a header
 * and one row per accompaniment, then, if the product has exclusive suggestions, a second header
 * and one row per suggested product. setData clears and rebuilds the whole list from the current
 * picks and returns whether every category holds exactly its allowed number of picks. Rows never
 * change counts on their own; their plus and minus clicks are pushed through PublishSubjects
 * exposed as onAccompanimentAdded/Removed and onProductAdded/Removed. An observer has to update
 * the picks and call setData again before new counts show. Each row disposes its click
 * subscriptions on unbind, and isPrime switches every row to its *_prime layout.
 */
package com.weltanix.presentation.scene.snackbar.productselection.comboselection

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.clicks
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.snackbar.productselection.AccompanimentProductVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_new_product.view.*
import kotlinx.android.synthetic.main.item_product_section_header.view.*
import kotlinx.android.synthetic.main.item_product_simple.view.*
import java.text.NumberFormat

/**
 * context supplies strings, plurals and the Glide request scope; isPrime is read by every inner
 * item's getLayout.
 */
class ComboSelectionAdapter(val context: Context, val isPrime : Boolean = false): GroupAdapter<GroupieViewHolder>()  {

    private var selected: Int = 0
    /**
     * Shared state filled while one category is scanned and reset to false after its header is
     * added, so a flag from one category never reaches the next header.
     */
    private var hasRefill: Boolean = false
    /**
     * Evaluates to 19 and is passed to suggestion rows as both the per-product limit and the total
     * limit.
     */
    private val MAX_SUGGESTIONS = 20 - 1

    /**
     * The subjects stay private and are exposed only as Observable, so callers can subscribe but
     * never emit; these carry accompaniment ids.
     */
    private val onAddAccompaniment = PublishSubject.create<Int>()
    private val onRemoveAccompaniment = PublishSubject.create<Int>()
    val onAccompanimentAdded: Observable<Int> = onAddAccompaniment
    val onAccompanimentRemoved: Observable<Int> = onRemoveAccompaniment

    /**
     * These carry the whole ProductVM of a suggestion row rather than an id.
     */
    private val onAddProduct = PublishSubject.create<ProductVM>()
    private val onRemoveProduct = PublishSubject.create<ProductVM>()

    val onProductAdded: Observable<ProductVM> = onAddProduct
    val onProductRemoved: Observable<ProductVM> = onRemoveProduct


    /**
     * Pick lists may repeat an id, and each repeat counts as one more unit of that item. Returns
     * true only if there is at least one category and every category is filled exactly; an empty
     * category list returns false.
     */
    fun setData(
        product: ProductVM,
        accompanimentCategoryList: List<ProductAccompanimentCategoryVM>,
        userPickedAccompaniments: List<Int>,
        userPickedProduct: List<ProductPickVM>
    ): Boolean {
        // Drops all previous groups, so a rebuild replaces the list instead of appending to it.
        clear()

        // Starts as true only when categories exist, then is narrowed once per category below.
        var sectionSelectionCompleted = accompanimentCategoryList.isNotEmpty()
        // Despite its name this is the list of picked suggestion ids: its size is the total number
        // of suggestion units picked, and repeats of an id give that product's quantity.
        val productListCount = userPickedProduct.map { it.id }

        for (category in accompanimentCategoryList) {

            // map is run only for its side effect: hasRefill becomes true when any accompaniment
            // name, lowercased, contains both "refil" and "pipoca".
            val hasRefillProduct = category.accompanimentProducts.map {
                if (it.name.lowercase().contains("refil") &&
                    it.name.lowercase().contains("pipoca")
                )
                    hasRefill = true
            }

            // A null description falls back to the placeholder string; allowedProductQuantity both
            // selects the plural form and fills it, so 2 gives the plural text for two with "2"
            // inserted.
            add(
                ComboListSectionHeader(
                    category.description ?: context.getString(R.string.subcategory_description_placeholder),
                    context.resources.getQuantityString(R.plurals.subcategory_choose_option, category.allowedProductQuantity, category.allowedProductQuantity),
                    true,
                    hasRefill = hasRefill
                )
            )

            // Counts the picks that belong to this category, repeats included; picks [5, 5, 7]
            // with accompaniments 5 and 8 give 2.
            val selectedInSection = userPickedAccompaniments.filter { userPick ->
                category.accompanimentProducts.any { it.id == userPick }
            }.size

            category.accompanimentProducts.forEachIndexed { index, accompaniment ->

                val selectedQuantity = userPickedAccompaniments.filter { it == accompaniment.id }.size

                // index != 0 hides the divider above each section's first row;
                // allowedProductQuantity is passed as both the per-item and the total limit, so a
                // single accompaniment may take the whole allowance.
                add(ComboListItem(accompaniment, selectedQuantity, selectedInSection, index != 0, category.allowedProductQuantity, category.allowedProductQuantity))
            }
            // One under- or over-filled category makes the result false for good.
            sectionSelectionCompleted = sectionSelectionCompleted && category.allowedProductQuantity == selectedInSection
            hasRefill = false
        }

        // Comparing with true treats a null suggestion list the same as an empty one.
        if (product.exclusiveSuggestedProducts?.isNotEmpty() == true) {
            add(
                ProductListComboSectionHeader(
                    context.getString(R.string.subcategory_something_else_suggestions)
                )
            )

            product.exclusiveSuggestedProducts?.let {
                it.forEachIndexed { index, product ->
                    val selectedQuantity = productListCount.filter { it == product.id }.size

                    // Suggestions are never shown as pre-order; every row receives the same total,
                    // productListCount.size, to check against the limit.
                    add(ProductListItem(product, selectedQuantity, false, productListCount.size, index != 0, MAX_SUGGESTIONS, MAX_SUGGESTIONS))
                }
            }
        }

        return sectionSelectionCompleted
    }

    /**
     * Section header for an accompaniment category, with an optional refill notice.
     */
    private inner class ComboListSectionHeader(
        val title: String,
        val subtitle: String? = null,
        val showRequired: Boolean = false,
        val hasRefill: Boolean = false
    ) : Item() {

        override fun getLayout() =
            if (isPrime) R.layout.item_product_section_header_prime else R.layout.item_product_section_header

        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
            viewHolder.containerView.titleText.text = title
            viewHolder.containerView.subtitleText.text = subtitle
            viewHolder.containerView.subtitleText.visibility =
                    (!subtitle.isNullOrEmpty()).toVisibility()
            viewHolder.containerView.requiredTag
                .visibility = showRequired.toVisibility()
            // The refill line is shown only for a category whose accompaniments matched the refill
            // check in setData.
            if(hasRefill) viewHolder.containerView.refillText.visibility = View.VISIBLE else viewHolder.containerView.refillText.visibility = View.GONE
        }
    }

    /**
     * One accompaniment row: its counts and limits are fixed at construction and drive the minus
     * visibility and the plus dimming.
     */
    private inner class ComboListItem(
        val accompaniment: AccompanimentProductVM,
        var selectedQuantity: Int,
        var totalSelected: Int,
        val showDivider: Boolean,
        val allowedQuantity: Int? = null,
        val allowedTotalQuantity: Int = 20
    ): Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun getLayout() =
            if (isPrime) R.layout.item_product_simple_prime else R.layout.item_product_simple

        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
            // Without a per-item limit, one accompaniment may reach the full total.
            val maxAccompanimentQuantityPerProduct = this.allowedQuantity ?: allowedTotalQuantity
            if(showDivider) viewHolder.containerView.viewProductSimpleList.visibility = View.VISIBLE
            else viewHolder.containerView.viewProductSimpleList.visibility = View.GONE
            viewHolder.containerView.textViewProductSimpleName.text = accompaniment.name

            // Accompaniment rows never show a price or a description.
            viewHolder.containerView.textViewProductSimpleValue.visibility = false.toVisibility()
            viewHolder.containerView.textViewProductSimpleDescription.visibility = false.toVisibility()
            viewHolder.containerView.textViewProductSimpleCount.text = selectedQuantity.toString()

            // The default square image shows while loading and when loading fails.
            Glide.with(context)
                .load(accompaniment.imageUrl)
                .error(R.drawable.ic_default_square)
                .placeholder(R.drawable.ic_default_square)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .into(viewHolder.containerView.imgviewProductSimpleItem)

            viewHolder.containerView.moreLessProductSimpleButtonLayout
                .visibility = true.toVisibility()

            // At zero the minus button and the count are both hidden.
            viewHolder.containerView.lessProductSimpleButton
                .visibility = (selectedQuantity > 0).toVisibility()

            viewHolder.containerView.textViewProductSimpleCount
                .visibility = (selectedQuantity > 0).toVisibility()


            // Plus is only dimmed, not disabled, when either the per-item limit or the section
            // total is reached, so the click handler below checks the limits again.
            if(selectedQuantity == maxAccompanimentQuantityPerProduct || totalSelected == allowedTotalQuantity) {
                viewHolder.containerView.moreProductSimpleButton.alpha = 0.2f
            } else {
                viewHolder.containerView.moreProductSimpleButton.alpha = 1f
            }

            // Emits only while both limits have room; otherwise the click is ignored. The counts
            // are those of this row object, so they change only when setData builds new rows.
            viewHolder.containerView.moreProductSimpleButton
                .clicks().subscribe {
                    if (selectedQuantity < maxAccompanimentQuantityPerProduct && totalSelected < allowedTotalQuantity ){
                        onAddAccompaniment.onNext(accompaniment.id)
                    }
                }.addTo(disposables)

            viewHolder.containerView.lessProductSimpleButton
                .clicks().subscribe {
                    if(selectedQuantity > 0) onRemoveAccompaniment.onNext(accompaniment.id)
                    viewHolder.containerView.moreProductSimpleButton.isEnabled = true
                }.addTo(disposables)

        }

        /**
         * Disposing before super.unbind keeps click subscriptions from a previous bind from firing
         * for a recycled view.
         */
        override fun unbind(holder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }

    }


    /**
     * Header for the suggestions section; it has no refill line.
     */
    private inner class ProductListComboSectionHeader(
        val title: String,
        val subtitle: String? = null,
        val showRequired: Boolean = false
    ) : Item() {

        override fun getLayout() =
            if (isPrime) R.layout.item_product_section_header_prime else R.layout.item_product_section_header

        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
            viewHolder.containerView.titleText.text = title
            viewHolder.containerView.subtitleText.text = subtitle
            viewHolder.containerView.subtitleText.visibility =
                    (!subtitle.isNullOrEmpty()).toVisibility()
            viewHolder.containerView.requiredTag
                .visibility = showRequired.toVisibility()
        }
    }


    /**
     * One suggested product row, with price, tax and discount text and the same plus and minus
     * pattern as the accompaniment rows.
     */
    private inner class ProductListItem(
        val product: ProductVM,
        var selectedQuantity: Int,
        val isPreOrder: Boolean,
        var totalSelected: Int,
        val showDivider: Boolean,
        val allowedQuantity: Int? = null,
        val allowedTotalQuantity: Int = 20,
        val reduceValue: Double = 0.0
    ): Item(), DisposableHolder by DisposableHolderDelegate() {

        override fun getLayout() =
            if(isPrime) R.layout.item_new_product_prime else R.layout.item_new_product

        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
            // Currency formatting follows the shared locale value imported from the common
            // presentation package.
            val priceFormat = NumberFormat.getCurrencyInstance(locale)
            val maxProductQuantity = this.allowedQuantity ?: allowedTotalQuantity

            // Only the non-pre-order case is handled here; for pre-order rows these views keep
            // whatever state the layout or an earlier bind left.
            if (!isPreOrder) {
                viewHolder.containerView.txtviewNewProductPreOrder.visibility = View.GONE
                viewHolder.containerView.spaceProductList.visibility = View.VISIBLE
            }

            if(showDivider) viewHolder.containerView.viewNewProductList.visibility = View.VISIBLE
            else viewHolder.containerView.viewNewProductList.visibility = View.GONE

            var price = product.price
            var tax = product.convenienceFee
            // Products from the CLUB partner show zero for both price and fee.
            if(product.partner == Partner.CLUB) {
                price = 0.0
                tax = 0.0
            }

            viewHolder.containerView.textViewNewProductValue.text =
                priceFormat.format(price)

            // With the app discount, the single price is hidden and a from/to pair shows price and
            // priceAPP.
            if (product.showDiscountAPP) {
                viewHolder.containerView.textViewNewProductValue.visibility = View.GONE
                viewHolder.containerView.llFromTo.visibility = View.VISIBLE
                viewHolder.containerView.txtProductValueDiscountFrom.text =
                    priceFormat.format(price)
                viewHolder.containerView.txtProductValueDiscountTo.text =
                    priceFormat.format(product.priceAPP)
            }
            // By default this shows price minus fee and fee minus indoorDiscount (0 when null).
            // With price 20 and fee 2 that gives 18 and 2. If indoorDiscount is 0.5, the block
            // below replaces it with 20 and 1.5.
            viewHolder.containerView.textViewTaxInfo.apply {
                text = context.getString(
                    R.string.snackbar_unit_value_and_tax,
                    priceFormat.format(price - tax),
                    priceFormat.format(tax - (product.indoorDiscount ?: 0.0))
                )
                if (product.indoorDiscount != null) {
                    text = context.getString(
                        R.string.snackbar_unit_value_and_tax,
                        priceFormat.format(price),
                        priceFormat.format(tax - product.indoorDiscount!!)
                    )
                }
            }
            viewHolder.containerView.textViewNewProductDescription.visibility =
                false.toVisibility()

            viewHolder.containerView.textViewNewProductDescription.text =
                   product.description

            viewHolder.containerView.textViewNewProductCount.text =
                selectedQuantity.toString()

            // A non-empty txAcompanhamentoProduto adds a second line to the name and takes the
            // accompaniment image instead of the product's own.
            if (!product.txAcompanhamentoProduto.isNullOrEmpty()) {
                viewHolder.containerView.textViewNewProductName.text = "${product.name}\n${product.txAcompanhamentoProduto}"
                Glide.with(context)
                    .load(product.acompanhamentoUrlImagem)
                    .error(R.drawable.square)
                    .placeholder(R.drawable.square)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(viewHolder.containerView.imgviewNewProductItem)
            } else {
                viewHolder.containerView.textViewNewProductName.text = product.name

                // Prefers the first image whose type is 10 and falls back to imageUrl when none
                // matches or imagens is null.
                val niteroi = product.imagens?.filter { it.type == 10 }

                Glide.with(context)
                    .load(
                        if (niteroi.isNullOrEmpty()) {
                            product.imageUrl
                        } else {
                            niteroi.first().imageURL
                        }
                    )
                    .error(R.drawable.square)
                    .placeholder(R.drawable.square)
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(viewHolder.containerView.imgviewNewProductItem)
            }

            // The checkbox is always hidden in this list; the plus and minus controls are used
            // instead.
            viewHolder.containerView.productCheckBox
                .visibility = false.toVisibility()

            viewHolder.containerView.moreLessNewProductButtonLayout
                .visibility = true.toVisibility()

            viewHolder.containerView.lessNewProductButton
                .visibility = (selectedQuantity > 0).toVisibility()

            viewHolder.containerView.textViewNewProductCount
                .visibility = (selectedQuantity > 0).toVisibility()

            // Dimmed at 0.2 alpha when this product or the whole suggestion total hits its limit;
            // clicks are still delivered and checked below.
            if(selectedQuantity == maxProductQuantity || totalSelected == allowedTotalQuantity) {
                viewHolder.containerView.moreNewProductButton.alpha = 0.2f
            } else {
                viewHolder.containerView.moreNewProductButton.alpha = 1.0f
            }

            viewHolder.containerView.moreNewProductButton
                .clicks().subscribe {
                    if (selectedQuantity < maxProductQuantity && totalSelected < allowedTotalQuantity){
                        // Add is emitted only for products with null or empty
                        // accompanimentCategories, so products that have categories never emit
                        // from this button.
                        if (product.accompanimentCategories.isNullOrEmpty()) {
                            onAddProduct.onNext(product)
                        }
                    }
                }.addTo(disposables)

            viewHolder.containerView.lessNewProductButton
                .clicks().subscribe {
                    // Remove is emitted once, and the local count is then set to 0, so further
                    // minus clicks on this bound row emit nothing until setData builds it again.
                    if(selectedQuantity > 0) {
                        onRemoveProduct.onNext(product)
                        selectedQuantity = 0
                        viewHolder.containerView.moreNewProductButton.isEnabled = true
                    }
                }.addTo(disposables)

        }

        /**
         * Same disposal as the accompaniment row, so a recycled view does not emit events for the
         * product it showed before.
         */
        override fun unbind(holder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) {
            disposeAll()
            super.unbind(holder)
        }
    }

}
