/*
 * Offers to swap the chosen product for a larger combo and tells the user the extra cost.
 * onViewCreated finds the last selected product that has combo suggestions and shows its image
 * next to the image, name and price difference of its first suggestion. Both buttons emit the full
 * selectedProducts list, on the confirm subject or the cancel subject, and then dismiss.
 * selectedProducts must be set through newInstance or restored by the state saver before the view
 * is created.
 */
package com.weltanix.presentation.scene.snackbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.evernote.android.state.State
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.dialog_combo_upsale.*
import java.text.NumberFormat

class ComboUpsaleDialogFragment : DialogFragment() {

    companion object {
        val className: String = ComboUpsaleDialogFragment::class.java.simpleName

        fun newInstance(
                selectedProducts: List<ProductVM>
        ): ComboUpsaleDialogFragment =
                ComboUpsaleDialogFragment().apply {
                    this.selectedProducts = selectedProducts
                }
    }

    @State lateinit var selectedProducts: List<ProductVM>

    val onConfirmClick: PublishSubject<List<ProductVM>> = PublishSubject.create()

    val onCancelClick: PublishSubject<List<ProductVM>> = PublishSubject.create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // For example, [A with suggestions, B without] picks A; if no product qualifies, the
        // layout's default texts and images stay.
        val selectedProduct = selectedProducts.lastOrNull { it.snackComboSuggestions.isNotEmpty() }
        selectedProduct?.let { product ->
            GlideApp.with(ivUpsaleSmallerCombo)
                .load(product.imageUrl)
                .placeholder(R.drawable.ic_default_vertical)
                .into(ivUpsaleSmallerCombo)
            txtUpsaleBiggerCombo.text = product.name
            product.snackComboSuggestions.firstOrNull()?.let { combo ->
                GlideApp.with(ivUpsaleBiggerCombo)
                    .load(combo.imageUrl)
                    .placeholder(R.drawable.ic_default_vertical)
                    .into(ivUpsaleBiggerCombo)
                // The title carries the extra cost, combo price minus product price, formatted as
                // currency for locale; for example, 7.50 and 5.00 give 2.50 in that currency's
                // format. With no context, the text is set to null and shows empty.
                txtUpsaleTitle.text =
                    context?.getString(
                        R.string.upsale_title,
                        NumberFormat.getCurrencyInstance(locale)
                            .format(combo.price - product.price)
                    )
                txtUpsaleBiggerCombo.text = combo.name
            }
        }
        // Confirm and cancel both pass the same unchanged list, so subscribers tell the answer
        // only by which subject fires.
        buttonComboUpsaleDialogConfirm.setOnClickListener {
            onConfirmClick.onNext(selectedProducts)
            dismiss()
        }
        buttonComboUpsaleDialogCancel.setOnClickListener {
            onCancelClick.onNext(selectedProducts)
            dismiss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_combo_upsale, container, false)
    }
}
