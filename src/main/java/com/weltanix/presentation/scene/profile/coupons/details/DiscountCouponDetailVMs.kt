/*
 * Maps coupon domain models to screen view models, and maps coupon accompaniment groups to the
 * accompaniment picker's category and product models.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import com.weltanix.domain.model.ProductCoupon
import com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.accompanimentpicker.AccompanimentPickerProductVM

/**
 * The id becomes a String and the quantity is fixed at 1.
 */
fun ProductCoupon.toProductCouponVM() = ProductCouponVM(
    id = id.toString(),
    name = name,
    description = description,
    price = price,
    convenienceFee = convenienceFee,
    convenienceFeeType = convenienceFeeType,
    isVisible = isVisible,
    accompaniments = accompaniments?.map { it.toProductCouponAccompanimentVM() },
    bannerURL = bannerURL,
    imageUrl = imageURL,
    order = order,
    isOnSale = isOnSale,
    toNotSugest = toNotSugest,
    partnerId = partnerId,
    quantity = 1,
    menuType = menuType,
    couponTypeName = couponTypeName,
    couponCategoryType = couponCategoryType,
    isNlpUser = isNlpUser
)

/**
 * Each group becomes one picker category that keeps its allowed quantity and its converted
 * products.
 */
fun List<ProductCouponAccompanimentVM>.toAccompanimentPickerCategoryVM(): List<AccompanimentPickerCategoryVM> = this.map {
    AccompanimentPickerCategoryVM(
        allowedQuantity = it.allowedProductQuantity,
        accompanimentPickerProducts = it.products.toAccompanimentPickerProductVM()
    )
}

/**
 * The String id is parsed back to an Int. Ids built by toProductCouponVM round-trip (42 → "42" →
 * 42), and a non-numeric id would throw NumberFormatException.
 */
fun List<ProductCouponVM>.toAccompanimentPickerProductVM(): List<AccompanimentPickerProductVM> = this.map {
    AccompanimentPickerProductVM(
        id = it.id.toInt(),
        name = it.name,
        imageUrl = it.imageUrl
    )
}
