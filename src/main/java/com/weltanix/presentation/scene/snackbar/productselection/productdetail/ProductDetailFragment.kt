/*
 * Shows one product and lets the user build a list of picks of it, up to 8, each optionally
 * carrying accompaniments chosen in a picker dialog, then send them on toward the cart. Dagger
 * injects the presenter and the Cicerone router in onAttach through a component tied to the parent
 * flow container. onViewCreated emits the category id and wires the proceed button into
 * onProceedClicked. displayProductDetail must run before the counters work, because it stores the
 * product and installs the more and less handlers. Every change to userPicks ends in
 * updateProductSelection, which redraws the count, the total and the button states.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.common.navigator.ProductCategoryListScreen
import com.weltanix.presentation.common.locale
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.snackbar.SnackbarActivity
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.toAccompanimentPickerCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerFragment

import io.reactivex.subjects.PublishSubject

import java.text.NumberFormat
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_product_detail.view.*

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class ProductDetailFragment : BaseFragment(), ProductDetailView {


    /**
     * Must be set by newInstance or restored by the state saver before onViewCreated reads it, or
     * the lateinit access throws.
     */
    lateinit var categoryScreenParameters: CategoryScreenParametersVM

    @Inject
    lateinit var cicerone: Cicerone<Router>

    /**
     * Set only in displayProductDetail; updateProductSelection and the proceed mapping read it, so
     * they throw if they run before that.
     */
    private lateinit var product: ProductVM
    private var productCategory: ProductCategoryVM? = null

    @Inject
    lateinit var productDetailPresenter: ProductDetailPresenter

    /**
     * Built lazily on first access in onAttach. The cast requires the parent fragment to be a
     * FlowContainerFragment, and ProductDetailModule(this) makes this fragment the injected
     * ProductDetailView.
     */
    val component: ProductDetailComponent by lazy {
        DaggerProductDetailComponent.builder()
                .flowComponent((this.parentFragment as FlowContainerFragment).flowComponent)
                .productDetailModule(ProductDetailModule(this))
                .build()
    }

    override val analyticsScreen: AnalyticsTaggedScreen = AnalyticsTaggedScreen.PRODUCT_DETAIL

    /**
     * Emits once per onViewCreated, and only when the screen parameters carry a non-null category
     * id.
     */
    override val onCategoryIdObtained: PublishSubject<Int> = PublishSubject.create()
    /**
     * Each emission is a one-entry map from the displayed product to the current picks list.
     */
    override val onProceedClicked: PublishSubject<Map<ProductVM, List<ProductPickVM>>> = PublishSubject.create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_product_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().toolbarTitle?.text = getString(R.string.snackbar_title)
        setToolbar(requireView().fragmentToolbar as Toolbar, true)

        categoryScreenParameters.categoryId?.let {
            onCategoryIdObtained.onNext(it)
        }

        // throttleFirst lets the first click through and drops the rest for 500 ms, so a double
        // tap yields one emission. The map holds the userPicks list itself, not a copy, so later
        // edits show through it.
        requireView().specialComboProceedToCartButton.onClick()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .map {
                    mapOf(product to userPicks)
                }
                .subscribe(onProceedClicked)

    }

    override fun showQuantityExceptionDialog() {
        dialogBuilder.setTitle(getString(R.string.attention))
                .setMessage(getString(R.string.shopping_cart_unit_exceed))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.show()

    }

    /**
     * The order screen is queued first. Inside SnackbarActivity the whole activity is then
     * finished; otherwise the stack returns to the category list.
     */
    override fun navigateToCart() {
        cicerone.router.navigateTo(FlowContainerScreen(OrderScreen(false)))
        if(activity is SnackbarActivity){
            activity?.finish()
        }else{
            cicerone.router.backTo(ProductCategoryListScreen(null, false))
        }
    }

    override fun displayProductDetail(product: ProductVM) {
        this.product = product
        // The shown unit value is price plus convenience fee, formatted as currency for the
        // screen's locale.
        val format = NumberFormat.getCurrencyInstance(locale)
        // Price text and images are set only while a context is available; name and description
        // below are set regardless.
        context?.let { ctx ->
            requireView().txtSpecialComboValue.text =
                    ctx.getString(R.string.snackbar_unit_value,
                            format.format(product.price + product.convenienceFee))

            GlideApp.with(ctx)
                    .load(product.bannerUrl)
                    .fitCenter()
                    .placeholder(R.drawable.img_placeholder_rect_large)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(requireView().bannerImageView)

            GlideApp.with(ctx)
                    .load(product.imageUrl)
                    .fitCenter()
                    .placeholder(R.drawable.img_placeholder)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.with(transitionFactory))
                    .into(requireView().specialComboImage)
        }

        requireView().txtSpecialComboName.text = product.name
        requireView().txtSpecialComboDescription.text = product.description

        // Handlers are reinstalled on every displayProductDetail call and close over that call's
        // product.
        requireView().specialComboMoreButton.setOnClickListener {
            // At most 8 picks per product
            if (userPicks.size >= 8) {
                return@setOnClickListener
            }

            // With no accompaniment categories, a pick is added at once with null accompaniments;
            // otherwise a pick is added only after the picker dialog emits.
            if (product.accompanimentCategories.isNullOrEmpty()) {
                userPicks.add(ProductPickVM(id = product.id, accompanimentProductsIds = null))
                updateProductSelection()
            } else {
                product.accompanimentCategories?.let { accompanimentCategories ->
                    showAccompanimentDialog(accompanimentCategories, product.id)
                }
            }

        }

        requireView().specialComboLessButton.setOnClickListener {
            // Walks backward from the end to find the most recent pick with this product's id. In
            // a 3-item list, previous() first returns index 2 and nextIndex() is then 2, so that
            // index is removed.
            val iterator = userPicks.listIterator(userPicks.size)
            var indexToRemove = -1
            while (iterator.hasPrevious()) {
                val previous = iterator.previous()
                if (previous.id == product.id) {
                    indexToRemove = iterator.nextIndex()
                    break
                }
            }

            // When no pick matches, nothing is removed, but the display is still refreshed.
            if (indexToRemove != -1) {
                userPicks.removeAt(indexToRemove)
            }

            updateProductSelection()
        }

        updateProductSelection()
    }

    override fun showAccompanimentDialog(accompanimentCategoryList: List<ProductAccompanimentCategoryVM>, selectedProductId: Int) {
         // Each emission from the picker's onAccompanimentsObtained adds one pick that carries the
         // emitted accompaniment ids.
         AccompanimentPickerFragment.newInstance(accompanimentCategoryList.toAccompanimentPickerCategoryVM())
                 .apply {
                     show(childFragmentManager, AccompanimentPickerFragment.className)
                 }
                 .onAccompanimentsObtained
                 .subscribe {
                     userPicks.add(ProductPickVM(id = selectedProductId, accompanimentProductsIds = it))
                     updateProductSelection()
                 }
    }

    override fun navigateBackToCategories() {
        // A modal screen exits and then replaces the top with the category list; otherwise the
        // router pops back to an existing category list entry.
        if(categoryScreenParameters.isModal){
            cicerone.router.exit()
            cicerone.router.replaceScreen(ProductCategoryListScreen(null, false))
        }else{
            cicerone.router.backTo(ProductCategoryListScreen(null, false))
        }
    }

    /**
     * Each entry is one unit, so size is the count shown; the more button stops adding at 8.
     */
    private val userPicks: MutableList<ProductPickVM> = mutableListOf()

    /**
     * Redraws all selection UI from userPicks. For example, price 10, fee 2 and 3 picks give a
     * proceed value of 36. The less button dims at 0 picks and the more button at exactly 8.
     */
    private fun updateProductSelection() {
        requireView().specialComboProceedToCartButton.visibility =
                if (userPicks.size > 0) View.VISIBLE else View.GONE

        requireView().specialComboProceedToCartButton.value = (product.price + product.convenienceFee) * userPicks.size

        requireView().specialComboCount.text = userPicks.size.toString()

        requireView().specialComboLessButton.alpha = if (userPicks.size > 0) {
            1.0f
        } else {
            0.2f
        }

        requireView().specialComboMoreButton.alpha = if (userPicks.size == 8) {
            0.2f
        } else {
            1.0f
        }
    }

    /**
     * Runs the base handling, then exits the router and reports the back press as consumed.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow exits the router, but the superclass result is still returned.
            android.R.id.home -> {
                cicerone.router.exit()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * No dialog is shown; this goes straight to the cart.
     */
    override fun showAddMoreProductsDialog() {
        navigateToCart()
    }


    /**
     * Leaves the screen before the base class shows the error.
     */
    override fun displayBlockingGenericError(message: String?) {
        cicerone.router.exit()
        super.displayBlockingGenericError(message)
    }

    companion object {
        /**
         * Besides state restore, this is the only place categoryScreenParameters is set.
         */
        fun newInstance(categoryScreenParameters: CategoryScreenParametersVM): ProductDetailFragment {
            return ProductDetailFragment().apply {
                this.categoryScreenParameters = categoryScreenParameters
            }
        }
    }
}
