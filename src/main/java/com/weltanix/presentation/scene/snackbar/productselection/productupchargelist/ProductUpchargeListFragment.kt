/*
 * Shows the products the user picked in the snack bar so they can choose combo upgrades for them.
 * The adapter's add and remove events build up `userPicks`, and `updateSelectedProducts` pushes
 * the list back to the adapter and emits on `onTotalSelected`. That emission shows the proceed
 * button and sets its price once every product that has combo suggestions has a pick. On proceed,
 * `onProceedClicked` emits a map from each chosen product to its picks for the presenter.
 * `selectedProducts` must be set before the view is created, either through `newInstance` or by
 * the state saver on restore.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.common.custom.DialogDelicious
import com.weltanix.presentation.common.navigator.ExclusiveProductListScreen
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.OrderScreen
import com.weltanix.presentation.common.navigator.ProductCategoryListScreen
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.toAccompanimentPickerCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerFragment

import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ProductUpchargeListFragment : BaseCineSelectBarContainerFragment(), ProductUpchargeListView {

    companion object {
        /**
         * Sets `selectedProducts` straight on the instance rather than through arguments, so it
         * survives recreation only because the state saver writes and restores it.
         */
        fun newInstance(selectedProducts: List<ProductVM>): ProductUpchargeListFragment {
            val fragment = ProductUpchargeListFragment()
            fragment.selectedProducts = selectedProducts
            return fragment
        }
    }

    /**
     * Every product chosen earlier, both ones with `snackComboSuggestions` and simple ones with
     * none.
     */
    lateinit var selectedProducts: List<ProductVM>

    override val analyticsScreen = AnalyticsTaggedScreen.PRODUCT_UPCHARGE_LIST_SUGGESTED

    lateinit var adapter: ProductUpchargeListAdapter

    override val onProceedClicked = PublishSubject.create<Map<ProductVM, List<ProductPickVM>>>()
    override val onTotalSelected = PublishSubject.create<Boolean>()
    /**
     * One entry per confirmed combo choice; the same product id may appear more than once, and a
     * removal drops only the last one.
     */
    private val userPicks = mutableListOf<ProductPickVM>()

    //region Dagger
    @Inject
    lateinit var productUpchargeListPresenter: ProductUpchargeListPresenter

    /**
     * Returns null while the fragment has no context, and then `inject` is skipped; it also needs
     * the parent to be a `FlowContainerFragment` or the cast throws.
     */
    val component: ProductUpchargeListComponent? by lazy {
        if (context == null)
            null
        else
            DaggerProductUpchargeListComponent.builder()
                .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
                .productUpchargeListModule(ProductUpchargeListModule(this))
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The adapter is built here, before injection, so it already exists when `onViewCreated`
        // binds it to the list.
        adapter = ProductUpchargeListAdapter(context)

        component?.inject(this)
    }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (activity is MainActivity) {
            setHasCartMenu(true)
        } else {
            setHasOptionsMenu(true)
        }

        return inflater.inflate(R.layout.fragment_product_upcharge_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar(requireView().findViewById(R.id.fragmentToolbar), true)

        context?.let { context ->
            requireView()
                .findViewById<TextView>(R.id.toolbarTitle)
                ?.let {
                    it.text = context.getString(R.string.combos)
                }
        }

        requireView().findViewById<RecyclerView>(R.id.rclviewProductUpchargeList).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rclviewProductUpchargeList).adapter = adapter

        // The 500 ms throttle drops repeated taps so a single tap cannot add a pick twice.
        adapter
            .onProductAdded
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { selectedProduct ->
                selectedProduct.accompanimentCategories?.let {
                    if (it.isNotEmpty()) {
                        // Products with accompaniment categories get their pick only once the
                        // dialog returns a choice.
                        showAccompanimentDialog(
                            it,
                            selectedProduct.id
                        )
                    } else {
                        userPicks.add(ProductPickVM(id = selectedProduct.id, accompanimentProductsIds = null))
                        updateSelectedProducts()
                    }
                }
            }.addTo(disposables)

        adapter
            .onProductRemoved
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { removedProduct ->
                if (userPicks.indexOfLast { it.id == removedProduct } != -1) {
                    userPicks.removeAt(userPicks.indexOfLast { it.id == removedProduct })
                }
                updateSelectedProducts()
            }.addTo(disposables)


        onTotalSelected
            .subscribe { okToProceed ->
                requireView().findViewById<ButtonPrice>(R.id.buttonProceedUpcharge).isVisible =
                    okToProceed
                // Price is each suggestion whose id is among the picks plus every simple product,
                // each with its convenience fee. A suggestion is counted once however many picks
                // share its id, for example a 10 + 1 pick beside a simple 4 + 0.5 gives 15.5.
                requireView().findViewById<ButtonPrice>(R.id.buttonProceedUpcharge).value = (
                    selectedProducts
                        .flatMap { it.snackComboSuggestions }
                        .filter { userPicks.map { it.id }.contains(it.id) }.sumOf { it.price+it.convenienceFee } +
                            selectedProducts
                                .filter { it.snackComboSuggestions.isEmpty() }
                                .sumOf { it.price+it.convenienceFee }
                )
            }
            .addTo(disposables)

        // This emits onTotalSelected after the subscriber above exists, so the button is set at
        // once.
        displayProducts()

        requireView().findViewById<ButtonPrice>(R.id.buttonProceedUpcharge).onClick()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The analytics call is subscribed with no handlers, so its result is not used.
                analyticsConductor.logProceedButtonPressed().subscribe()
                val selectedSimpleProducts = selectedProducts
                    .filter { it.snackComboSuggestions.isEmpty() }
                // Simple products get a pick with no accompaniments here so they show up in the
                // map too.
                val picks = userPicks.plus(
                    selectedSimpleProducts.map { ProductPickVM(id = it.id, accompanimentProductsIds = null) }
                )
                // Each chosen product maps to all picks with its id, so a combo picked twice maps
                // to two entries.
                onProceedClicked.onNext(
                    selectedProducts.flatMap { it.snackComboSuggestions }
                        .filter { picks.map { it.id }.contains(it.id) }
                        .plus(selectedSimpleProducts)
                        .associateWith { product ->
                            picks
                                .filter { it.id == product.id }
                        }
                )
            }
            .addTo(disposables)
    }

    override fun onBackPressed(): Boolean {
        // Always returns true after exiting the router, so the activity does not handle back
        // itself.
        super.onBackPressed()
        cicerone.router.exit()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button leaves the screen here, but the result still comes from super, so
            // the tap is not marked as handled.
            cicerone.router.exit()
        }

        return super.onOptionsItemSelected(item)
    }

    //region State
    override fun displayProducts() {
        updateSelectedProducts()
    }

    override fun showAccompanimentDialog(
        accompanimentCategoryList: List<ProductAccompanimentCategoryVM>,
        selectedProductId: Int
    ) {
        val accompanimentDialog = AccompanimentPickerFragment.newInstance(
            accompanimentPickerCategories = accompanimentCategoryList.toAccompanimentPickerCategoryVM()
        )
        accompanimentDialog.show(
            childFragmentManager,
            AccompanimentPickerFragment.className
        )
        // Each confirmed choice adds one pick for `selectedProductId` and refreshes the list and
        // the button.
        accompanimentDialog
            .onAccompanimentsObtained
            .subscribe { selectedAccompaniments ->
                userPicks.add(
                    ProductPickVM(
                        id = selectedProductId,
                        accompanimentProductsIds = selectedAccompaniments
                    )
                )
                updateSelectedProducts()
            }
    }

    private fun updateSelectedProducts() {
        adapter.setData(
            selectedProducts,
            userPicks.map { it.id },
            snackCartQuantity
        )
        // True when the number of products with suggestions equals the number of picks. With two
        // combo products, two picks give true; with no combo products it is true at once.
        onTotalSelected.onNext(selectedProducts.filter { it.snackComboSuggestions.isNotEmpty() }.size == userPicks.size)
    }

    override fun showQuantityExceptionDialog() {
        dialogBuilder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.shopping_cart_unit_exceed))
            .setPositiveButton(getString(R.string.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    override fun showComboQuantityExceptionDialog() {
        dialogBuilder.setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.shopping_cart_combo_unit_exceed))
            .setPositiveButton(getString(R.string.ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()

    }

    override fun showAddMoreProductsDialog() {
        // The dialog cannot be cancelled, so the user has to choose one of its two paths.
        DialogDelicious(context)
            .setJustThese {
                analyticsConductor.logModalSkip().subscribe()
                it.dismiss()
                // Skipping goes to the cart after the analytics event.
                navigateToCart()
            }
            .setWantMore {
                analyticsConductor.logModalBuy().subscribe()
                it.dismiss()
                // Wanting more returns to the category list.
                navigateBackToCategories()
            }
            .isCancelable(false)
            .show()
    }

    //endregion

    //region Navigation
    override fun navigateBackToCategories() {
        cicerone.router.backTo(ProductCategoryListScreen(null, false))
    }

    override fun navigateToExclusiveProducts(exclusiveProducts: ExclusiveProductsParametersVM) {
        // Replaces this screen instead of stacking on it, so back does not return here.
        cicerone.router.replaceScreen(ExclusiveProductListScreen(exclusiveProducts, false))
    }

    override fun navigateToCart() {
        // Opens the order screen first and then moves back to the category list.
        cicerone.router.navigateTo(FlowContainerScreen(OrderScreen(false)))
        cicerone.router.backTo(ProductCategoryListScreen(null, false))
    }
    //endregion

}
