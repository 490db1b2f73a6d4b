/*
 * Converts snackbar domain models into view models for the category list screen, and turns
 * last-order suggestions back into cart add requests. The forward path is nested: a listing maps
 * each category, and each category maps its subcategories and its banners in display order. Each
 * subcategory receives the parent category id and passes it down to its nested lists. The reverse
 * path builds one request per LastOrderProductVM and folds repeated accompaniment products into
 * counted entries.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import com.weltanix.domain.model.CategoryInnerBanner
import com.weltanix.domain.model.LastOrderSuggestedProduct
import com.weltanix.domain.model.LastOrderSuggestedProductAccompaniment
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.model.ProductCategoryBanner
import com.weltanix.domain.model.SnackIndoorSaleCodeApplication
import com.weltanix.domain.model.SnackProductCategoryListing
import com.weltanix.domain.model.SubCategory
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.toProductListViewModel
import com.weltanix.presentation.scene.snackbar.productselection.toSubSubCategoryViewModel

/**
 * Keeps the order of the category list. A null sale-code application stays null, and the coupon
 * banner URL passes through unchanged.
 */
fun SnackProductCategoryListing.toViewModel(): SnackProductCategoryListingVM =
    SnackProductCategoryListingVM(
        this.categoryList.map {
            it.toViewModel()
        },
        this.snackIndoorSaleCodeApplication?.toViewModel(),
        this.couponBannerUrl
    )

/**
 * The when expression has no else branch, so it must cover both subtypes; adding another subtype
 * stops this from compiling until it is mapped. Only the message text is carried over.
 */
fun SnackIndoorSaleCodeApplication.toViewModel(): SnackIndoorSaleCodeApplicationVM =
    when (this) {
        is SnackIndoorSaleCodeApplication.InvalidCode -> SnackIndoorSaleCodeApplicationVM.InvalidCode(
            this.errorMessage
        )
        is SnackIndoorSaleCodeApplication.ValidCode -> SnackIndoorSaleCodeApplicationVM.ValidCode(
            this.message
        )
    }

fun ProductCategory.toViewModel(): ProductCategoryVM {
    // Banners are sorted by displayOrder before mapping, and the stable sort keeps list order for
    // equal values. The category's own id is passed to every subcategory so that each
    // SubCategoryVM records its parent.
    return ProductCategoryVM(
        this.id,
        this.description,
        this.imageURL,
        this.partnerId,
        this.iconUrl,
        this.imageIconUrl,
        this.subCategories.map { it.toViewModel(this.id) },
        this.bannersList.sortedBy { it.displayOrder }.map { it.toViewModel() },
        this.movieId,
        this.isVisible,
        this.tipoCategoria
    )
}

fun ProductCategoryBanner.toViewModel(): ProductCategoryBannerVM {
    return ProductCategoryBannerVM(this.bannerImageUrl, this.bannerCategoryId, this.bannerProductCategoryId)
}

/**
 * categoryId comes from the caller, not from SubCategory. It is forwarded to each sub-subcategory
 * and also stored in the resulting SubCategoryVM.
 */
fun SubCategory.toViewModel(categoryId: Int): SubCategoryVM {
    return SubCategoryVM(
        this.name,
        this.description,
        this.imageUrl,
        this.bannerUrl,
        this.products.toProductListViewModel(),
        this.subSubCategoryList.map { it.toSubSubCategoryViewModel(categoryId) },
        categoryId,
        this.warning
    )
}

fun CategoryInnerBanner.toViewModel(): ProductCategoryBannerVM {
    // Fills the slot that ProductCategoryBanner.toViewModel fills with bannerCategoryId with a
    // constant 0, and puts productId in the third slot.
    return ProductCategoryBannerVM(this.imageUrl, 0, this.productId)
}

/**
 * Null accompaniments stay null and are not turned into an empty list.
 */
fun LastOrderSuggestedProduct.toViewModel(): LastOrderProductVM =
    LastOrderProductVM(id, name, imageUrl, accompaniments?.map {
        it.toLastOrderProductAccompanimentVM()
    }, title)

fun LastOrderSuggestedProductAccompaniment.toLastOrderProductAccompanimentVM(): LastOrderProductAccompanimentVM =
    LastOrderProductAccompanimentVM(id, this.products.map {
        it.toLastOrderAccompanimentProductVM()
    })

fun LastOrderSuggestedProduct.toLastOrderAccompanimentProductVM(): LastOrderAccompanimentProductVM =
    LastOrderAccompanimentProductVM(id, name)

fun buildProductCategoryListVM(
    categories: SnackProductCategoryListingVM,
    productCategoriesBanners: List<ProductCategoryBannerVM>,
    lastOrderProducts: List<LastOrderProductVM>,
    cartSnacksQuantity: Int
): ProductCategoryListVM {
    return ProductCategoryListVM(
        categories,
        productCategoriesBanners,
        lastOrderProducts,
        cartSnacksQuantity
    )
}

/**
 * Each last-order product becomes a request for exactly one unit, always with isPrime false. Null
 * accompaniments pass through as null.
 */
fun LastOrderProductVM.toCartProductRequest(): AddSnackbarCartProduct.CartProductRequest =
    AddSnackbarCartProduct.CartProductRequest(
        id,
        quantity = 1,
        accompaniments = accompaniments?.map { it.toCartProductAccompanimentRequest() },
        isPrime = false
    )

fun LastOrderProductAccompanimentVM.toCartProductAccompanimentRequest(): AddSnackbarCartProduct.CartProductAccompanimentRequest =
    AddSnackbarCartProduct.CartProductAccompanimentRequest(
        id,
        chosenProducts.map {
            // Repeated ids in chosenProducts fold into one entry whose quantity is that id's
            // count. For example, ids [5, 5, 7] map to (5,2), (5,2), (7,1), and distinctBy keeps
            // the first entry for each id, giving (5,2), (7,1) in first-seen order. Counting
            // inside the map makes this quadratic in list length.
            it.toCartAccompanimentProductRequest(chosenProducts.count { product -> product.id == it.id })
        }.distinctBy { it.id }
    )

fun LastOrderAccompanimentProductVM.toCartAccompanimentProductRequest(quantity: Int): AddSnackbarCartProduct.CartAccompanimentProductRequest =
    AddSnackbarCartProduct.CartAccompanimentProductRequest(id, quantity)
