/*
 * Builds a grouped RecyclerView adapter for a category screen. setData clears the adapter and
 * stacks up to three kinds of rows: an optional looping banner header, a category row or grid, and
 * a subcategory grid for the selected category. Each row is a Groupie item that owns its own
 * nested GroupAdapter and attaches it to a RecyclerView inside its layout. Clicks on categories
 * and subcategories are pushed straight into the outer adapter's PublishSubjects, which the nested
 * classes can reach because they are inner classes. Each banner header forwards its banner
 * adapter's click streams into the outer subjects as soon as it is constructed.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.looping.LoopingViewPager
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.GlideApp
import com.weltanix.presentation.common.mapPrimeImageId
import com.weltanix.presentation.common.transitionFactory
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.rd.PageIndicatorView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Locale

class ProductCategoryPrimeListAdapter(private val context: Context) :
    GroupAdapter<GroupieViewHolder>(),
    DisposableHolder by DisposableHolderDelegate() {

    /**
     * PublishSubject only delivers clicks emitted after a subscriber attaches, so callers must
     * subscribe before the list is shown; the getter below exposes it as a plain Observable.
     */
    val productCategoryClickSubject = PublishSubject.create<ProductCategoryVM>()
    fun onProductCategoryPrimeItemClick(): Observable<ProductCategoryVM> = productCategoryClickSubject

    val productSubcategoryClickSubject = PublishSubject.create<SubCategoryVM>()
    fun onSubcategoryPrimeItemClick(): Observable<SubCategoryVM> = productSubcategoryClickSubject

    /**
     * Both banner streams carry Int values forwarded unchanged from the banner adapter's own
     * subjects; what each Int identifies is decided there.
     */
    val onProductCategoryBannerClickSubject = PublishSubject.create<Int>()
    fun onProductCategoryPrimeBannerClick(): Observable<Int> = onProductCategoryBannerClickSubject

    val onProductBannerClickSubject = PublishSubject.create<Int>()
    fun onProductBannerPrimeClick(): Observable<Int> = onProductBannerClickSubject

    /**
     * Rebuilds the whole list on every call. Rows are added in this order: the banner header if
     * there are banners, then the category row, then one subcategory grid per category whose id
     * equals selectedCategoryId.
     */
    fun setData(hasSelectedCategory: Boolean,
                selectedCategoryId: Int?,
                productCategoryVMList: ProductCategoryListVM,
                hasBinBradesco: Boolean) {
        // Removes every previous group, so earlier header items and nested adapters are dropped
        // and built again from scratch.
        clear()

        // Choosing banners: a selected category that is found shows only its own banners. An id
        // with no matching category, or no id at all, falls back to categoriesBanners. In every
        // case the header is skipped when the chosen list is empty.
        if (selectedCategoryId != null) {
            val selectedCategory = productCategoryVMList.categories.categoryList.firstOrNull { it.id == selectedCategoryId }

            if (selectedCategory != null) {
                if (selectedCategory.banners.isNotEmpty()) add(ProductCategoryPrimeHeaderGroupieViewHolder(selectedCategory.banners))
            } else {
                if (productCategoryVMList.categoriesBanners.isNotEmpty()) add(ProductCategoryPrimeHeaderGroupieViewHolder(productCategoryVMList.categoriesBanners))
            }
        } else {
            if (productCategoryVMList.categoriesBanners.isNotEmpty()) add(ProductCategoryPrimeHeaderGroupieViewHolder(productCategoryVMList.categoriesBanners))
        }

        // Always added, even when there are no categories; in that case its nested grid is simply
        // empty.
        add(ProductCategoryPrimeList(hasSelectedCategory, selectedCategoryId, productCategoryVMList, hasBinBradesco))

        // filter is used rather than firstOrNull, so a repeated id adds one subcategory grid per
        // match, and an id with no match adds none.
        if (selectedCategoryId != null) {
            productCategoryVMList.categories.categoryList.filter { it.id == selectedCategoryId }
                .forEach { add(ProductSubcategoryPrimeList(it.subcategories)) }
        }
    }

    /**
     * A single row that hosts every category in a nested RecyclerView. It is a horizontal strip
     * when a category is selected and a three-column grid otherwise.
     */
    private inner class ProductCategoryPrimeList(val hasSelectedCategory: Boolean,
                                              val selectedCategoryId: Int?,
                                              val productCategoryVMList: ProductCategoryListVM,
                                              val hasBinBradesco: Boolean) : Item() {

        /**
         * Created once per row item and reused across binds, so rebinding only replaces its
         * contents through setData.
         */
        val productCategoryPrimeAdapter = ProductCategoryPrimeAdapter()

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val recyclerViewProductCategoryPrimeGrid = viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerViewProductCategoryPrimeGrid)

            // For example, if the selected category is at index 5, the strip scrolls to position
            // 3.
            if (hasSelectedCategory) {
                recyclerViewProductCategoryPrimeGrid.layoutManager =
                    LinearLayoutManager(recyclerViewProductCategoryPrimeGrid.context, LinearLayoutManager.HORIZONTAL, false)

                // Scroll so the selected category sits two positions from the start
                (recyclerViewProductCategoryPrimeGrid.layoutManager as LinearLayoutManager).scrollToPosition(
                    productCategoryVMList.categories.categoryList.indexOfFirst { it.id == selectedCategoryId } - 2
                )
            } else {
                // Three columns, so nine categories fill three rows.
                recyclerViewProductCategoryPrimeGrid.layoutManager = GridLayoutManager(recyclerViewProductCategoryPrimeGrid.context, 3)
            }

            recyclerViewProductCategoryPrimeGrid.adapter = productCategoryPrimeAdapter
            // Tells RecyclerView that changes to its contents do not change its own size, so it
            // can skip a full relayout when the nested adapter is refilled.
            recyclerViewProductCategoryPrimeGrid.setHasFixedSize(true)

            // The grid is filled only after the adapter and layout manager are attached. The same
            // data is pushed again on every bind, because the item keeps the arguments it was
            // built with.
            productCategoryPrimeAdapter.setData(selectedCategoryId, productCategoryVMList, hasBinBradesco)
        }

        override fun getLayout() = R.layout.item_product_category_prime_grid

        /**
         * A flat adapter with one item per category, in list order. Its final boolean parameter is
         * not read.
         */
        private inner class ProductCategoryPrimeAdapter : GroupAdapter<GroupieViewHolder>() {
            fun setData(selectedCategoryId: Int?,
                        productCategoryVMList: ProductCategoryListVM,
                        hasBinBradesco: Boolean) {
                clear()
                productCategoryVMList.categories.categoryList
                    .forEach { add(ProductCategoryPrimeItem(it, selectedCategoryId)) }
            }

            /**
             * One category tile. Whether it counts as selected is decided by comparing its id with
             * the selectedCategoryId captured when the list was built.
             */
            private inner class ProductCategoryPrimeItem(val productCategoryVM: ProductCategoryVM,
                                                         val selectedCategoryId: Int?) : Item(), DisposableHolder by DisposableHolderDelegate() {

                /**
                 * Click handling, text, image and styling are all set on every bind, because a
                 * recycled view may still show another category.
                 */
                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    viewHolder.containerView.findViewById<ConstraintLayout>(R.id.rltlayoutSnackbarCategoryPrimeMain).setOnClickListener {
                        productCategoryClickSubject.onNext(productCategoryVM)
                    }

                    // Locale.ROOT keeps the uppercase conversion independent of the device locale.
                    viewHolder.containerView.findViewById<TextView>(R.id.txtCategoryPrimeName).text =
                        productCategoryVM.description.uppercase(Locale.ROOT)

                    // The image source is chosen in this order: imageIconUrl, then iconUrl, then a
                    // bundled drawable that mapPrimeImageId picks from the description.
                    if (!productCategoryVM.imageIconUrl.isNullOrEmpty()) {
                        GlideApp.with(context)
                            .load(productCategoryVM.imageIconUrl)
                            .transition(DrawableTransitionOptions.with(transitionFactory))
                            .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewSnackbarPrimeCategoryPhoto))
                    } else {
                        if (!productCategoryVM.iconUrl.isNullOrEmpty()) {
                            GlideApp.with(context)
                                .load(productCategoryVM.iconUrl)
                                .transition(DrawableTransitionOptions.with(transitionFactory))
                                .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewSnackbarPrimeCategoryPhoto))
                        } else {
                            viewHolder.containerView.findViewById<ImageView>(R.id.imgviewSnackbarPrimeCategoryPhoto)
                                .setImageDrawable(context.getDrawable(mapPrimeImageId(productCategoryVM.description)))
                        }
                    }

                    // The selected tile gets dark text, the golden rounded background and one
                    // fixed SRC_IN tint. Every other tile gets golden text, the dark background
                    // and a different tint. Both branches set all three properties, so a recycled
                    // view never keeps the previous tile's state.
                    if (selectedCategoryId != null && productCategoryVM.id == selectedCategoryId) {
                        viewHolder.containerView.findViewById<TextView>(R.id.txtCategoryPrimeName).setTextColor(
                            ContextCompat.getColor(context, R.color.raisin_black)
                        )
                        viewHolder.containerView.findViewById<LinearLayout>(R.id.layoutSnackbarCategoryPrimeBackground).background =
                            AppCompatResources.getDrawable(context, R.drawable.shape_rounded16_prime_golden)
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewSnackbarPrimeCategoryPhoto)
                            .setColorFilter(Color.parseColor("#23211E"), PorterDuff.Mode.SRC_IN)
                    } else {
                        viewHolder.containerView.findViewById<TextView>(R.id.txtCategoryPrimeName).setTextColor(
                            ContextCompat.getColor(context, R.color.prime_text_golden)
                        )
                        viewHolder.containerView.findViewById<LinearLayout>(R.id.layoutSnackbarCategoryPrimeBackground).background =
                            AppCompatResources.getDrawable(context, R.drawable.shape_rounded_raisin_black)
                        viewHolder.containerView.findViewById<ImageView>(R.id.imgviewSnackbarPrimeCategoryPhoto)
                            .setColorFilter(Color.parseColor("#F0D582"), PorterDuff.Mode.SRC_IN)
                    }
                }

                override fun getLayout() = R.layout.item_snackbar_prime_categories

                /**
                 * Calls disposeAll from the delegated DisposableHolder before the base unbind.
                 */
                override fun unbind(holder: GroupieViewHolder) {
                    disposeAll()
                    super.unbind(holder)
                }
            }
        }
    }

    /**
     * A row that lists the selected category's subcategories in a two-column grid. It reuses the
     * same grid layout resource as the category row.
     */
    private inner class ProductSubcategoryPrimeList(val subcategoryList: List<SubCategoryVM>) : Item() {

        val productSubcategoryPrimeAdapter = ProductSubcategoryPrimeAdapter()

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerViewProductCategoryPrimeGrid).adapter =
                productSubcategoryPrimeAdapter
            viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerViewProductCategoryPrimeGrid).layoutManager =
                GridLayoutManager(context, 2).apply {
                    // Span sizes come from the nested Groupie adapter's lookup, so each item
                    // decides how many of the two columns it takes.
                    spanSizeLookup = productSubcategoryPrimeAdapter.getSpanSizeLookup()
                }

            // Filled after the adapter and layout manager are attached, just as in the category
            // row.
            productSubcategoryPrimeAdapter.setData(subcategoryList)
        }

        override fun getLayout() = R.layout.item_product_category_prime_grid

        /**
         * One item per subcategory, in the order given.
         */
        private inner class ProductSubcategoryPrimeAdapter : GroupAdapter<GroupieViewHolder>() {
            fun setData(subcategoryList: List<SubCategoryVM>) {
                clear()
                subcategoryList.forEach { add(ProductSubcategoryPrimeListItem(it)) }
            }

            /**
             * One subcategory tile showing its name, its cheapest-price label and its image.
             */
            private inner class ProductSubcategoryPrimeListItem(val subcategoryVM: SubCategoryVM) : Item() {

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    // Emits the whole SubCategoryVM into the outer subject on every tap.
                    viewHolder.containerView.findViewById<LinearLayout>(R.id.llSubcategoryButton).setOnClickListener {
                        productSubcategoryClickSubject.onNext(subcategoryVM)
                    }

                    viewHolder.containerView.findViewById<TextView>(R.id.txtviewSnackbarSubcategoryPrimeLabel).text = subcategoryVM.name

                    // Lowest product price across the sub-subcategories, or across the own products when there are none
                    var cheapestPrice: Double? = null
                    // Worked example: sub-subcategories whose minimum prices are [none, 12.0, 9.5]
                    // give 9.5. The first is skipped, 12.0 becomes the minimum because
                    // cheapestPrice is still null, and 9.5 then replaces it because it is lower.
                    if (subcategoryVM.subSubCategories.isNotEmpty()) {
                        subcategoryVM.subSubCategories.forEachIndexed { index, subSubCategory ->
                            val minPrice = subSubCategory.products.minOfOrNull { it.price } ?: return@forEachIndexed
                            if (index == 0) cheapestPrice = minPrice
                            // The first sub-subcategory with products seeds the running minimum, and
                            // later ones only replace it when they are lower.
                            if (cheapestPrice == null || minPrice < cheapestPrice!!) cheapestPrice = minPrice
                        }
                    } else {
                        // This is null when the subcategory itself has no products.
                        cheapestPrice = subcategoryVM.products.minOfOrNull { it.price }
                    }

                    // %.0f rounds to a whole number; for example, 9.5 is formatted as "10" because
                    // Formatter rounds half up. The result fills the subcategory_cheapest_price
                    // string.
                    viewHolder.containerView.findViewById<TextView>(R.id.txtviewSnackbarSubcategoryPrimePriceLabel).text =
                        context.getString(R.string.subcategory_cheapest_price, String.format("%.0f", cheapestPrice))
                    // INVISIBLE, unlike GONE, keeps the label's space in the layout whether or not
                    // a price exists.
                    viewHolder.containerView.findViewById<TextView>(R.id.txtviewSnackbarSubcategoryPrimePriceLabel).visibility =
                        if (cheapestPrice == null) View.INVISIBLE else View.VISIBLE

                    // The square drawable is shown while the image loads and stays if the load
                    // fails.
                    GlideApp.with(context)
                        .load(subcategoryVM.imageUrl)
                        .placeholder(R.drawable.square)
                        .error(R.drawable.square)
                        .transition(DrawableTransitionOptions.with(transitionFactory))
                        .into(viewHolder.containerView.findViewById<ImageView>(R.id.imgviewSnackbarSubcategoryPrimePhoto))
                }

                override fun getLayout() = R.layout.item_snackbar_prime_subcategories
            }
        }
    }

    /**
     * The banner carousel row. setData builds it for whichever banner list it chose.
     */
    inner class ProductCategoryPrimeHeaderGroupieViewHolder(banners: List<ProductCategoryBannerVM>) : Item() {

        private val bannerAdapter: ProductCategoryBannerAdapter

        /**
         * The banner adapter and its forwarding are set up once per header item, at construction,
         * so binding the item again does not subscribe again.
         */
        init {
            bannerAdapter = ProductCategoryBannerAdapter(context, banners, true)

            // The outer subjects act as observers here, so every click event from the banner
            // adapter is re-emitted to whoever listens on the outer adapter.
            bannerAdapter.onProductCategoryBannerClickSubject.subscribe(onProductCategoryBannerClickSubject)
            bannerAdapter.onProductBannerClickSubject.subscribe(onProductBannerClickSubject)
        }

        /**
         * Configures the pager, its padding and its page indicator each time the header is bound.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) =
            with(viewHolder.containerView) {
                findViewById<LoopingViewPager>(R.id.snackBannerViewPagerPrime).adapter = bannerAdapter

                // With clipToPadding off and uneven horizontal padding in pixels, neighbouring
                // banners stay visible beside the current one. The negative pageMargin draws the
                // pages closer together.
                findViewById<LoopingViewPager>(R.id.snackBannerViewPagerPrime).clipToPadding = false
                findViewById<LoopingViewPager>(R.id.snackBannerViewPagerPrime).setPadding(42, 0, 160, 0)
                findViewById<LoopingViewPager>(R.id.snackBannerViewPagerPrime).pageMargin = -20

                // The indicator's count is taken from the pager's indicatorCount rather than from
                // the size of the banner list.
                viewHolder.itemView.findViewById<PageIndicatorView>(R.id.snackBannerPagerIndicatorPrime)
                    .count = findViewById<LoopingViewPager>(R.id.snackBannerViewPagerPrime).indicatorCount

                findViewById<LoopingViewPager>(R.id.snackBannerViewPagerPrime).setIndicatorPageChangeListener(object :
                    LoopingViewPager.IndicatorPageChangeListener {
                    override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                        // Indicator updates are posted to a Handler instead of running inline, so
                        // they happen after the pager's current callback has returned.
                        Handler().post {
                            viewHolder.itemView.findViewById<PageIndicatorView>(R.id.snackBannerPagerIndicatorPrime)
                                .setProgress(selectingPosition, progress);
                        }
                    }

                    override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                        Handler().post {
                            viewHolder.itemView.findViewById<PageIndicatorView>(R.id.snackBannerPagerIndicatorPrime)
                                .setSelection(newIndicatorPosition);
                        }
                    }
                })

                // Keeps up to three pages on each side of the current one alive, so the banners
                // shown beside it stay rendered.
                findViewById<LoopingViewPager>(R.id.snackBannerViewPagerPrime).offscreenPageLimit = 3
            }

        override fun getLayout() = R.layout.item_snackbar_prime_categories_header
    }
}
