/*
 * Shows a two-choice dialog where the user picks between a snack combo and buying the items
 * individually, then reports that choice. newInstance sets selectedProducts, which the state saver
 * keeps across recreation. onViewCreated loads the images for the last product that has combo
 * suggestions and wires the two option images as a toggle that flips isComboSelected and swaps
 * enabled and disabled styling. The confirm button emits the whole list on one of two subjects and
 * then dismisses, so callers must subscribe before the user can confirm.
 */
package com.weltanix.presentation.scene.snackbar

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.evernote.android.state.State
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.dialog_combo_suggestion.*

class ComboUpchargeDialogFragment : DialogFragment() {

    companion object {
        val className: String = ComboUpchargeDialogFragment::class.java.simpleName

        /**
         * Builds the dialog with its list already set, so onViewCreated can read it.
         */
        fun newInstance(
                selectedProducts: List<ProductVM>
        ): ComboUpchargeDialogFragment =
                ComboUpchargeDialogFragment().apply {
                    this.selectedProducts = selectedProducts
                }
    }

    // Must be set by newInstance or by state restore before onViewCreated runs, because reading a
    // lateinit property while it is unset throws.
    @State lateinit var selectedProducts: List<ProductVM>

    // Emits the unchanged selectedProducts list when confirm is pressed with the combo chosen; as
    // a PublishSubject it gives nothing to subscribers that join after the click.
    val onConfirmClickCombo: PublishSubject<List<ProductVM>> = PublishSubject.create()

    val onConfirmClickIndividual: PublishSubject<List<ProductVM>> = PublishSubject.create()

    // Starts on the combo choice and lives only in memory, unlike selectedProducts, which is kept
    // in saved state.
    private var isComboSelected = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // Picks the last product that has suggestions and shows the image of its first suggestion;
        // for example, [A without, B with, C without] gives B. If no product qualifies or the
        // suggestion has no image URL, nothing is loaded here.
        selectedProducts.lastOrNull { it.snackComboSuggestions.isNotEmpty() }?.let { product ->
            product.snackComboSuggestions?.firstOrNull()?.let { combo ->
                combo.imageUrl?.let { uriString ->
                    GlideApp.with(imageViewComboOption)
                        .load(uriString)
                        .transition(DrawableTransitionOptions.with(transitionFactory))
                        .placeholder(R.drawable.ic_default_vertical)
                        .into(imageViewComboOption)
                }
            }
        }
        imageViewComboOption.setOnClickListener {
            isComboSelected = true
            setDisabledVisuals(textViewIndividualOption, imageViewIndividualOption)
            setEnabledVisuals(textViewComboOption, imageViewComboOption)
        }

        // The individual option shows the same product's own image.
        selectedProducts.lastOrNull { it.snackComboSuggestions.isNotEmpty() }?.let { product ->
            GlideApp.with(imageViewIndividualOption)
                .load(product.imageUrl)
                .transition(DrawableTransitionOptions.with(transitionFactory))
                .placeholder(R.drawable.ic_default_vertical)
                .into(imageViewIndividualOption)
        }
        // Only the individual side is greyed at start, which matches isComboSelected starting as
        // true.
        setDisabledVisuals(textViewIndividualOption, imageViewIndividualOption)
        imageViewIndividualOption.setOnClickListener {
            isComboSelected = false
            setDisabledVisuals(textViewComboOption, imageViewComboOption)
            setEnabledVisuals(textViewIndividualOption, imageViewIndividualOption)
        }
        buttonComboSuggestionDialogConfirm.setOnClickListener {
            if (isComboSelected) onConfirmClickCombo.onNext(selectedProducts)
            else onConfirmClickIndividual.onNext(selectedProducts)
            dismiss()
        }
    }

    // Dims the image to 20% opacity and sets saturation to 0, which turns it greyscale; the text
    // switches to the grey colour and regular font.
    private fun setDisabledVisuals(textView: TextView, imageView: ImageView) {
        imageView.alpha = 0.2f
        imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.purplish_grey))
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.montserrat_regular)
    }

    // Undoes setDisabledVisuals: full opacity, no colour filter, the highlight colour and the
    // semibold font.
    private fun setEnabledVisuals(textView: TextView, imageView: ImageView) {
        imageView.alpha = 1f
        imageView.clearColorFilter()
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.rouge))
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.montserrat_semibold)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_combo_suggestion, container, false)
    }
}
