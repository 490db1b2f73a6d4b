/*
 * Pairs a list of showtimes with optional price-table HTML text.
 */
package com.weltanix.domain.model

data class SessionTimeTicketPrice(
	var showtimes: List<ShowtimesTick>,
	var priceTableHTML: String?
)
