/*
 * Shows a cancelable upsell dialog for the selected snack products and reports the user's choice
 * through two RxJava subjects. A caller builds it with newInstance, which sets selectedProducts
 * before the view exists. onViewCreated then chooses a layout from the first product's data: a
 * combo suggestion with a computed price difference, or, by suggestionModel, a from/to swap or a
 * single add-on card. Confirm emits on onConfirmClickCombo and cancel emits the original list on
 * onConfirmClickIndividual, and both then dismiss. Subscribers must attach before the view is
 * created, because a PublishSubject replays nothing and the no-match path emits during
 * onViewCreated.
 */
package com.weltanix.presentation.scene.snackbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM

import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat

class ComboUpsellDialogFragment : DialogFragment() {

    /**
     * Must be set before onViewCreated, either by newInstance or by state restore. Every branch
     * reads its first element, so an empty list throws NoSuchElementException.
     */
    lateinit var selectedProducts: List<ProductVM>
    /**
     * Assigned only in the non-combo branch of onViewCreated, and the confirm listener reads it
     * only on that path.
     */
    lateinit var productUpsellTo: List<ProductVM>

    /**
     * Carries the list to add and an int tag: 0 for the combo path, otherwise the first product's
     * suggestionModel.
     */
    val onConfirmClickCombo: PublishSubject<Pair<List<ProductVM>, Int>> = PublishSubject.create()

    /**
     * Emits the unchanged selection when the user declines, or at once when no exclusive
     * suggestion matches.
     */
    val onConfirmClickIndividual: PublishSubject<List<ProductVM>> = PublishSubject.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_combo_upsell, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true

        when {
            // The branch is chosen by the first product only, but the suggestion shown comes from
            // the last product with any combo suggestions, which may be a different one.
            selectedProducts.first().snackComboSuggestions.isNotEmpty() -> {
                val product = selectedProducts.lastOrNull { it.snackComboSuggestions.isNotEmpty() }
                product?.let {
                    // Only the first combo suggestion is displayed. If it is null, nothing below
                    // is filled and the inflated layout keeps its defaults.
                    val compatibleProduct = product.snackComboSuggestions.firstOrNull()
                    compatibleProduct?.let {
                        GlideApp.with(view.findViewById<ImageView>(R.id.ivUpsellCombo))
                            .load(it.imageUrl)
                            .placeholder(R.drawable.ic_default_vertical)
                            .into(view.findViewById(R.id.ivUpsellCombo))

                        // App prices are used for whichever side has the app discount enabled
                        val priceUpgrade = if (it.showDiscountAPP && product.showDiscountAPP) it.priceAPP - product.priceAPP
                        else if (it.showDiscountAPP && !product.showDiscountAPP) it.priceAPP - product.price
                        else if (!it.showDiscountAPP && product.showDiscountAPP) it.price - product.priceAPP
                        else it.price - product.price

                        // Example: a suggestion with app discount at priceAPP 12.00 and a product
                        // without it at price 8.00 give a priceUpgrade of 4.00, which is formatted
                        // as locale currency into the title.
                        view.findViewById<TextView>(R.id.txtUpsellTitle).text =
                            context?.getString(R.string.upsell_title, NumberFormat.getCurrencyInstance(locale).format(priceUpgrade))

                        view.findViewById<TextView>(R.id.txtUpsellProductName).text = it.name
                        // The product line shows the suggestion's regular price, even when the
                        // difference above used its app price.
                        view.findViewById<TextView>(R.id.txtUpsellProductPrice).text = NumberFormat.getCurrencyInstance(locale).format(it.price)
                    }
                }
            }
            else -> {
                // Keeps every exclusive suggestion whose id equals the first product's
                // suggestionId. Later code uses only the first match.
                productUpsellTo = selectedProducts.first().exclusiveSuggestedProducts.filter { product ->
                    product.id == selectedProducts.first().suggestionId
                }

                // Returning here skips wiring both buttons, so the caller receives the individual
                // choice with no user interaction.
                if (productUpsellTo.isEmpty()) {
                    onConfirmClickIndividual.onNext(selectedProducts)
                    return
                }

                // When suggestionModel is null the views stay as inflated, and confirm then emits
                // nothing but still dismisses.
                if (selectedProducts.first().suggestionModel != null) {
                    view.findViewById<LinearLayout>(R.id.ll_upsell).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.ivUpsellCombo).visibility = View.GONE
                    view.findViewById<TextView>(R.id.txtUpsellProductName).visibility = View.GONE
                    view.findViewById<TextView>(R.id.txtUpsellProductPrice).visibility = View.GONE

                    // Model 30 shows the from and to products side by side. Its price difference
                    // is taken from suggestionPriceUpgrade rather than computed here.
                    if (selectedProducts.first().snackComboSuggestions.isEmpty() && selectedProducts.first().suggestionModel == 30) {
                        view.findViewById<TextView>(R.id.txtUpsellTitle).text = context?.getString(
                            R.string.upsell_title_popcorn,
                            NumberFormat.getCurrencyInstance(locale).format(selectedProducts.first().suggestionPriceUpgrade)
                        )

                        GlideApp.with(view.findViewById<ImageView>(R.id.iv_upsell_from))
                            .load(selectedProducts.first().imageUrl)
                            .placeholder(R.drawable.ic_default_vertical)
                            .into(view.findViewById(R.id.iv_upsell_from))

                        GlideApp.with(view.findViewById<ImageView>(R.id.iv_upsell_to))
                            .load(productUpsellTo.first().imageUrl)
                            .placeholder(R.drawable.ic_default_vertical)
                            .into(view.findViewById(R.id.iv_upsell_to))

                        view.findViewById<TextView>(R.id.txt_upsell_from).text = selectedProducts.first().name
                        view.findViewById<TextView>(R.id.txt_upsell_to).text = productUpsellTo.first().name

                    } else if (selectedProducts.first().snackComboSuggestions.isEmpty() && selectedProducts.first().suggestionModel == 40) {
                        // Model 40 reverses the visibility set just above, showing one product
                        // card with the suggested product's name and regular price.
                        view.findViewById<LinearLayout>(R.id.ll_upsell).visibility = View.GONE
                        view.findViewById<ImageView>(R.id.ivUpsellCombo).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.txtUpsellProductName).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.txtUpsellProductPrice).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.txtUpsellTitle).text = context?.getString(R.string.upsell_title_add_more)

                        GlideApp.with(view.findViewById<ImageView>(R.id.ivUpsellCombo))
                            .load(productUpsellTo.first().imageUrl)
                            .placeholder(R.drawable.ic_default_vertical)
                            .into(view.findViewById(R.id.ivUpsellCombo))

                        view.findViewById<TextView>(R.id.txtUpsellProductName).text = productUpsellTo.first().name
                        view.findViewById<TextView>(R.id.txtUpsellProductPrice).text =
                            NumberFormat.getCurrencyInstance(locale).format(productUpsellTo.first().price)
                    }
                }
            }
        }

        view.findViewById<AppCompatButton>(R.id.buttonComboSuggestionDialogConfirm).setOnClickListener {

            // These checks run in the same order as onViewCreated, so the emitted pair matches the
            // layout that was shown.
            if (selectedProducts.first().snackComboSuggestions.isNotEmpty()) {
                onConfirmClickCombo.onNext(Pair(selectedProducts, 0))
            } else if (selectedProducts.first().suggestionModel != null) {
                if (selectedProducts.first().suggestionModel == 30) {
                    onConfirmClickCombo.onNext(Pair(productUpsellTo, selectedProducts.first().suggestionModel!!))
                }
                if (selectedProducts.first().suggestionModel == 40) {
                    onConfirmClickCombo.onNext(Pair(productUpsellTo, selectedProducts.first().suggestionModel!!))
                }
            }

            // Dismissal runs on every path, including a non-null suggestionModel other than 30 or
            // 40, where nothing is emitted.
            dismiss()
        }

        view.findViewById<TextView>(R.id.buttonComboSuggestionDialogCancel).setOnClickListener {
            // Cancel always hands back the original selection, whichever layout was shown.
            onConfirmClickIndividual.onNext(selectedProducts)
            dismiss()
        }
    }

    companion object {
        val className: String = ComboUpsellDialogFragment::class.java.simpleName

        /**
         * Sets the field directly on the instance. The companion state saver class writes it to a
         * Bundle so it can be restored after recreation.
         */
        fun newInstance(selectedProducts: List<ProductVM>): ComboUpsellDialogFragment {
            val f = ComboUpsellDialogFragment()
            f.selectedProducts = selectedProducts
            return f
        }
    }
}
