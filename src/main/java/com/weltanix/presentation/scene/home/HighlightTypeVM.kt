/*
 * Closed set of section categories stored in HighlightSectionVM.resourceType.
 */
package com.weltanix.presentation.scene.home

enum class HighlightTypeVM{
    HIGHLIGHTS,
    PARTNERSHIP,
    PREMIERES,
    ROOM_GUIDES,
    WELTANIX_MANIA,
    DISCOUNT_COUPONS,
    NEWS,
    OTHERS
}
