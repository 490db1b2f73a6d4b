/*
 * Five seat states, with separate cart, blocked and occupied states beyond unavailable.
 */
package com.weltanix.domain.model

enum class SeatStatus {
    AVAILABLE,
    UNAVAILABLE,
    IN_SHOPPING_CART,
    BLOCKED,
    OCCUPIED
}
