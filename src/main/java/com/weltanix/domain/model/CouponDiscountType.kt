/*
 * Enum of four discount kinds; their ordinals follow the declaration order, LOBBY first.
 */
package com.weltanix.domain.model

enum class CouponDiscountType {
    LOBBY,
    DE_POR,
    COUPON,
    CLUBPOINT
}
