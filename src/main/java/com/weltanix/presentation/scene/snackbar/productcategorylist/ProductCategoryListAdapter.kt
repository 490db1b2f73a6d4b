/*
 * Builds the snack category screen as a Groupie adapter whose setData rebuilds the whole list in a
 * fixed order: an optional banner carousel, an optional last-order card, the category section, and
 * a subcategory grid when a category is selected. Nested adapters and items send every tap into
 * the PublishSubjects declared at the top, and the on...() methods expose those subjects for the
 * screen to subscribe to. The categoriesAdded list is shared state: both inner category adapters
 * append ids to it as they add tiles, and ProductCategoryList.bind reads it back to scroll the
 * horizontal strips toward the selected category. Categories with tipoCategoria 20 or 30, or one
 * of four fixed ids, go into a separate offers row when nothing is selected, and into the main
 * strip when a category is selected.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.weltanix.R
import com.weltanix.common.looping.LoopingViewPager
import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.presentation.common.getTransitionFactory
import com.weltanix.presentation.common.mapImageId
import com.weltanix.presentation.common.removeCentsIfZero
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_last_snackbar_order.*
import kotlinx.android.synthetic.main.item_last_snackbar_order_info.*
import kotlinx.android.synthetic.main.item_product_category_grid.*
import kotlinx.android.synthetic.main.item_snackbar_categories.*
import kotlinx.android.synthetic.main.item_snackbar_categories_choose_your_snack.*
import kotlinx.android.synthetic.main.item_snackbar_categories_header.*
import kotlinx.android.synthetic.main.item_snackbar_offer_categories.*
import kotlinx.android.synthetic.main.item_snackbar_subcategories.*

class ProductCategoryListAdapter(
    private val context: Context,
    val view: ProductCategoryListView
) : GroupAdapter<GroupieViewHolder>(), DisposableHolder by DisposableHolderDelegate() {

    // Taps from nested items are pushed into these subjects. A PublishSubject delivers only to
    // observers that are already subscribed, so a tap that happens before the screen subscribes is
    // not replayed later.
    val productCategoryClickSubject = PublishSubject.create<ProductCategoryVM>()
    val productLastSnackbarOrderClickSubject = PublishSubject.create<List<LastOrderProductVM>>()
    // Banner taps reach this subject and the next one through the subscriptions made when
    // ProductCategoryHeaderGroupieViewHolder builds its banner adapter.
    val onProductCategoryBannerClickSubject = PublishSubject.create<Int>()
    val onProductBannerClickSubject = PublishSubject.create<Int>()
    // The -2 redeem tile emits true and the -3 redeem tile emits false.
    val onProductRedeemCategoryClickSubject = PublishSubject.create<Boolean>()
    val productSubcategoryClickSubject = PublishSubject.create<SubCategoryVM>()
    // Holds category ids in the order the inner adapters add tiles. The main adapter records only
    // visible categories, while the offer adapter records every tile it adds.
    // ProductCategoryList.bind finds the selected id in this list to choose a scroll position.
    var categoriesAdded: MutableList<Int> = mutableListOf()

    // This getter and the five after it return the subjects above typed as Observable. The
    // subjects themselves also remain public fields.
    fun onProductRedeemed(): Observable<Boolean> {
        return onProductRedeemCategoryClickSubject
    }

    fun onProductCategoryItemClick(): Observable<ProductCategoryVM> {
        return productCategoryClickSubject
    }

    fun onLastSnackbarOrderItemClick(): Observable<List<LastOrderProductVM>> {
        return productLastSnackbarOrderClickSubject
    }

    fun onProductCategoryBannerClick(): Observable<Int> {
        return onProductCategoryBannerClickSubject
    }

    fun onProductBannerClick(): Observable<Int> {
        return onProductBannerClickSubject
    }

    fun onSubcategoryItemClick(): Observable<SubCategoryVM> {
        return productSubcategoryClickSubject
    }

    // Called once per screen state. Only the parameters read below affect the result. The banner,
    // last-order and subcategory sections are conditional, while ProductCategoryList is always
    // added.
    fun setData(
        hasSelectedCategory: Boolean,
        selectedCategoryId: Int?,
        productCategoryVMList: ProductCategoryListVM,
        hasBinBradesco: Boolean,
        showClubCategory: Boolean = true,
        hasBinElo: Boolean,
        couponBannerUrl: String,
        showLastOrder: Boolean = true,
        showChooseYourSnack: Boolean = true,
        userName: String,
        hasClubFanInCart: Boolean
    ) {
        // Removes every previously added group, so each call starts from an empty list. Each added
        // item also builds fresh nested adapters in its constructor.
        clear()

        // Banner source: when the selected id matches a category, only that category's banners are
        // used, and nothing is shown if that list is empty. When the id matches no category, or no
        // id is given, the list-wide categoriesBanners are used. Example: selectedCategoryId 9
        // with category 9 having no banners gives no header at all, even when categoriesBanners is
        // non-empty.
        if (selectedCategoryId != null) {
            val selectedCategory = productCategoryVMList.categories.categoryList.firstOrNull {
                it.id == selectedCategoryId
            }
            if (selectedCategory != null) {
                if (selectedCategory.banners.isNotEmpty()) {
                    add(ProductCategoryHeaderGroupieViewHolder(selectedCategory.banners))
                }
            } else if (productCategoryVMList.categoriesBanners.isNotEmpty()) {
                add(ProductCategoryHeaderGroupieViewHolder(productCategoryVMList.categoriesBanners))
            }
        } else if (productCategoryVMList.categoriesBanners.isNotEmpty()) {
            add(ProductCategoryHeaderGroupieViewHolder(productCategoryVMList.categoriesBanners))
        }

        // The last-order card appears only while the cart holds zero snacks.
        // ProductLastSnackbarOrderList.bind calls first() on this list, so the isNotEmpty check
        // here keeps that call from throwing.
        if (productCategoryVMList.lastOrderProducts.isNotEmpty() &&
            productCategoryVMList.cartSnacksQuantity == 0 && showLastOrder
        ) {
            add(ProductLastSnackbarOrderList(productCategoryVMList.lastOrderProducts))
        }

        add(
            ProductCategoryList(
                hasSelectedCategory,
                selectedCategoryId,
                productCategoryVMList,
                hasBinBradesco,
                showClubCategory,
                hasBinElo,
                userName,
                hasClubFanInCart
            )
        )

        // One ProductSubcategoryList is added for every category entry whose id equals the
        // selected id. With a single matching entry, exactly one subcategory grid ends the list.
        if (selectedCategoryId != null) {
            productCategoryVMList.categories.categoryList.forEach {
                if (it.id == selectedCategoryId) {
                    add(ProductSubcategoryList(it.subcategories))
                }
            }
        }
    }

    // A single row that hosts both the main category RecyclerView and the offers RecyclerView from
    // item_product_category_grid. Its own hasSelectedCategory and hasClubFanInCart are also read
    // by the inner adapters' addCategoryItem and filter.
    private inner class ProductCategoryList(
        val hasSelectedCategory: Boolean,
        val selectedCategoryId: Int?,
        val productCategoryVMList: ProductCategoryListVM,
        val hasBinBradesco: Boolean,
        val showClubCategory: Boolean,
        val hasBinElo: Boolean,
        val userName: String,
        val hasClubFanInCart: Boolean
    ) : Item() {

        /**
         * These adapters are created once per item and reused on every bind. Their setData methods
         * clear them before refilling.
         */
        val productCategoryAdapter = ProductCategoryAdapter()
        val productCategoryOfferAdapter = ProductCategoryOfferAdapter()

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            with(viewHolder) {
                recyclerViewProductCategoryGrid.run {
                    // With a selection, the categories become a single horizontal strip. Without
                    // one, they form a 3-column grid.
                    if (hasSelectedCategory) {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // The result equals the position of selectedCategoryId in categoriesAdded,
                        // or -1 when it is absent, because indexOf(null) finds nothing. The index
                        // is read before productCategoryAdapter.setData below appends this bind's
                        // ids. Example: categoriesAdded [5, 9, 12] with selected id 9 gives scroll
                        // position 1.
                        val index =
                            categoriesAdded.indexOf(
                                categoriesAdded
                                    .firstOrNull { it == selectedCategoryId }
                            )
                        (layoutManager as LinearLayoutManager).scrollToPosition(index)
                    } else {
                        layoutManager = GridLayoutManager(context, 3)
                    }
                    adapter = productCategoryAdapter
                    setHasFixedSize(true)
                }
                // Runs after the adapter and layout manager are set. It clears and refills the
                // tiles and appends their visible ids to categoriesAdded.
                productCategoryAdapter.setData(
                    selectedCategoryId,
                    productCategoryVMList,
                    hasBinBradesco,
                    showClubCategory,
                    hasBinElo,
                    hasClubFanInCart
                )

                recyclerViewOfferCategoryGrid.run {
                    // This branch uses the horizontal strip and hides the offers title and list.
                    // Offer-type categories are instead placed in the main strip by
                    // addCategoryItem.
                    if (hasSelectedCategory) {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // Finds the first position of the selected id in categoriesAdded. This now
                        // includes ids appended by the setData call above. index stays -1 when the
                        // id is not found.
                        var index = -1
                        var current = 0
                        for (categoryId in categoriesAdded) {
                            if (categoryId == selectedCategoryId) {
                                index = current
                                break
                            }
                            current++
                        }
                        (layoutManager as LinearLayoutManager).scrollToPosition(index-1)

                        txtTitleOfferCategoryGrid.visibility = View.GONE
                        recyclerViewOfferCategoryGrid.visibility = View.GONE
                    } else {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // The title is rewritten only when a user name is present. Otherwise the
                        // text from the layout stays as it is.
                        if(userName.isNotEmpty()) {
                            txtTitleOfferCategoryGrid.text = "OFERTAS ESPECIAS PARA VOCÊ, ${userName.uppercase()}!"
                        }
                        txtTitleOfferCategoryGrid.visibility = View.VISIBLE
                        recyclerViewOfferCategoryGrid.visibility = View.VISIBLE

                        // Counts categories that pass the same predicate
                        // ProductCategoryOfferAdapter.setData filters with. A count of zero hides
                        // the whole offers container instead of showing an empty row.
                        var counter = 0
                        for(item in productCategoryVMList.categories.categoryList) {
                            if((item.tipoCategoria == 20 && item.isVisible) || (item.tipoCategoria == 30 && hasClubFanInCart) || (item.tipoCategoria == 30 && item.isVisible) || item.id == 110 || item.id == 158 || item.id == 114 || item.id == 159) {
                                counter++
                            }
                        }
                        // The offer adapter is refilled only when something matches. When nothing
                        // matches it keeps its previous contents, but they stay hidden because
                        // llOfferCategoryGrid is GONE.
                        if(counter > 0) {
                            llOfferCategoryGrid.visibility = View.VISIBLE
                            productCategoryOfferAdapter.setData(
                                    selectedCategoryId,
                                    productCategoryVMList,
                                    hasBinBradesco,
                                    showClubCategory,
                                    hasBinElo
                            )
                        } else {
                            llOfferCategoryGrid.visibility = View.GONE
                        }


                    }

                    // Attached in both branches, so the offers RecyclerView always uses this
                    // item's offer adapter, even when hidden.
                    adapter = productCategoryOfferAdapter
                    setHasFixedSize(true)
                }
            }
        }

        override fun getLayout() = R.layout.item_product_category_grid

        /**
         * Fills the main category strip or grid. setData chooses which categories reach
         * addCategoryItem from the three flags, and addCategoryItem decides per category whether a
         * tile is added and which kind.
         */
        inner class ProductCategoryAdapter : GroupAdapter<GroupieViewHolder>() {
            fun setData(
                selectedCategoryId: Int?,
                productCategoryVMList: ProductCategoryListVM,
                hasBinBradesco: Boolean,
                showClubCategory: Boolean,
                hasBinElo: Boolean,
                hasClubFanInCart: Boolean
            ) {
                clear()

                // Every combination of hasBinBradesco, hasBinElo and showClubCategory lands in
                // exactly one branch, and earlier branches win. Example: all three true takes the
                // second branch, dropping id 126. Bradesco and Elo true with showClubCategory
                // false takes the hasBinBradesco && !showClubCategory branch, dropping partnerId 7
                // without checking Elo.
                if (!hasBinBradesco && !hasBinElo && !showClubCategory) {
                    productCategoryVMList.categories.categoryList.forEach {
                        addCategoryItem(it, selectedCategoryId)
                    }
                } else if (hasBinBradesco && showClubCategory) {
                    if(hasBinElo) {
                        productCategoryVMList.categories.categoryList.filter {
                            it.id != 126
                        }.forEach {
                            addCategoryItem(it, selectedCategoryId)
                        }
                    } else {
                        productCategoryVMList.categories.categoryList.filter {
                            it.partnerId != 7
                        }.forEach {
                            addCategoryItem(it, selectedCategoryId)
                        }
                    }
                } else if (hasBinElo && showClubCategory) {
                    productCategoryVMList.categories.categoryList
                        .filter {
                            it.partnerId != -1000
                        }
                        .forEach {
                            // A hidden id 126 is skipped. A partnerId 3 category is skipped when
                            // Elo is present without Bradesco. Everything else goes to
                            // addCategoryItem, which applies its own visibility rules.
                            when {
                                it.id == 126 && !it.isVisible -> return@forEach
                                it.partnerId == 3 && hasBinBradesco && hasBinElo -> addCategoryItem(it, selectedCategoryId)
                                it.partnerId == 3 && !hasBinBradesco && hasBinElo -> return@forEach
                                else -> addCategoryItem(it, selectedCategoryId)
                            }
                        }
                } else if (!hasBinBradesco && !hasBinElo && showClubCategory) {
                    productCategoryVMList.categories.categoryList.forEach {
                        addCategoryItem(it, selectedCategoryId)
                    }
                } else if (hasBinBradesco && !showClubCategory) {
                    productCategoryVMList.categories.categoryList.filter {
                        it.partnerId != 7
                    }.forEach {
                        addCategoryItem(it, selectedCategoryId)
                    }
                } else if (hasBinElo && !showClubCategory) {
                    productCategoryVMList.categories.categoryList.filter {
                        it.partnerId != -1000
                    }.forEach {
                        addCategoryItem(it, selectedCategoryId)
                    }
                }
            }

            /**
             * Records the id in categoriesAdded first, and only for visible categories. Hidden
             * categories added further down do not affect the scroll positions computed in bind.
             */
            fun addCategoryItem(
                productCategoryVM: ProductCategoryVM,
                selectedCategoryId: Int?
            ) {
                if(productCategoryVM.isVisible) {
                    categoriesAdded.add(productCategoryVM.id)
                }
                // Ids -2 and -3 always become redeem tiles, whatever their visibility, and skip
                // all other checks.
                when (productCategoryVM.id) {
                    -2 -> {
                        add(
                            RedeemProductCategory(
                                productCategoryVM,
                                true
                            )
                        )
                    }
                    -3 -> {
                        add(
                            RedeemProductCategory(
                                productCategoryVM,
                                false
                            )
                        )
                    }
                    else -> {
                        // movieId must be non-null for every id other than -2 and -3, because !!
                        // throws otherwise. Hidden categories with a positive movieId and
                        // partnerId 0 produce no tile.
                        if(productCategoryVM.movieId!! > 0 && productCategoryVM.partnerId == 0 && !productCategoryVM.isVisible) {
                            return
                        } else {
                            if(productCategoryVM.isVisible) {
                                // Visible non-offer categories are always added. Visible
                                // offer-type categories (tipoCategoria 20 or 30, or ids 110, 158,
                                // 114, 159) are added here only with a selection, because without
                                // one ProductCategoryOfferAdapter shows them in the offers row.
                                if(
                                        (productCategoryVM.tipoCategoria == 20 || productCategoryVM.tipoCategoria == 30 || productCategoryVM.id == 110 || productCategoryVM.id == 158 || productCategoryVM.id == 114 || productCategoryVM.id == 159).not()
                                    ) {
                                    add(
                                            ProductCategoryItem(
                                                    productCategoryVM,
                                                    selectedCategoryId
                                            )
                                    )
                                } else {
                                    if(hasSelectedCategory) {
                                        add(
                                                ProductCategoryItem(
                                                        productCategoryVM,
                                                        selectedCategoryId
                                                )
                                        )
                                    }
                                }
                            } else {
                                // Hidden categories appear only through these two checks. A
                                // category meeting both is added once.
                                if(hasSelectedCategory && productCategoryVM.tipoCategoria == 30 && hasClubFanInCart) {
                                    add(
                                            ProductCategoryItem(
                                                    productCategoryVM,
                                                    selectedCategoryId
                                            )
                                    )
                                } else if(hasBinElo && productCategoryVM.partnerId == 7) {
                                    add(
                                            ProductCategoryItem(
                                                    productCategoryVM,
                                                    selectedCategoryId
                                            )
                                    )
                                }
                            }

                        }
                    }
                }
            }

            /**
             * A normal category tile. Tapping it emits its ProductCategoryVM through
             * onProductCategoryItemClick.
             */
            private inner class ProductCategoryItem(
                val productCategoryVM: ProductCategoryVM,
                val selectedCategoryId: Int?
            ) : Item() {

                override fun getLayout() = R.layout.item_snackbar_categories

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    with(viewHolder) {
                        rltlayoutSnackbarCategoryMain.setOnClickListener {
                            productCategoryClickSubject.onNext(productCategoryVM)
                        }

                        txtviewSnackbarCategoryLabel.text =
                            productCategoryVM.description.uppercase()

                        // Image priority is imageIconUrl, then iconUrl, then a bundled drawable
                        // chosen by mapImageId from the description. A failed Glide load shows
                        // ic_default_vertical.
                        if (productCategoryVM.imageIconUrl.isNullOrEmpty()) {
                            if (productCategoryVM.iconUrl.isNullOrEmpty()) {
                                imgviewSnackbarCategoryPhoto.setImageDrawable(
                                    context.getDrawable(mapImageId(productCategoryVM.description))
                                )
                            } else {
                                Glide.with(context)
                                    .load(productCategoryVM.iconUrl)
                                    .error(R.drawable.ic_default_vertical)
                                    .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                                    .into(imgviewSnackbarCategoryPhoto)
                            }
                        } else {
                            Glide.with(context)
                                .load(productCategoryVM.imageIconUrl)
                                .error(R.drawable.ic_default_vertical)
                                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                                .into(imgviewSnackbarCategoryPhoto)
                        }

                        // Both branches set the text colour and background, so a recycled view
                        // never keeps the highlight of a previously bound category. The selected
                        // id gets white text on the eletric_red shape, and all others get black on
                        // white.
                        if (selectedCategoryId != null && productCategoryVM.id == selectedCategoryId) {
                            txtviewSnackbarCategoryLabel.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white
                                )
                            )
                            layoutSnackbarCategoryBackground.background =
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_rounded16_eletric_red
                                )
                        } else {
                            txtviewSnackbarCategoryLabel.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black
                                )
                            )
                            layoutSnackbarCategoryBackground.background =
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.shape_rounded16_white
                                )
                        }
                    }
                }
            }

            /**
             * Tile for the -2 (isMyWeltanix true) and -3 (false) entries. It shares the layout of
             * ProductCategoryItem but has a different click target.
             */
            private inner class RedeemProductCategory(
                val productCategoryVM: ProductCategoryVM,
                val isMyWeltanix: Boolean
            ) : Item() {

                override fun getLayout() = R.layout.item_snackbar_categories

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    with(viewHolder) {
                        // Text colour and background are fixed to the unselected look.
                        txtviewSnackbarCategoryLabel.text =
                            productCategoryVM.description.uppercase()

                        txtviewSnackbarCategoryLabel.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            )
                        )
                        layoutSnackbarCategoryBackground.background =
                            AppCompatResources.getDrawable(context, R.drawable.shape_rounded16_white)

                        if (productCategoryVM.imageIconUrl.isNullOrEmpty()) {
                            if (productCategoryVM.iconUrl.isNullOrEmpty()) {

                                // Without any URL, the bundled icon depends on isMyWeltanix rather
                                // than on the description.
                                imgviewSnackbarCategoryPhoto.setImageDrawable(
                                    context.getDrawable((if (isMyWeltanix) R.drawable.ic_resgate_fidelidade else R.drawable.supersaver))
                                )
                            } else {
                                Glide.with(context)
                                    .load(productCategoryVM.iconUrl)
                                    .error(R.drawable.ic_default_vertical)
                                    .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                                    .into(imgviewSnackbarCategoryPhoto)
                            }
                        } else {
                            Glide.with(context)
                                .load(productCategoryVM.imageIconUrl)
                                .error(R.drawable.ic_default_vertical)
                                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                                .into(imgviewSnackbarCategoryPhoto)
                        }

                        // Emits isMyWeltanix through onProductRedeemed instead of the category.
                        // These tiles are never highlighted as selected.
                        rltlayoutSnackbarCategoryMain.setOnClickListener {
                            onProductRedeemCategoryClickSubject.onNext(isMyWeltanix)
                        }
                    }
                }
            }
        }


        /**
         * Fills the offers row. Each category that passes the offer predicate gets one
         * ProductCategoryOfferItem, and its id is appended to categoriesAdded.
         */
        inner class ProductCategoryOfferAdapter : GroupAdapter<GroupieViewHolder>() {
            fun setData(
                    selectedCategoryId: Int?,
                    productCategoryVMList: ProductCategoryListVM,
                    hasBinBradesco: Boolean,
                    showClubCategory: Boolean,
                    hasBinElo: Boolean,
            ) {
                clear()

                // hasClubFanInCart is not a parameter here and comes from the enclosing
                // ProductCategoryList. The predicate must stay in step with the counter in bind,
                // which decides whether this row is visible at all.
                productCategoryVMList.categories.categoryList.filter { productCategoryVM ->
                    (productCategoryVM.tipoCategoria == 20 && productCategoryVM.isVisible) || (productCategoryVM.tipoCategoria == 30 && hasClubFanInCart) || (productCategoryVM.tipoCategoria == 30 && productCategoryVM.isVisible) || productCategoryVM.id == 110 || productCategoryVM.id == 158 || productCategoryVM.id == 114 || productCategoryVM.id == 159
                }.forEach {
                    addCategoryItem(it, selectedCategoryId)
                }
            }

            fun addCategoryItem(
                    productCategoryVM: ProductCategoryVM,
                    selectedCategoryId: Int?
            ) {
                // Unlike the main adapter, this records every added id, including hidden
                // tipoCategoria 30 entries let through by hasClubFanInCart.
                categoriesAdded.add(productCategoryVM.id)
                add(
                        ProductCategoryOfferItem(
                                productCategoryVM,
                                selectedCategoryId
                        )
                )
            }

            /**
             * An offer tile using the item_snackbar_offer_categories layout. Its tap emits through
             * the same subject as a main category tile.
             */
            private inner class ProductCategoryOfferItem(
                    val productCategoryVM: ProductCategoryVM,
                    val selectedCategoryId: Int?
            ) : Item() {

                override fun getLayout() = R.layout.item_snackbar_offer_categories

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    with(viewHolder) {
                        rltlayoutSnackbarCategoryMainOffer.setOnClickListener {
                            productCategoryClickSubject.onNext(productCategoryVM)
                        }

                        txtviewSnackbarCategoryLabelOffer.text =
                                productCategoryVM.description.uppercase()

                        // Uses the same image priority and fallbacks as ProductCategoryItem.
                        if (productCategoryVM.imageIconUrl.isNullOrEmpty()) {
                            if (productCategoryVM.iconUrl.isNullOrEmpty()) {
                                imgviewSnackbarCategoryPhotoOffer.setImageDrawable(
                                        context.getDrawable(mapImageId(productCategoryVM.description))
                                )
                            } else {
                                Glide.with(context)
                                        .load(productCategoryVM.iconUrl)
                                        .error(R.drawable.ic_default_vertical)
                                        .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                                        .into(imgviewSnackbarCategoryPhotoOffer)
                            }
                        } else {
                            Glide.with(context)
                                    .load(productCategoryVM.imageIconUrl)
                                    .error(R.drawable.ic_default_vertical)
                                    .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                                    .into(imgviewSnackbarCategoryPhotoOffer)
                        }

                        // Resets colours in both branches for the same recycling reason as the
                        // main tile.
                        if (selectedCategoryId != null && productCategoryVM.id == selectedCategoryId) {
                            txtviewSnackbarCategoryLabelOffer.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.white
                                    )
                            )
                            layoutSnackbarCategoryBackgroundOffer.background =
                                    AppCompatResources.getDrawable(
                                            context,
                                            R.drawable.shape_rounded16_eletric_red
                                    )
                        } else {
                            txtviewSnackbarCategoryLabelOffer.setTextColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.black
                                    )
                            )
                            layoutSnackbarCategoryBackgroundOffer.background =
                                    AppCompatResources.getDrawable(
                                            context,
                                            R.drawable.shape_rounded16_white
                                    )
                        }
                    }
                }
            }
        }


    }

    // The banner carousel row at the top of the list.
    inner class ProductCategoryHeaderGroupieViewHolder(
        banners: List<ProductCategoryBannerVM>
    ) : Item() {

        /**
         * The banner adapter is built once, when the item is constructed. Inside apply, the
         * unqualified subject names resolve against the banner adapter first, so its emissions
         * feed the outer subjects behind onProductCategoryBannerClick and onProductBannerClick.
         */
        private val bannerAdapter = ProductCategoryBannerAdapter(context, banners, true).apply {
            onProductCategoryBannerClickSubject.subscribe(this@ProductCategoryListAdapter.onProductCategoryBannerClickSubject)
            onProductBannerClickSubject.subscribe(this@ProductCategoryListAdapter.onProductBannerClickSubject)
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            with(viewHolder) {
                snackBannerViewPager.adapter = bannerAdapter
                // The indicator count is taken from the pager right after its adapter is assigned.
                snackBannerPagerIndicator.setCount(snackBannerViewPager.indicatorCount)
                val width = snackBannerViewPager.layoutParams.width
                snackBannerViewPager.setIndicatorPageChangeListener(object :
                    LoopingViewPager.IndicatorPageChangeListener {
                    override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                        // Handler() binds to the current thread's Looper. The indicator update is
                        // therefore posted to run after the pager callback returns, not inside it.
                        Handler().post {
                            snackBannerPagerIndicator.setProgress(selectingPosition, progress)
                        }
                    }

                    override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                        Handler().post {
                            snackBannerPagerIndicator.setSelection(newIndicatorPosition)
                        }
                    }
                })
                snackBannerViewPager.offscreenPageLimit = 3
            }
        }

        override fun getLayout() = R.layout.item_snackbar_categories_header
    }

    // A banner row that loads couponBannerUrl with Glide. A tap calls view.goToCouponScreen.
    private inner class ChooseYourSnackItem(
        val couponBannerUrl: String
    ) : Item() {
        override fun getLayout() = R.layout.item_snackbar_categories_choose_your_snack

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            with(viewHolder) {
                ivBannerCuponInSnack.setOnClickListener {
                    view.goToCouponScreen()
                }

                Glide.with(context)
                        .load(couponBannerUrl)
                        .placeholder(R.drawable.ic_default_horizontal)
                        .error(R.drawable.ic_default_horizontal)
                        .into(ivBannerCuponInSnack)
            }
        }
    }

    // The collapsible "last order" card. The whole ungrouped list is what the add button emits.
    private inner class ProductLastSnackbarOrderList(
        val lastOrderProductListVM: List<LastOrderProductVM>
    ) : Item() {

        /**
         * Created once per item and refilled on every bind through setData.
         */
        val productLastSnackbarOrderListAdapter = ProductLastSnackbarOrderListAdapter()

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            with(viewHolder) {
                // Emits the full list, including repeated products, so duplicates keep their count
                // for the subscriber.
                lastSnackbarOrderAddButton.setOnClickListener {
                    productLastSnackbarOrderClickSubject.onNext(lastOrderProductListVM)
                }
                // first() throws on an empty list. setData adds this item only when
                // lastOrderProducts is non-empty.
                txtviewLastOrder.text = lastOrderProductListVM.first().title
                recyclerViewProductLastSnackbarOrderList.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = productLastSnackbarOrderListAdapter
                }

                // Toggles the details section and swaps the arrow icon to match. Any state other
                // than GONE collapses the section.
                ivLastOrderItemExpand.setOnClickListener {
                    if (rltlayoutLastSnackbarOrder.visibility == View.GONE) {
                        ivLastOrderItemExpand.setImageResource(R.drawable.ic_arrow_up_last_order)
                        rltlayoutLastSnackbarOrder.visibility = View.VISIBLE
                    } else {
                        rltlayoutLastSnackbarOrder.visibility = View.GONE
                        ivLastOrderItemExpand.setImageResource(R.drawable.ic_arrow_down_last_order)
                    }
                }

                val myFilteredOrderList = arrayListOf<LastOrderProductVM>()
                var quantity = 0
                lastOrderProductListVM.groupBy { it.id }
                    .map {
                        myFilteredOrderList.add(
                            LastOrderProductVM(
                                it.value.first().id,
                                it.value.first().name,
                                it.value.first().imageURL,
                                it.value.first().accompaniments,
                                "Titulo"
                            )
                        )
                        quantity = it.value.size
                    }
                // The child adapter receives the full, ungrouped list and groups it itself.
                productLastSnackbarOrderListAdapter.setData(lastOrderProductListVM, quantity)
            }
        }

        override fun getLayout() = R.layout.item_last_snackbar_order

        /**
         * Shows one row per distinct product id, with the number of times that id appears.
         */
        inner class ProductLastSnackbarOrderListAdapter : GroupAdapter<com.xwray.groupie.GroupieViewHolder>() {
            fun setData(
                lastOrderProductListVM: List<LastOrderProductVM>,
                quantity: Int
            ) {
                clear()
                // groupBy keeps first-appearance order, and each row shows the first entry of its
                // group. Example: ids [4, 4, 7] give rows (4, 2) and (7, 1).
                lastOrderProductListVM.groupBy { it.id }
                    .map {
                        add(
                            ProductLastSnackbarOrderListItem(
                                it.value.first(),
                                it.value.size
                            )
                        )
                    }
            }

            /**
             * One product line of the last order. quantity is the size of its id group.
             */
            private inner class ProductLastSnackbarOrderListItem(
                val lastOrderProductVM: LastOrderProductVM,
                val quantity: Int
            ) : Item() {

                override fun getLayout() = R.layout.item_last_snackbar_order_info

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    with(viewHolder) {
                        // Example: quantity 2 and name "Combo" give the text "2x Combo".
                        txtviewSnackbarLastOrderTitle.text =
                            quantity.toString() + "x " + lastOrderProductVM.name

                        val accompaniments = lastOrderProductVM.accompaniments
                        if (accompaniments != null) {
                            // Collects every chosen product name from all accompaniments, one per
                            // line. dropLast removes the final newline. Example: chosen names A
                            // and B give "A\nB". A non-null list with no chosen products gives an
                            // empty string but the view stays VISIBLE.
                            var choices = ""
                            accompaniments.forEach {
                                val accompaniment = it
                                accompaniment.chosenProducts.forEach {
                                    choices += it.name + "\n"
                                }
                            }
                            choices = choices.dropLast(1)
                            txtviewSnackbarLastOrderItens.text = choices
                            txtviewSnackbarLastOrderItens.visibility = View.VISIBLE
                        } else {
                            txtviewSnackbarLastOrderItens.text = ""
                            txtviewSnackbarLastOrderItens.visibility = View.GONE
                        }

                        // Loads the product image with centerCrop. A failed load shows
                        // ic_default_vertical.
                        Glide.with(context)
                            .load(lastOrderProductVM.imageURL)
                            .error(R.drawable.ic_default_vertical)
                            .centerCrop()
                            .into(imgviewSnackbarLastOrder)
                    }
                }
            }
        }
    }

    // The subcategory grid shown below the categories when a category is selected. It reuses the
    // category grid layout with the offers part hidden.
    private inner class ProductSubcategoryList(
        val subcategoryList: List<SubCategoryVM>
    ) : Item() {

        val productSubcategoryAdapter = ProductSubcategoryAdapter()

        override fun getLayout() = R.layout.item_product_category_grid

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            with(viewHolder) {
                recyclerViewProductCategoryGrid.adapter = productSubcategoryAdapter
                recyclerViewProductCategoryGrid.run {
                    // A 2-column grid whose spanSizeLookup comes from the Groupie adapter, so each
                    // item can decide how many columns it spans.
                    layoutManager = GridLayoutManager(
                        this@ProductCategoryListAdapter.context,
                        2
                    ).apply {
                        spanSizeLookup = productSubcategoryAdapter.spanSizeLookup
                    }
                }
                // The layout also contains the offers title and list, and they are hidden here.
                txtTitleOfferCategoryGrid.visibility = View.GONE
                recyclerViewOfferCategoryGrid.visibility = View.GONE

                // Clears the adapter and adds one ProductSubcategoryListItem per subcategory, in
                // the given order.
                productSubcategoryAdapter.setData(subcategoryList)
            }
        }

        /**
         * Holds one button per subcategory. A tap emits its SubCategoryVM through
         * onSubcategoryItemClick.
         */
        inner class ProductSubcategoryAdapter : GroupAdapter<GroupieViewHolder>() {
            fun setData(subcategoryList: List<SubCategoryVM>) {
                clear()
                subcategoryList.forEach {
                    add(ProductSubcategoryListItem(it))
                }
            }

            private inner class ProductSubcategoryListItem(
                val subcategoryVM: SubCategoryVM
            ) : Item() {
                override fun getLayout() = R.layout.item_snackbar_subcategories

                override fun bind(viewHolder: GroupieViewHolder, position: Int) {
                    with(viewHolder) {
                        llSubcategoryButton.apply {
                            setOnClickListener {
                                productSubcategoryClickSubject.onNext(subcategoryVM)
                            }
                        }

                        txtviewSnackbarSubcategoryLabel.text = subcategoryVM.name

                        // These end up holding the lowest priceAPP and the points of the product
                        // set that price came from. Both stay null when no products are found.
                        var cheapestPrice: Double? = null
                        var cheapestPriceByPoints: Double? = null
                        val hasSubSubCategories = subcategoryVM.subSubCategories.isNotEmpty()

                        // When subsubcategories exist, the subcategory's own products are not
                        // considered. Example: subsubcategories with minimum prices 12.0 and 8.5
                        // give cheapestPrice 8.5 and the second one's points.
                        if (hasSubSubCategories) {
                            subcategoryVM.subSubCategories.forEachIndexed { index, subSubCategoryVM ->
                                val price = subSubCategoryVM.products.minOfOrNull { product ->
                                    product.priceAPP
                                } ?: return@forEachIndexed

                                // The filter drops an exact 0.0 and mapNotNull drops null points,
                                // so only products with points count. Example: points
                                // [null, 50.0] give a minimum of 50.0.
                                val priceByPoints = subSubCategoryVM.products
                                    .filter { product ->
                                        product.points != 0.0
                                    }
                                    .mapNotNull { product ->
                                        product.points
                                    }
                                    .minOrNull()

                                if (index == 0) {
                                    cheapestPrice = price
                                    cheapestPriceByPoints = priceByPoints
                                }

                                // An empty subsubcategory is skipped above; the first one with
                                // products seeds the values here when index 0 was empty. The
                                // comparison is strict, so on a tie the earlier subsubcategory
                                // keeps its price and points.
                                if (cheapestPrice == null || price < cheapestPrice!!) {
                                    cheapestPrice = price
                                    cheapestPriceByPoints = priceByPoints
                                }
                            }
                        } else {
                            // Without subsubcategories, the subcategory's own products are used
                            // directly. minOfOrNull gives null when the list is empty, which later
                            // hides the price label.
                            val price = subcategoryVM.products
                                .minOfOrNull { product ->
                                    product.priceAPP
                                }

                            cheapestPrice = price
                            cheapestPriceByPoints = subcategoryVM.products
                                .filter { product ->
                                    product.points != 0.0
                                }
                                .mapNotNull { product ->
                                    product.points
                                }
                                .minOrNull()
                        }

                        // The points suffix appears only for a positive value. Example: 50.0 gives
                        // " ou " followed by removeCentsIfZero applied to "50.00", then " pts".
                        // String.format uses the default locale, so the decimal separator follows
                        // the device.
                        val cheapestPriceWithPoints = if (cheapestPriceByPoints != null && cheapestPriceByPoints!! > 0.0) {
                            " ou ${String.format("%.2f", cheapestPriceByPoints).removeCentsIfZero()} pts"
                        } else {
                            ""
                        }

                        // The text is built even when cheapestPrice is null, because Java's
                        // formatter turns a null argument into "null". The next line hides the
                        // label in that case.
                        txtviewSnackbarSubcategoryPriceLabel.text = context.getString(
                            R.string.subcategory_cheapest_price,
                            String.format("%.2f", cheapestPrice).removeCentsIfZero() + cheapestPriceWithPoints
                        )
                        txtviewSnackbarSubcategoryPriceLabel.visibility = if (cheapestPrice == null) View.GONE else View.VISIBLE

                        // An image is requested only for a non-empty imageUrl. A failed load shows
                        // the square drawable.
                        if (!subcategoryVM.imageUrl.isNullOrEmpty()) {
                            Glide.with(context)
                                .load(subcategoryVM.imageUrl)
                                .error(R.drawable.square)
                                .transition(DrawableTransitionOptions.with(getTransitionFactory()))
                                .into(imgviewSnackbarSubcategoryPhoto)
                        }
                    }
                }
            }
        }
    }
}
