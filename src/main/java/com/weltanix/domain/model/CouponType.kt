/*
 * Enum of the four coupon kinds that Coupon.type takes its value from.
 */
package com.weltanix.domain.model

enum class CouponType {
    SNACK, TICKET, FEE, PRODUCT
}
