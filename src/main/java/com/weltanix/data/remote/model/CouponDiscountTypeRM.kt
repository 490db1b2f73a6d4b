/*
 * Turns integer discount-type codes into enum constants.
 */
package com.weltanix.data.remote.model

enum class CouponDiscountTypeRM(val value: Int) {
    LOBBY(1),
    DE_POR(2),
    COUPON(3),
    CLUBPOINT(4);

    companion object {
        /**
         * Checks the constants in declaration order, so an unknown code such as 7 returns COUPON
         * instead of failing.
         */
        fun getDiscountTypeRM(value: Int): CouponDiscountTypeRM {
            values().forEach { response ->
                if (response.value == value) return response
            }

            return COUPON
        }
    }
}
