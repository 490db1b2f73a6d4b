package com.weltanix.presentation.scene.snackbar.productselection.productlist

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.presentation.scene.snackbar.productselection.AccompanimentProductVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.toAddCartProductRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.weltanix.RecordingFirebaseAnalytics
import java.lang.reflect.Proxy

/**
 * Snack bar: the product rows of a category route the plus button by product (plain add,
 * accompaniment request, partner card check), stop at the per-product cap, remove by product id and
 * offer the combo skip; a pick's accompaniments go to the cart request counted per category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [RecordingFirebaseAnalytics::class])
class ProductListAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Weltanix)

    private val drinks = ProductAccompanimentCategoryVM(7, "Bebida", 2,
        listOf(AccompanimentProductVM(70, "Cola", ""), AccompanimentProductVM(71, "Suco", "")))

    private fun product(id: Int, partner: Partner = Partner.NON_PARTNER, accompaniments: List<ProductAccompanimentCategoryVM>? = null) =
        ProductVM(id, "P$id", "", "", "Pipoca", 10.0, partner, 1.0, accompaniments, 1, emptyList(), emptyList(),
            null, 10.0, false, null, null, suggestions = null, imagens = null)

    @Test
    fun plusRoutesByProductStopsAtTheCapRemovesByIdAndOffersTheSkip() {
        val view = Proxy.newProxyInstance(ProductListView::class.java.classLoader, arrayOf(ProductListView::class.java)) { _, _, _ -> null } as ProductListView
        val adapter = ProductListAdapter(context, view, false)
        val plain = product(1)
        val combo = product(2, accompaniments = listOf(drinks))
        val partner = product(3, Partner.BRADESCO)
        val category = ProductCategoryVM("Combos", listOf(plain, combo, partner), null, null, emptyList(), emptyList(),
            null, 5, 4, null, 10, true, null)
        val added = mutableListOf<Int>(); val removed = mutableListOf<Int>()
        val requested = mutableListOf<Pair<Int, List<ProductAccompanimentCategoryVM>>>()
        adapter.onProductAdded.subscribe { added += it.id }
        adapter.onAccompanimentRequested.subscribe { requested += it.first.id to it.second }
        adapter.onProductRemoved.subscribe { removed += it }

        // the partner product is already in the cart once, which is its own cap (maxAllowed 1)
        adapter.setData(category, listOf(ProductPickVM(3, null)), false, false)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        fun layout() = list.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 8000)
        }
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        layout()

        // rows: banner, section header, then the three products
        assertEquals(5, adapter.itemCount)
        row(2).findViewById<View>(R.id.moreNewProductButton).performClick()
        row(3).findViewById<View>(R.id.moreNewProductButton).performClick()
        assertEquals(listOf(1), added)
        assertEquals(listOf(2 to listOf(drinks)), requested)
        val partnerPlus = row(4).findViewById<ImageView>(R.id.moreNewProductButton)
        assertFalse(partnerPlus.isEnabled)
        assertEquals(0.2f, partnerPlus.alpha, 0f)
        assertEquals(View.VISIBLE, row(4).findViewById<View>(R.id.lessNewProductButton).visibility)
        row(4).findViewById<View>(R.id.lessNewProductButton).performClick()
        assertEquals(listOf(3), removed)

        // with no tagged product picked, the exclusive list ends in the skip button
        var skipped = 0
        adapter.onComboSkipped.subscribe { skipped++ }
        adapter.setData(ExclusiveProductsParametersVM(20, listOf(product(4))), emptyList(), 0)
        layout()
        assertEquals(3, adapter.itemCount)
        row(2).findViewById<View>(R.id.buttonSkipCombo).performClick()
        assertEquals(1, skipped)
    }

    @Test
    fun aComboStepCountsEachChoiceAndGoesOnOnlyWhenFull() {
        // a sub-subcategory whose combo takes three drinks
        val threeDrinks = drinks.copy(allowedProductQuantity = 3)
        val flavour = SubCategoryVM("Salgada", null, null, null, listOf(product(2, accompaniments = listOf(threeDrinks))), emptyList(), 5, null)
        val category = ProductCategoryVM("Combos", emptyList(), null, null,
            listOf(SubCategoryVM("Monte", null, null, null, emptyList(), listOf(flavour), 5, null)), emptyList(),
            null, 5, 4, null, 10, true, null)
        val adapter = ProductListAdapter(context)
        adapter.setSubCategoryData(category, "Monte", "", "", emptyList(), null)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        fun layout() = list.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 8000)
        }
        fun tap(position: Int, id: Int) { Thread.sleep(350); list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick(); layout() }
        fun count(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.textViewProductSimpleCount).text.toString()
        fun proceedShown() = (0 until adapter.itemCount).any { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.productListProceedToCartButton) != null }
        layout()

        // rows: banner, header, the flavour; then its product; then the drinks header, Cola (6), Suco (7)
        tap(2, R.id.subSubCheckBox)
        tap(4, R.id.productCheckBox)
        assertEquals(8, adapter.itemCount)
        tap(6, R.id.moreProductSimpleButton)
        tap(7, R.id.moreProductSimpleButton)
        tap(6, R.id.moreProductSimpleButton)
        assertTrue(proceedShown())
        assertEquals(listOf("2", "1"), listOf(count(6), count(7)))
        // one drink taken back: two of three, the combo cannot go on
        tap(7, R.id.lessProductSimpleButton)
        assertFalse(proceedShown())
    }

    @Test
    fun cartRequestCountsEachCategorysPicksAndDropsOthers() {
        val request = product(2, accompaniments = listOf(drinks))
            .toAddCartProductRequest(ProductPickVM(2, listOf(70, 99, 70, 71)), isPrime = false, categoryId = 5)
        val accompaniment = request.product.accompaniments!!.single()
        assertEquals(7, accompaniment.id)
        assertEquals(listOf(70 to 2, 71 to 1), accompaniment.products.map { it.id to it.quantity })
        assertEquals(5, request.categoryId)
        // no picked accompaniments: the category goes with no products
        assertEquals(emptyList<Any>(),
            product(2, accompaniments = listOf(drinks)).toAddCartProductRequest(ProductPickVM(2, null), false)
                .product.accompaniments!!.single().products)
    }
}
