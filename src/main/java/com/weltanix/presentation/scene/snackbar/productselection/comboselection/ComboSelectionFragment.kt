/*
 * Runs the screen where the user picks the accompaniments and extra products of one combo product,
 * then hands the picks back to the screen that opened it. newInstance fills fields and arguments;
 * onAttach reads the arguments back, builds the adapter and injects; onViewCreated wires the list,
 * the proceed button and the adapter's click streams. Each click updates userPicks or
 * userPicksProducts, re-pushes both lists to the adapter and shows the proceed button only while
 * the number of accompaniment picks equals allowedQuantity. Proceeding writes the result into
 * static fields of ClubCatalogFragment (rewards mode) or ProductListFragment, then leaves the
 * screen.
 */
package com.weltanix.presentation.scene.snackbar.productselection.comboselection

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.common.setPrimeTheme
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment
import com.weltanix.presentation.common.FlowContainerFragment
import com.weltanix.presentation.common.toVisibility
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.common.custom.cineinfo.CineInfoCustomView
import com.weltanix.presentation.common.navigator.ProductListScreen
import com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.ClubCatalogFragment
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ComboSelectionScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductUpCrossVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.productlist.ProductListFragment

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

import ru.terrakok.cicerone.Router

class ComboSelectionFragment: BaseCineSelectBarContainerFragment(), ComboSelectionView {

    /**
     * Built lazily on first use, which is component.inject in onAttach; the cast throws
     * ClassCastException unless the parent fragment is a FlowContainerFragment.
     */
    val component: ComboSelectionComponent by lazy {
        DaggerComboSelectionComponent
            .builder()
            .flowComponent((parentFragment as FlowContainerFragment).flowComponent)
            .comboSelectionModule(ComboSelectionModule(this))
            .build()
    }

    /**
     * Each Boolean pushed here sets the proceed button's visibility through the subscription made
     * in onViewCreated, separately from the check in updateParameters.
     */
    override val updateButtonSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Each read of these getters builds a new doOnNext chain on the adapter stream; the pick
     * updates run only for a chain that is subscribed, which onViewCreated does once per getter.
     */
    override val onClickAddAccompanimentSubject get() = adapter.onAccompanimentAdded.doOnNext { accompanimentId -> addUserAccompaniment(accompanimentId) }
    override val onClickRemoveAccompanimentSubject get() = adapter.onAccompanimentRemoved.doOnNext { accompanimentId -> removeUserAccompaniment(accompanimentId) }
    override val onClickAddProductSubject get() = adapter.onProductAdded.doOnNext { products -> addUserPicks(products) }
    override val onClickRemovedProductSubject get() = adapter.onProductRemoved.doOnNext { products -> removeUserProducts(products) }

    /**
     * Set in onAttach; reading any of the four click getters before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ComboSelectionAdapter

    /**
     * Public and mutable because the state saver writes both parameter objects back after
     * recreation.
     */
    var categoryScreenParameters: CategoryScreenParametersVM? = null
    var comboSelectionScreenParameters: ComboSelectionScreenParametersVM? = null
    private var isPrime = false
    private var isRewards = false
    /**
     * Accompaniment ids; add appends, so an id can appear twice, and remove drops only the first
     * match, e.g. [5, 5] becomes [5].
     */
    private var userPicks: MutableList<Int> = mutableListOf()
    /**
     * Entries are removed by equals on a new ProductPickVM(id, null), so a removal finds an
     * existing entry only if ProductPickVM compares by value.
     */
    private val userPicksProducts: MutableList<ProductPickVM> = mutableListOf()
    /**
     * Sum of allowedProductQuantity over the accompaniment categories; stays 0 when
     * comboSelectionScreenParameters is null.
     */
    private var allowedQuantity: Int = 0
    /**
     * Set by newInstance or onAttach; read only in the non-rewards branch of the proceed click.
     */
    private lateinit var products: ExclusiveProductsParametersVM
    private var isSubSub = false

    private val updateButtonObservable: Observable<Boolean> get() = updateButtonSubject

    companion object {
        /**
         * Values go onto fields. The state saver writes back the two parameter objects; the flags
         * and products also go into the arguments, which onAttach reads back after recreation.
         */
        fun newInstance(
            categoryScreenParameters: CategoryScreenParametersVM?,
            comboSelectionScreenParameters: ComboSelectionScreenParametersVM?,
            isPrime: Boolean,
            products: ExclusiveProductsParametersVM,
            isSubSub: Boolean,
            isRewards: Boolean) =
            ComboSelectionFragment().apply {
                this.categoryScreenParameters = categoryScreenParameters
                this.comboSelectionScreenParameters = comboSelectionScreenParameters
                this.isPrime = isPrime
                this.products = products
                this.isSubSub = isSubSub
                this.isRewards = isRewards
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_PRIME, isPrime)
                    putParcelable(ARG_PRODUCTS, products)
                    putBoolean(ARG_IS_SUB_SUB, isSubSub)
                    putBoolean(ARG_IS_REWARDS, isRewards)
                }
            }

        private const val ARG_IS_PRIME = "ARG_IS_PRIME"
        private const val ARG_PRODUCTS = "ARG_PRODUCTS"
        private const val ARG_IS_SUB_SUB = "ARG_IS_SUB_SUB"
        private const val ARG_IS_REWARDS = "ARG_IS_REWARDS"
    }

    /**
     * In rewards mode the home button marks the catalog combo as closed and hands the category
     * parameters back before leaving; the super result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if(isRewards) {
                ClubCatalogFragment.isCombClosed = true
                categoryScreenParameters?.let { ClubCatalogFragment.categoryScreenParameters = it }
            }
            (cicerone.router as Router).exit()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Same hand-back as the home button; returning true tells the caller the back press is
     * handled.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()

        if(isRewards) {
            ClubCatalogFragment.isCombClosed = true
            categoryScreenParameters?.let { ClubCatalogFragment.categoryScreenParameters = it }
        }

        (cicerone.router as Router).exit()

        return true
    }

    /**
     * setHasOptionsMenu lets onOptionsItemSelected receive the toolbar home item.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.fragment_combo_selection, container, false).also { setHasOptionsMenu(true) }

    /**
     * The adapter must exist before onViewCreated reads the subject getters. isPrime is set by
     * newInstance, or back from the arguments here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Argument values replace what newInstance set; a missing boolean reads as false, and a
        // missing products parcel leaves the field as it was.
        arguments?.let { args ->
            isPrime = args.getBoolean(ARG_IS_PRIME)
            args.getParcelable<ExclusiveProductsParametersVM>(ARG_PRODUCTS)?.let { products = it }
            isSubSub = args.getBoolean(ARG_IS_SUB_SUB)
            isRewards = args.getBoolean(ARG_IS_REWARDS)
        }
        // Built after isPrime is restored because the adapter takes it at construction.
        adapter = ComboSelectionAdapter(context, isPrime)

        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isReturnable shows the toolbar's back arrow, whose tap arrives as android.R.id.home.
        setToolbar(requireView().findViewById(R.id.fragmentToolbar), isReturnable = true)

        requireView().findViewById<RecyclerView>(R.id.rclviewComboList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rclviewComboList).layoutManager = LinearLayoutManager(context)

        updateButtonObservable
            .subscribe {
                requireView().findViewById<ButtonPrice>(R.id.comboListProceedToCartButton).visibility = it.toVisibility()
            }
            .addTo(disposables)

        // Subscribed with no consumer only so the doOnNext updates run; all four are cleared
        // through disposables.
        onClickAddAccompanimentSubject
            .subscribe()
            .addTo(disposables)

        onClickRemoveAccompanimentSubject
            .subscribe()
            .addTo(disposables)

        onClickAddProductSubject
            .subscribe()
            .addTo(disposables)

        onClickRemovedProductSubject
            .subscribe()
            .addTo(disposables)

        // With no combo parameters the title, allowedQuantity and the proceed click handler are
        // all left unset.
        comboSelectionScreenParameters?.let {
            requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = it.product.name
            // Reset before summing because onViewCreated can run again on the same instance; e.g.
            // categories allowing 2 and 1 give 3.
            allowedQuantity = 0
            it.accompanimentCategoryList.forEach {
                allowedQuantity += it.allowedProductQuantity
            }
            // The live mutable lists are passed, so later setData calls from updateParameters send
            // the same lists with their new contents.
            adapter.setData(it.product, it.accompanimentCategoryList, userPicks, userPicksProducts)

            requireView().findViewById<ButtonPrice>(R.id.comboListProceedToCartButton).text = "PROSSEGUIR"
            requireView().findViewById<ButtonPrice>(R.id.comboListProceedToCartButton)
                    .onClick()
                    .subscribe { _ ->
                        if(isRewards){
                            // Does nothing if categoryScreenParameters is null; post defers the
                            // static writes and exit until after the current click callback
                            // returns.
                            categoryScreenParameters?.copy(userPicked = ProductPickVM(it.product.id, userPicks))?.let { params ->
                                Handler(Looper.getMainLooper()!!).post {
                                    ClubCatalogFragment.isCombClosed = false
                                    ClubCatalogFragment.categoryScreenParameters = params
                                    (cicerone.router as Router).exit()
                                }
                            }
                        } else {
                            // Static hand-off read by ProductListFragment after the navigation
                            // below.
                            ProductListFragment.memoryUserPick = ProductPickVM(it.product.id, userPicks)

                            // Keeps each exclusive product whose id matches a product pick; map is
                            // used only for its loop, and a repeated pick adds the product again,
                            // e.g. exclusives [A(1), B(2)] and picks [1, 1] give [A, A].
                            val exclusiveAccompaniment = mutableListOf<ProductVM>().apply {
                                products.exclusiveProducts.map { accompaniment ->
                                    userPicksProducts.map { pick ->
                                        if (accompaniment.id == pick.id) {
                                            this.add(accompaniment)
                                        }
                                    }
                                }
                            }

                            ProductListFragment.isSubSubBack = isSubSub
                            ProductListFragment.memoryUserPickExclusiveProducts = ProductUpCrossVM(exclusiveAccompaniment, userPicksProducts)

                            // The static fields above are written before this backTo is posted, so
                            // they are set when the navigation runs.
                            categoryScreenParameters?.copy(userPicked = ProductPickVM(it.product.id, userPicks))?.let { params ->
                                Handler(Looper.getMainLooper()!!).post {
                                    (cicerone.router as Router).backTo(ProductListScreen(params, isPrime, isSubSub))
                                }
                            }
                        }
                    }.addTo(disposables)
        }
        // Runs even when no combo parameters were given.
        adapter.notifyDataSetChanged()
        
        // Applied after the views are wired so it recolours the final views.
        if(isPrime) {
            setPrimeTheme()
        }
    }

    /**
     * Does nothing without a context, and requireView throws if called before the view exists.
     */
    fun setPrimeTheme() {
        context?.let {
            val backgroundColor = ContextCompat.getColor(it, R.color.black)
            val fontColor = ContextCompat.getColor(it, R.color.prime_golden)

            requireView().findViewById<View>(R.id.fragmentToolbar).setBackgroundColor(backgroundColor)
            requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(fontColor)
            requireView().findViewById<View>(R.id.roundedCornersProductList).setBackgroundColor(backgroundColor)

            requireView().findViewById<ButtonPrice>(R.id.comboListProceedToCartButton).setPrimeTheme()
            requireView().findViewById<RecyclerView>(R.id.rclviewComboList).setPrimeTheme(true)

            setToolbarPrimeTheme()
            requireView().findViewById<CineInfoCustomView>(R.id.cineSelectBarContainer).setPrimeTheme()
        }
    }

    /**
     * Each change re-checks the button and re-pushes data through updateParameters.
     */
    private fun addUserAccompaniment(accompanimentId: Int) {
        userPicks.add(accompanimentId)
        updateParameters()
    }

    private fun removeUserAccompaniment(accompanimentId: Int) {
        userPicks.remove(accompanimentId)
        updateParameters()
    }

    /**
     * Counts only userPicks, not userPicksProducts; e.g. with allowedQuantity 3, two or four picks
     * hide the button and exactly three show it.
     */
    private fun updateParameters() {
        if (userPicks.size == allowedQuantity)
            requireView().findViewById<ButtonPrice>(R.id.comboListProceedToCartButton).visibility = View.VISIBLE
        else
            requireView().findViewById<ButtonPrice>(R.id.comboListProceedToCartButton).visibility = View.GONE

        comboSelectionScreenParameters?.let {
            adapter.setData(it.product, it.accompanimentCategoryList, userPicks, userPicksProducts)
        }
    }

    /**
     * Re-pushes data only when at least one product is picked.
     */
    private fun updateCategorySelectedProducts() {
        if (userPicksProducts.isNotEmpty()) {
            comboSelectionScreenParameters?.let {
                adapter.setData(it.product, it.accompanimentCategoryList, userPicks, userPicksProducts)
            }
        }
    }

    /**
     * Stored with a null second value so removeUserProducts can build an equal entry.
     */
    private fun addUserPicks(product: ProductVM){
        userPicksProducts.add(ProductPickVM(product.id, null))
        updateParameters()
    }

    private fun removeUserProducts(product: ProductVM){
       userPicksProducts.remove(ProductPickVM(product.id, null))
       updateParameters()
    }

}
