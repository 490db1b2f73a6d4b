/*
 * Builds a Groupie list in which each product with combo suggestions gets a header followed by one
 * row per suggestion, and turns the rows' add and remove taps into Rx streams. setData rebuilds
 * the whole list from the data it is given, so each row shows the counts passed to that call. Taps
 * never change a row's own fields; they only emit events, and new counts appear only after the
 * caller calls setData again.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.getLocale
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat

import kotlin.Unit

import kotlinx.android.synthetic.main.item_header_product_upcharge_list.view.*
import kotlinx.android.synthetic.main.item_product_upcharge_list.view.*

class ProductUpchargeListAdapter(
    val context: Context
) : GroupAdapter<GroupieViewHolder>() {

    // The subjects are private and exposed only as Observable, so outside code can subscribe but
    // cannot emit. Being PublishSubjects, they deliver only taps made after subscription.
    private val onProductAddedSubject: PublishSubject<ProductVM> = PublishSubject.create<ProductVM>()
    val onProductAdded: Observable<ProductVM>
        get() = onProductAddedSubject

    // A removal emits just the suggestion id, while an addition carries the whole ProductVM.
    private val onProductRemovedSubject: PublishSubject<Int> = PublishSubject.create<Int>()
    val onProductRemoved: Observable<Int>
        get() = onProductRemovedSubject

    private val onProceedSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
    val onProceedClicked: Observable<Unit>
        get() = onProceedSubject

    fun setData(productList: List<ProductVM>, selectedProductsIds: List<Int>, snackCartQuantity: Int) {
        // Clearing first means each call replaces the previous rows instead of appending to them.
        this.clear()
        // Products with suggestions are deduplicated by id, and each one adds its header followed
        // by its combo rows, in productList order.
        productList
            .distinctBy { it.id }
            .filter { it.snackComboSuggestions.isNotEmpty()}
            .forEach {
                this.add(ComboHeaderItem(it))
                // selectedQuantity counts how often the suggestion id appears in
                // selectedProductsIds, so [3, 3, 5] gives 2 for id 3. The allowance is 20 minus
                // snackCartQuantity: a cart of 18 leaves 2, while a cart of 20 or more leaves zero
                // or less, which disables adding.
                this.addAll(it.snackComboSuggestions.map { suggestion ->
                    ProductUpchargeListComboItem(
                        suggestion,
                        selectedProductsIds.count { id -> suggestion.id == id },
                        20 - snackCartQuantity
                    )
                })
            }
        // Products without suggestions come after all combo groups as bare headers and keep their
        // order from productList.
        this.addAll(productList
                    .filter { it.snackComboSuggestions.isEmpty() }
                    .map { ComboHeaderItem(it) })
    }

    private class ComboHeaderItem(private val product: ProductVM) : Item() {

        override fun getLayout() = R.layout.item_header_product_upcharge_list

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {

            // The header prefers the first image whose type is 10. When imagens is null or has no
            // image of that type, it falls back to imageUrl.
            val productImages = product.imagens
                ?.filter { image -> image.type == 10 }

            GlideApp
                .with(viewHolder.containerView.upchargeItemImageView)
                .load(
                    if (productImages.isNullOrEmpty()) {
                        product.imageUrl
                    } else {
                        productImages.first().imageURL
                    }
                )
                .placeholder(
                    R.drawable.img_placeholder_rect_large
                )
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.findViewById<ImageView>(R.id.upchargeItemImageView))

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductItemName).text =
                product.name
            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductItemDescription).text =
                product.description
        }
    }


    // The class is inner so that it can reach the adapter's context and subjects.
    private inner class ProductUpchargeListComboItem(
        val suggestion: ProductVM,
        val selectedQuantity: Int,
        val maxQuantityAllowed: Int
    ) : Item() {
        override fun getLayout() = R.layout.item_product_upcharge_list

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val formatter = NumberFormat.getCurrencyInstance(getLocale())

            // Only the row at adapter position 1 hides viewProductUpchargeButton; every other
            // position shows it.
            if (position != 1) {
                viewHolder.containerView.viewProductUpchargeButton.visibility = View.VISIBLE
            } else {
                viewHolder.containerView.viewProductUpchargeButton.visibility = View.GONE
            }

            viewHolder.containerView.findViewById<TextView>(R.id.textViewProductUpchargeName).text =
                    suggestion.name
            viewHolder.containerView.textViewUnitUpchargeCount.text = selectedQuantity.toString()
            // The displayed price is price plus convenienceFee, formatted as currency for
            // getLocale() and placed into the snackbar_unit_value string.
            viewHolder.containerView.textViewUpchargeValue.text = context.getString(
                R.string.snackbar_unit_value, formatter.format(suggestion.price + suggestion.convenienceFee))
            viewHolder.containerView.textViewProductUpchargeDescription.text = suggestion.description

            GlideApp
                .with(context)
                .load(suggestion.imageUrl)
                .placeholder(R.drawable.img_placeholder)
                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                .into(viewHolder.containerView.imgviewProductUpchargeListItem)

            // Dimmed buttons at 0.2 alpha can still be tapped. The listeners below repeat the same
            // checks, so a tap on a dimmed button emits nothing.
            viewHolder.containerView.buttonAddUpchargeProduct.alpha = if (maxQuantityAllowed > 0) 1f else 0.2f
            viewHolder.containerView.buttonRemoveUpchargeProduct.alpha = if (selectedQuantity <= 0) 0.2f else 1f

            viewHolder.containerView.buttonAddUpchargeProduct.setOnClickListener {
                if(maxQuantityAllowed > 0) onProductAddedSubject.onNext(suggestion) }
            viewHolder.containerView.buttonRemoveUpchargeProduct.setOnClickListener {
                if (selectedQuantity > 0) onProductRemovedSubject.onNext(suggestion.id) }
        }
    }
}
