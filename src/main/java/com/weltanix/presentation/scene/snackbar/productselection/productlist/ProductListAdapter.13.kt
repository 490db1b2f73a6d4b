package com.weltanix.presentation.scene.snackbar.productselection.productlist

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
import com.weltanix.presentation.scene.snackbar.productselection.AccompSelect
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.item_new_product_more.*
import kotlinx.android.synthetic.main.item_product_section_header.*
import java.text.NumberFormat

/**
 * Picks made in any row are tracked in these adapter-wide lists, so they survive rebinding of
 * individual rows.
 */
class ProductListAdapter(
    val context: Context,
    val isPrime: Boolean
) : GroupAdapter<GroupieViewHolder>() {
    //Init itens - START
    private var isButtonProceedVisible = false
    private var buttomProceed = mutableListOf<ButtonToProceed>()
    private var userPicksSecond = mutableListOf<Int>()
    private var userPicksThird = mutableListOf<Int>()
    private var userPicksMore = mutableListOf<Int>()
    private var productPicksToCart = mutableListOf<ProductPickVM>()
    private var productPicksToCartWithMore = arrayListOf<ProductPickVM>()
    private var hashMapSelectdsMoreToRemove = arrayListOf<AccompSelect>()
    private var hashMapSelectdsMore = mutableListOf<AccompSelect>()
    //Init itens - END

    private inner class ProductListMoreHeader(
        val title: String,
        val subtitle: String? = null,
        val showRequired: Boolean = false
    ) :
        Item() {
        // Prime users get a separate layout. Both layouts must provide the same view ids.
        override fun getLayout(): Int = if (isPrime) {
            R.layout.item_product_section_header_prime
        } else {
            R.layout.item_product_section_header
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.titleText.text = title
            viewHolder.subtitleText.text = subtitle
            // The subtitle is hidden when null or empty.
            viewHolder.subtitleText.visibility = (!subtitle.isNullOrEmpty()).toVisibility()
            viewHolder.requiredTag.visibility = showRequired.toVisibility()
            // Refill text never appears in this header.
            viewHolder.refillText.visibility = View.GONE
        }
    }

    /**
     * Product row with plus and minus buttons for extra picks. Picks, totals and proceed buttons
     * live in the adapter, so every row shares them.
     */
    private inner class ProductListItemMore(
        val product: ProductVM,
        var selectedQuantity: Int,
        val isPreOrder: Boolean,
        var totalSelected: Int,
        val showDivider: Boolean,
        val allowedQuantity: Int? = 19,
        val allowedTotalQuantity: Int = 19,
        val reduceValue: Double = 0.0,
    ) :
        Item(), DisposableHolder by DisposableHolderDelegate() {
        override fun getLayout(): Int = if (isPrime) {
            R.layout.item_new_product_more_prime
        } else {
            R.layout.item_new_product_more
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val format = NumberFormat.getCurrencyInstance(locale)
            // A null per-item limit falls back to the total limit. Both default to 19.
            val allowedAmount = allowedQuantity ?: allowedTotalQuantity
            if (!isPreOrder) {
                viewHolder.txtviewNewProductPreOrderMore.visibility = View.GONE
                viewHolder.spaceProductListMore.visibility = View.VISIBLE
            }
            if (showDivider) {
                viewHolder.viewNewProductListMore.visibility = View.VISIBLE
            } else {
                viewHolder.viewNewProductListMore.visibility = View.GONE
            }

            var value = product.price
            var fee = product.convenienceFee

            // CLUB products are displayed as free, with no fee, whatever their price.
            if (product.partner == Partner.CLUB) {
                value = 0.0
                fee = 0.0
            }

            viewHolder.textViewNewProductValueMore.text = format.format(value)

            // The discounted layout hides the single price and shows the price and priceAPP as a
            // from/to pair.
            if (product.showDiscountAPP) {
                viewHolder.textViewNewProductValueMore.visibility = View.GONE
                viewHolder.llFromToMore.visibility = View.VISIBLE

                viewHolder.txtProductValueDiscountFromMore.text = format.format(value)
                viewHolder.txtProductValueDiscountToMore.text =
                    format.format(product.priceAPP)
            }

            // Shows the unit value net of fee and the fee net of any indoor discount. With price
            // 20.00, fee 2.00 and no discount, this gives 18.00 and 2.00.
            viewHolder.textViewTaxInfoMore.text = viewHolder.textViewTaxInfoMore.context.getString(
                R.string.snackbar_unit_value_and_tax,
                format.format(value - fee),
                format.format(fee - (product.indoorDiscount ?: 0.0))
            )

            // With an indoor discount the first figure is the full price instead. With price
            // 20.00, fee 2.00 and discount 0.50, this gives 20.00 and 1.50.
            if (product.indoorDiscount != null) {
                viewHolder.textViewTaxInfoMore.text =
                    viewHolder.textViewTaxInfoMore.context.getString(
                        R.string.snackbar_unit_value_and_tax,
                        format.format(value),
                        format.format(fee - product.indoorDiscount)
                    )
            }

            // The description text is set but kept hidden.
            viewHolder.textViewNewProductDescriptionMore.visibility = false.toVisibility()
            viewHolder.textViewNewProductDescriptionMore.text =
                product.description

            viewHolder.textViewNewProductCountMore.text = selectedQuantity.toString()
            viewHolder.textViewNewProductNameMore.text = product.name

            // An image of type 10 is preferred. Otherwise product.imageUrl is loaded, with the
            // square drawable shown while loading and on error.
            val images = product.imagens?.filter { img ->
                img.type == 10
            }

            Glide.with(context)
                .load(if (images.isNullOrEmpty()) product.imageUrl else images.first().imageURL)
                .error(R.drawable.square)
                .placeholder(R.drawable.square)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .into(viewHolder.imgviewNewProductItemMore)

            viewHolder.productCheckBoxMore.visibility = false.toVisibility()
            viewHolder.moreLessNewProductButtonLayoutMore.visibility = true.toVisibility()
            // Minus button and count are shown only for a positive quantity, unless a per-position
            // entry overrides them below.
            viewHolder.lessNewProductButtonMore.visibility = (selectedQuantity > 0).toVisibility()
            viewHolder.textViewNewProductCountMore.visibility = (selectedQuantity > 0).toVisibility()

            // Per-position counts override the selectedQuantity display. Entries are keyed by the
            // adapter position passed to bind, not by product id.
            if (hashMapSelectdsMore.isNotEmpty()) {
                hashMapSelectdsMore.forEach { sel ->
                    if (position == sel.position) {
                        viewHolder.lessNewProductButtonMore.visibility = true.toVisibility()
                        viewHolder.textViewNewProductCountMore.visibility = true.toVisibility()
                        viewHolder.textViewNewProductCountMore.text = sel.quantity.toString()
                        viewHolder.productCheckBoxMore.visibility = false.toVisibility()
                    }

                    // Runs for every entry, so a count of "0" hides the minus button and the count
                    // whichever entry set it.
                    if (viewHolder.textViewNewProductCountMore.text == "0") {
                        viewHolder.lessNewProductButtonMore.visibility = false.toVisibility()
                        viewHolder.textViewNewProductCountMore.visibility = false.toVisibility()
                    }
                }
            }


            // The plus button is dimmed when the third-pick list, or the second-pick list if the
            // third is empty, holds exactly allowedAmount ids. Clicks are still received and are
            // capped separately below.
            if (userPicksThird.isEmpty()) {
                if (userPicksSecond.size == allowedAmount) {
                    viewHolder.moreNewProductButtonMore.alpha = 0.2f
                } else {
                    viewHolder.moreNewProductButtonMore.alpha = 1f
                }
            } else {
                if (userPicksThird.size == allowedAmount) {
                    viewHolder.moreNewProductButtonMore.alpha = 0.2f
                } else {
                    viewHolder.moreNewProductButtonMore.alpha = 1f
                }
            }


            /*Add more to cart - START*/
            viewHolder.moreNewProductButtonMore.clicks().subscribe {
                // Caps the total number of extra picks across all items at allowedAmount. Clicks
                // beyond it do nothing.
                if (userPicksMore.size < allowedAmount) {
                    userPicksMore.add(product.id)
                    val resultados: MutableList<AccompSelect> =
                        hashMapSelectdsMore.filter { sel -> sel.position == position }
                            .toMutableList()


                    // An existing entry for this position is replaced by one with quantity plus
                    // one. For example, (3, 2) becomes (3, 3). A first click adds (position, 1).
                    if (hashMapSelectdsMore.isNotEmpty() && resultados.isNotEmpty()) {
                        hashMapSelectdsMore.forEach { sel ->
                            if (sel.position == position) {
                                hashMapSelectdsMoreToRemove.add(
                                    AccompSelect(
                                        position,
                                        sel.quantity
                                    )
                                )
                            }
                        }
                    } else {
                        hashMapSelectdsMore.add(
                            AccompSelect(
                                position,
                                quantity = 1
                            )
                        )
                    }

                    if (hashMapSelectdsMoreToRemove.isNotEmpty()) {
                        val quantityAtual = hashMapSelectdsMoreToRemove.first().quantity
                        hashMapSelectdsMore.add(
                            AccompSelect(
                                hashMapSelectdsMoreToRemove.first().position,
                                quantity = quantityAtual + 1
                            )
                        )
                        // Removal targets the copy built above, so the old entry is only dropped
                        // if AccompSelect equals it by value.
                        hashMapSelectdsMore.remove(hashMapSelectdsMoreToRemove.first())
                    }
                    // The scratch list is reset so the next click starts without stale entries.
                    hashMapSelectdsMoreToRemove = arrayListOf()

                    viewHolder.lessNewProductButtonMore.visibility = (userPicksMore.size > 0).toVisibility()
                    viewHolder.textViewNewProductCountMore.visibility = (userPicksMore.size > 0).toVisibility()

                    //Add itens no controle interno
                    productPicksToCart.add(
                        ProductPickVM(
                            product.id,
                            null
                        )
                    )

                    productPicksToCartWithMore.add(
                        ProductPickVM(
                            product.id,
                            null
                        )
                    )
                    //Add itens no controle interno

                    //Faz o controle do valor total da compra
                    productValueSum += product.priceAPP

                    //Soma + 1 no índice dos botões de proceed to checkout
                    buttonIndex++


                    /*Trabalha a lista de botões*/
                    if (buttomProceed.size > 0) {
                        // Both branches append a button carrying the running total and the next
                        // index, then add the whole button list to the adapter.
                        buttomProceed.add(
                            ButtonToProceed(
                                value = productValueSum,
                                pick = productPicksToCartWithMore,
                                productGroups = null, isShowButton = true, index = buttonIndex
                            )
                        )
                        addAll(buttomProceed)
                    } else {
                        buttomProceed.add(
                            ButtonToProceed(
                                value = productValueSum,
                                pick = productPicksToCartWithMore,
                                productGroups = null, isShowButton = true, index = buttonIndex
                            )
                        )
                        addAll(buttomProceed)
                    }

                    isButtonProceedVisible = true
                    // Rebinds every item so counts and plus-button dimming reflect the new pick
                    // lists.
                    this@ProductListAdapter.notifyDataSetChanged()
                }
            }.addTo(disposables)
            /*Add more to cart - END*/


            /*Remove more product - START*/
            viewHolder.lessNewProductButtonMore.clicks().subscribe {
                // Removes one occurrence of the id, so one click undoes one pick.
                userPicksMore.remove(product.id)

                productPicksToCart.remove(
                    ProductPickVM(
                        product.id,
                        null
                    )
                )

                productPicksToCartWithMore.remove(
                    ProductPickVM(
                        product.id,
                        null
                    )
                )

                // The running total drops by priceAPP, matching what each add click contributed.
                productValueSum -= product.priceAPP

                // Iterates over a copy because entries are added to the list inside the loop
                hashMapSelectdsMore.toList().forEach { sel ->
                    if (sel.position == position) {
                        hashMapSelectdsMoreToRemove.add(
                            AccompSelect(
                                position,
                                sel.quantity
                            )
                        )
                        // An entry at quantity 1 is removed without a replacement, so no
                        // zero-count entries remain.
                        if (sel.quantity > 1) {
                            hashMapSelectdsMore.add(
                                AccompSelect(
                                    position,
                                    quantity = sel.quantity - 1
                                )
                            )
                        }
                    }
                }

                if (hashMapSelectdsMoreToRemove.isNotEmpty()) {
                    hashMapSelectdsMore.remove(hashMapSelectdsMoreToRemove.first())
                }
                hashMapSelectdsMoreToRemove = arrayListOf()

                /*Limpa a lista dos posicionais caso todos os itens foram removidos*/
                if (productPicksToCartWithMore.isEmpty()) {
                    hashMapSelectdsMore = arrayListOf()
                }

                // The index grows on removal too, so every click yields a button with a new index.
                buttonIndex++ //Soma + 1 no índice dos botões de proceed to checkout
                if (buttomProceed.size > 0) {
                    buttomProceed.add(
                        ButtonToProceed(
                            value = productValueSum, pick = productPicksToCartWithMore,
                            productGroups = null, isShowButton = true, index = buttonIndex
                        )
                    )
                    addAll(buttomProceed)
                } else {
                    buttomProceed.add(
                        ButtonToProceed(
                            value = productValueSum, pick = productPicksToCartWithMore,
                            productGroups = null, isShowButton = true, index = buttonIndex
                        )
                    )
                    addAll(buttomProceed)
                }

                isButtonProceedVisible = true
                this@ProductListAdapter.notifyDataSetChanged()
            }.addTo(disposables)
            /*Remove more product - END*/
        }

        /**
         * Every bind subscribes new click handlers, so disposing here keeps a recycled view from
         * firing the handlers of the item it showed before.
         */
        override fun unbind(viewHolder: GroupieViewHolder) {
            disposeAll()
            super.unbind(viewHolder)
        }
    }
}
