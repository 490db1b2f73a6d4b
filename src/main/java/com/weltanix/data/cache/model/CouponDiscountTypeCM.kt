/*
 * Maps integer codes to coupon discount types.
 */
package com.weltanix.data.cache.model

enum class CouponDiscountTypeCM(val value: Int) {
    LOBBY(1),
    DE_POR(2),
    COUPON(3),
    CLUBPOINT(4);

    companion object {
        /**
         * Searches the four entries by value; an unknown code such as 7 falls back to COUPON.
         */
        fun getDiscountTypeCM(
            value: Int,
        ): CouponDiscountTypeCM = values().firstOrNull { it.value == value } ?: COUPON
    }
}
