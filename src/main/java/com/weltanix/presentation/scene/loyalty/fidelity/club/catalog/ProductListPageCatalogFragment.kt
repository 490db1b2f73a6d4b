/*
 * Shows one product category as a two-column grid and relays the grid adapter's add, remove,
 * partner and accompaniment events to anyone subscribed to this fragment. newInstance stores the
 * category, coupon count and prime flag in plain fields. onAttach builds the adapter, and
 * onViewCreated hands it those fields and subscribes forward() to each adapter stream.
 * onDestroyView drops those subscriptions. The settings live only in fields, so a fragment created
 * without newInstance shows the empty default category.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.domain.model.SnackSpecialCondition
import com.weltanix.presentation.common.BaseFragment
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompUpdateSelectVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class ProductListPageCatalogFragment : BaseFragment() {
    /**
     * Empty placeholder category used until newInstance replaces it; onViewCreated passes whatever
     * value is held here to the adapter.
     */
    private var productCategory = ProductCategoryVM("",  listOf(), "",
        SnackSpecialCondition(0, 0), listOf(), listOf(), 0,  0,  0,  0,  0,  false, "")
    private var categoryId: Int = 0
    private var externalCouponQuant: Int = 0
    private var isPrime: Boolean = false
    /**
     * Null at construction because the fragment has no context yet; onAttach assigns a fresh
     * adapter on every attach, so it is set before onViewCreated uses it.
     */
    var adapter: ClubCatalogAdapter? = context?.let { ClubCatalogAdapter(it) }
    private val userPicks: ArrayList<ProductPickVM> = arrayListOf()
    private val adapterDisposables = CompositeDisposable()

    val onAddProductsToCartSubject: PublishSubject<List<ProductVM>> = PublishSubject.create()
    val onAddPartnerSubject: PublishSubject<ProductVM> = PublishSubject.create()
    val onAddClickedSubject: PublishSubject<ProductVM> = PublishSubject.create()
    val onRemoveClickedSubject: PublishSubject<ProductVM> = PublishSubject.create()
    val onAccompanimentClickedSubject: PublishSubject<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>> = PublishSubject.create()
    val onAccompanimentClickedSubjectUpdate: PublishSubject<ProductAccompUpdateSelectVM> = PublishSubject.create()


    /**
     * These getters return the same subjects typed as Observable for subscribers.
     */
    fun getOnAddProductsToCartObservable() = onAddProductsToCartSubject as Observable<List<ProductVM>>
    fun getOnAddPartnerObservable() = onAddPartnerSubject as Observable<ProductVM>
    fun getOnAddClickedObservable() = onAddClickedSubject as Observable<ProductVM>

    fun getOnRemoveClickedObservable() = onRemoveClickedSubject as Observable<ProductVM>
    fun getOnAccompanimentClickedObservable() = onAccompanimentClickedSubject as Observable<Pair<ProductVM, List<ProductAccompanimentCategoryVM>>>
    fun getOnAccompanimentClickedObservableUpdate() = onAccompanimentClickedSubjectUpdate as Observable<ProductAccompUpdateSelectVM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.product_list_catalog_layout, container, false)
    }

    override fun onDestroyView() {
        // clear() disposes the forwarding subscriptions but, unlike dispose(), leaves the
        // container usable, so the next onViewCreated can add new ones.
        adapterDisposables.clear()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adapter = ClubCatalogAdapter(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireView().findViewById<RecyclerView>(R.id.rclviewSubcategoryProductList) != null) {
            requireView().findViewById<RecyclerView>(R.id.rclviewSubcategoryProductList).adapter =
                adapter
            val recyclerView =
                requireView().findViewById<RecyclerView>(R.id.rclviewSubcategoryProductList)
            // Two columns; the adapter's span lookup decides how many of the two each item
            // occupies.
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.spanSizeLookup = adapter?.getSpanSizeLookup()
            recyclerView.layoutManager = layoutManager
            adapter?.setData(productCategory, listOf(), externalCouponQuant, isPrime)
            setAdapterAddRemoveProduct()
        }
    }

    private fun setAdapterAddRemoveProduct() {
        forward(adapter?.onPartnerAdded, onAddPartnerSubject)
        forward(adapter?.onProductAdded, onAddClickedSubject)
        forward(adapter?.onProductRemove, onRemoveClickedSubject)
        forward(adapter?.onAccompanimentRequested, onAccompanimentClickedSubject)
        forward(adapter?.onAccompanimentRequestedUpdate, onAccompanimentClickedSubjectUpdate)
    }

    /**
     * Relays items, error and completion from a nullable adapter stream into a fragment subject; a
     * null source subscribes nothing. A PublishSubject stops after onError or onComplete, so once
     * an adapter stream ends, the fragment's subject has ended for good. The disposable is kept so
     * that onDestroyView can cancel it.
     */
    private fun <T> forward(source: Observable<out T>?, target: PublishSubject<T>) {
        source?.subscribe({ target.onNext(it) }, { target.onError(it) }, { target.onComplete() })
            ?.let { adapterDisposables.add(it) }
    }

    companion object {
        /**
         * The fields are set on the new instance right after construction, before any lifecycle
         * call reads them.
         */
        fun newInstance(
            productCategory: ProductCategoryVM,
            categoryId: Int,
            externalCouponQuant: Int,
            isPrime: Boolean
        ) = ProductListPageCatalogFragment().also {
            it.productCategory = productCategory
            it.categoryId = categoryId
            it.externalCouponQuant = externalCouponQuant
            it.isPrime = isPrime
        }
    }
}
