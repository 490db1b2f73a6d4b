/*
 * Shows one product sub-category as a RecyclerView list and passes the list's user actions on to
 * whoever subscribes to the fragment. newInstance stores the category, picks and display settings
 * in fields. onAttach builds the ProductListAdapter from those fields, so they must be set before
 * the fragment is attached. onViewCreated wires the adapter to the list and loads the sub-category
 * data. It reloads that data each time the shared picks observable emits, and it relays the
 * adapter's event streams into the fragment's own subjects. onDestroyView removes the auto-scroll
 * observer, and the next onViewCreated registers a new one.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weltanix.R
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.common.custom.ButtonPrice
import com.weltanix.presentation.scene.snackbar.productselection.CategoryScreenParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class ProductListPageFragment : BaseFragment() {

    /**
     * Read only when the adapter is built in onAttach and in onViewCreated, so changing it later
     * does not restyle an existing adapter.
     */
    private var isPrime = false

    private var exclusiveProducts: List<ProductVM>? = null

    private var productCategory: ProductCategoryVM? = null

    /**
     * Shared picks stream passed in by newInstance; each emission replaces userPicks and reloads
     * the adapter.
     */
    private var subCategoryAdapterObservable: Observable<List<ProductPickVM>>? = null


    var categoryScreenParameters: CategoryScreenParametersVM? = null


    var subCategoryName: String? = null


    var subSubCategoryName: String? = null


    var productUpgradeName: String? = null


    /**
     * Each subject below is private and exposed only as a plain Observable, so outside code can
     * subscribe but cannot emit. As PublishSubjects, they deliver only to subscribers that are
     * present when an event is emitted.
     */
    private val onValidateBinSubject = PublishSubject.create<ProductVM>()
    val onValidateBinObservable
        get() = onValidateBinSubject as Observable<ProductVM>


    private val onClickProceedSubject = PublishSubject.create<Map<ProductVM, List<ProductPickVM>>>()
    val onClickProceedObservable
        get() = onClickProceedSubject as Observable<Map<ProductVM, List<ProductPickVM>>>


    private val onClickAddProductSubject = PublishSubject.create<ProductVM>()
    val onClickAddProductObservable
        get() = onClickAddProductSubject as Observable<ProductVM>


    private val onClickRequestAccompanimentSubject = PublishSubject.create<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>()
    val onClickRequestAccompanimentObservable
        get() = onClickRequestAccompanimentSubject as Observable<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>


    private val onClickRemoveProductSubject = PublishSubject.create<Int>()
    val onClickRemoveProductObservable
        get() = onClickRemoveProductSubject as Observable<Int>


    private val onClickRemoveAccompanimentSubject = PublishSubject.create<Pair<Int, Int>>()
    val onClickRemoveAccompanimentObservable
        get() = onClickRemoveAccompanimentSubject as Observable<Pair<Int, Int>>


    private val updateParametersSubject = PublishSubject.create<Unit>()
    val updateParametersObservable
        get() = updateParametersSubject as Observable<Unit>


    private val updateButtonSubject = PublishSubject.create<Boolean>()
    val updateButtonObservable
        get() = updateButtonSubject as Observable<Boolean>


    private val navigateToCartSubject = PublishSubject.create<Unit>()
    val navigateToCartObservable
        get() = navigateToCartSubject as Observable<Unit>


    private val onClickSubSubCategorySubject = PublishSubject.create<Pair<String, String>>()
    val onClickSubSubCategoryObservable
        get() = onClickSubSubCategorySubject as Observable<Pair<String, String>>


    private val onClickAddAccompanimentSubject = PublishSubject.create<Int>()
    val onClickAddAccompanimentObservable
        get() = onClickAddAccompanimentSubject as Observable<Int>

    private var adapter: ProductListAdapter? = null
    /**
     * Current picks; on its own, a size of exactly 1 makes the list scroll to its last row.
     */
    private var userPicks: List<ProductPickVM> = emptyList()
    /**
     * Kept so onDestroyView can unregister the same observer instance it registered.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * The adapter whose events are already relayed, used as a guard in setAdapterAddRemoveProduct.
     */
    private var forwardedAdapter: ProductListAdapter? = null

    private var cityName: String? = ""
    private var cineName: String? = ""

    private var userId: String? = ""
    private var userIdMethod: String? = ""
    private var deviceUUID: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.product_list_page_layout,
            container, false
        )
    }

    /**
     * The adapter is created here, once per attach, and is reused across view recreations. For
     * this reason the forwarding guard and the observer cleanup are both needed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        adapter = ProductListAdapter(
            context,
            null,
            isPrime,
            cityName,
            cineName,
            userId,
            userIdMethod,
            deviceUUID,
            subCategoryName = subCategoryName
        )
    }

    @SuppressLint("CheckResult")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rclviewSubcategoryProductList)
            .adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.rclviewSubcategoryProductList).layoutManager =
            LinearLayoutManager(requireContext())

        if (isPrime) {
            requireView().findViewById<RecyclerView>(R.id.rclviewSubcategoryProductList)
                .setBackgroundColor(ContextCompat.getColor(context!!, R.color.black))
        }

        // After any full data change, scrolls to the last row when exactly one product is picked
        // or the adapter has sub-sub-category entries. For example, with 5 items it scrolls to
        // position 4.
        adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (userPicks.size == 1 || adapter!!.subSubList.isNotEmpty()) {
                    val handler = Handler()
                    // The 200 ms delay lets the list lay out the new rows before scrolling.
                    handler.postDelayed({
                        // The view may already be gone when the delayed scroll runs
                        val recyclerView = this@ProductListPageFragment.view
                            ?.findViewById<RecyclerView>(R.id.rclviewSubcategoryProductList)
                        if (recyclerView != null) {
                            recyclerView.smoothScrollToPosition(adapter!!.itemCount - 1)
                        }
                    }, 200)
                }
            }
        }.also { dataObserver = it })

        // Initial load from the stored fields. Unlike the stream path below, it also requires
        // categoryScreenParameters to be set. Null sub-sub-category and upgrade names are passed
        // as empty strings.
        if (categoryScreenParameters != null && productCategory != null && subCategoryName != null) {
            adapter?.setSubCategoryData(
                productCategory!!,
                subCategoryName!!,
                subSubCategoryName ?: "",
                productUpgradeName ?: "",
                userPicks,
                categoryScreenParameters
            )
        }

        // Subscribed on every view creation and disposed through disposables. Each emission
        // replaces userPicks before the reload, because the scroll observer reads that field.
        subCategoryAdapterObservable?.subscribe { userPicks ->
            this.userPicks = userPicks

            if (productCategory != null && subCategoryName != null) {
                val showButton = adapter?.setSubCategoryData(
                    productCategory!!,
                    subCategoryName!!,
                    subSubCategoryName ?: "",
                    productUpgradeName ?: "",
                    userPicks,
                    categoryScreenParameters
                )

                // Tells listeners whether the proceed button should show; a null adapter or result
                // counts as false.
                updateButtonSubject.onNext(showButton ?: false)
            }
        }?.addTo(disposables)

        adapter?.notifyDataSetChanged()
        // Called after the data is loaded, so adapter events are relayed from now on.
        setAdapterAddRemoveProduct()

        requireView().findViewById<ButtonPrice>(R.id.productListProceedToCartButtonAccomp)
            .onClick()
            .map { }
            .subscribe()

    }

    override fun onDestroyView() {
        // Without this, the observer would keep running for a destroyed view while the adapter
        // lives on, and the next onViewCreated would add a second one.
        dataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        dataObserver = null
        super.onDestroyView()
    }

    fun buttonVisible() {
        updateButtonSubject.onNext(true)
    }

    /**
     * Stores the new parameters and narrows userPicks to the single userPicked product. It throws
     * if userPicked is null.
     */
    fun updateSelectedProducts(categoryScreenParametersAccomp: CategoryScreenParametersVM) {
        categoryScreenParameters = categoryScreenParametersAccomp
        val userPicked = categoryScreenParametersAccomp.userPicked!!
        val pickVM = ArrayList<ProductPickVM>()
        pickVM.add(userPicked)
        userPicks = pickVM
        // Posting to the main looper defers the parent update until the current call finishes.
        // Nothing happens when the parent is not a ProductListFragment.
        Handler(Looper.getMainLooper()).post(Runnable {
            (parentFragment as? ProductListFragment)?.updateSelectedProducts(categoryScreenParameters!!)
        })

    }

    private fun setAdapterAddRemoveProduct() {
        // Identity check: when onViewCreated runs again with the same adapter, skipping here keeps
        // each adapter event from reaching the subjects twice.
        if (forwardedAdapter === adapter) return
        forwardedAdapter = adapter
        adapter?.onProceedAdded?.subscribe(onClickProceedSubject)
        adapter?.onProductAdded
            ?.subscribe(onClickAddProductSubject)
        adapter?.onAccompanimentRequested
            ?.subscribe(onClickRequestAccompanimentSubject)
        adapter?.onProductRemoved?.subscribe(onClickRemoveProductSubject)
        adapter?.onComboSkipped?.subscribe(navigateToCartSubject)
        adapter?.onSubSubCategoryClicked
            ?.subscribe(onClickSubSubCategorySubject)
        adapter?.onAccompanimentAdded
            ?.subscribe(onClickAddAccompanimentSubject)
        adapter?.onValidateBinCard?.subscribe(onValidateBinSubject)

    }

    companion object {
        /**
         * Copies every argument into fields before the fragment is attached, which onAttach relies
         * on. subCategoryImage is accepted but not stored.
         */
        fun newInstance(
            categoryScreenParameters: CategoryScreenParametersVM?,
            observable: PublishSubject<List<ProductPickVM>>,
            productCategory: ProductCategoryVM,
            exclusiveProducts: List<ProductVM>,
            subCategoryName: String,
            subSubCategoryName: String?,
            productUpgradeName: String?,
            userPick: List<ProductPickVM>,
            isPrime: Boolean,
            cityName: String? = null,
            cineName: String? = null,
            userId: String? = null,
            userIdMethod: String? = null,
            deviceUUID: String? = null,
            subCategoryImage: String? = null
        ): ProductListPageFragment {
            val fragment = ProductListPageFragment()

            fragment.categoryScreenParameters = categoryScreenParameters
            fragment.subCategoryAdapterObservable = observable
            fragment.productCategory = productCategory
            fragment.exclusiveProducts = exclusiveProducts
            fragment.subCategoryName = subCategoryName
            fragment.subSubCategoryName = subSubCategoryName
            fragment.productUpgradeName = productUpgradeName
            fragment.userPicks = userPick
            fragment.isPrime = isPrime
            fragment.cityName = cityName
            fragment.cineName = cineName
            fragment.userId = userId
            fragment.userIdMethod = userIdMethod
            fragment.deviceUUID = deviceUUID
            return fragment
        }

        /**
         * Creates a fragment with no data; onViewCreated then skips both data loads until the
         * fields are set.
         */
        fun newInstance(): ProductListPageFragment {
            return ProductListPageFragment()
        }
    }
}
