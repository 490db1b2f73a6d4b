/*
 * Lists four coupon categories with no numeric codes attached to them.
 */
package com.weltanix.data.cache.model

 enum class CouponTypeCM {
    SNACK,
    TICKET,
    FEE,
    PRODUCT
}
