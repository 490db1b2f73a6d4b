/*
 * Maps each highlight category to an integer value that differs from its declaration order.
 */
package com.weltanix.domain.model

enum class HighlightType(val value: Int) {
    HIGHLIGHTS(0),
    /**
     * Here PARTNERSHIP has ordinal 1 but value 2, so code should look entries up by value, not by
     * ordinal.
     */
    PARTNERSHIP(2),
    PREMIERES(1),
    ROOM_GUIDES(6),
    WELTANIX_MANIA(5),
    DISCOUNT_COUPONS(4),
    NEWS(3),
    OTHERS(7)
}
