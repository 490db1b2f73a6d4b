/*
 * Pairs optional movie orders with optional showtimes, both defaulting to null.
 */
package com.weltanix.domain.model

data class ValidateOrder(val orders: List<OrderMovie>? = null,
                         val showtimes: ShowTimesVM? = null)
