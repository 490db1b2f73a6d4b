/*
 * Converts domain coupon data into view models for the coupons list screen. Banners map directly.
 * Categories map their products, products map their optional accompaniments, and each
 * accompaniment maps its own products back through the product mapper, so a nested product tree is
 * copied level by level. Only the list-level category mapper filters out entries.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import com.weltanix.domain.model.CouponsBanner
import com.weltanix.domain.model.CouponsCategory
import com.weltanix.domain.model.ProductCoupon
import com.weltanix.domain.model.ProductCouponAccompaniment

fun List<CouponsBanner>.toCouponsBannerViewModel() = map {
    CouponsBannerVM(
            bannerImageUrl = it.bannerImageUrl,
            bannerProductCategoryId = it.bannerProductCategoryId
    )
}

/**
 * Categories whose idCat is -1 are dropped before mapping, so input idCats [3, -1, 7] give two
 * view models. The body repeats toCouponsCategoryVM field by field, so a new category field must
 * be set in both places.
 */
fun List<CouponsCategory>.toCouponsViewModel() = filter { it.idCat != -1 }.map {
    CouponsCategoryVM(
            id = it.id,
            idCat = it.idCat,
            description = it.description,
            isVisible = it.isVisible,
            imageURL = it.imageURL,
            products = it.products.map { it.toProductCouponVM() },
            order = it.order,
            isOnSale = it.isOnSale,
            redeemDateStart = it.redeemDateStart,
            redeemDateEnd = it.redeemDateEnd,
            cineId = it.cineId,
            movieId = it.movieId,
            categoryType = it.categoryType,
            lastUpdate = it.lastUpdate,
            isNlpUser = it.isNlpUser
    )
}

/**
 * The numeric id becomes a String. A null accompaniments list stays null rather than becoming
 * empty.
 */
fun ProductCoupon.toProductCouponVM(): ProductCouponVM = ProductCouponVM(
        id = this.id.toString(),
        name = this.name,
        description = this.description,
        price = this.price,
        convenienceFee = this.convenienceFee,
        convenienceFeeType = this.convenienceFeeType,
        accompaniments = this.accompaniments?.map { it.toProductCouponAccompanimentVM() },
        bannerURL = this.bannerURL,
        imageUrl = this.imageURL,
        order = this.order,
        isOnSale = this.isOnSale,
        toNotSugest = this.toNotSugest,
        partnerId = this.partnerId,
        quantity = this.quantity,
        menuType = this.menuType,
        isVisible = this.isVisible,
        isNlpUser = this.isNlpUser
)

/**
 * Unlike the list mapper, this keeps a category even when idCat is -1.
 */
fun CouponsCategory.toCouponsCategoryVM(): CouponsCategoryVM = CouponsCategoryVM(
        id = this.id,
        idCat = this.idCat,
        description = this.description,
        isVisible = this.isVisible,
        imageURL = this.imageURL,
        products = this.products.map { it.toProductCouponVM() },
        order = this.order,
        isOnSale = this.isOnSale,
        redeemDateStart = this.redeemDateStart,
        redeemDateEnd = this.redeemDateEnd,
        cineId = this.cineId,
        movieId = this.movieId,
        categoryType = this.categoryType,
        lastUpdate = this.lastUpdate,
        isNlpUser = this.isNlpUser
)

/**
 * Products here go through toProductCouponVM, which can descend into further accompaniments.
 */
fun ProductCouponAccompaniment.toProductCouponAccompanimentVM(): ProductCouponAccompanimentVM = ProductCouponAccompanimentVM(
        id = this.id,
        description = this.description,
        isVisible = this.isVisible,
        products = this.products.map { it.toProductCouponVM() },
        allowedProductQuantity = this.allowedProductQuantity
)
