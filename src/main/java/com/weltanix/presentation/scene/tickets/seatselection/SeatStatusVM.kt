/*
 * Lists the seat states shown on the map, each with a fixed integer code from 1 to 5.
 */
package com.weltanix.presentation.scene.tickets.seatselection

enum class SeatStatusVM(val code: Int) {
    AVAILABLE(1),
    UNAVAILABLE(2),
    IN_SHOPPING_CART(3),
    BLOCKED(4),
    OCCUPIED(5)
}
