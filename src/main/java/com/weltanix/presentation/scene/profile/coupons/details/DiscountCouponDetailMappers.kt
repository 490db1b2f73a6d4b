/*
 * Builds a ProductCouponAccompanimentVM from a domain accompaniment by copying its fields and
 * mapping each product with toProductCouponVM, keeping the product order.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import com.weltanix.domain.model.ProductCouponAccompaniment

fun ProductCouponAccompaniment.toProductCouponAccompanimentVM(): ProductCouponAccompanimentVM {
    return ProductCouponAccompanimentVM(
            id = id,
            description = description,
            isVisible = isVisible,
            products = products.map { it.toProductCouponVM() },
            allowedProductQuantity = allowedProductQuantity
    )
}
