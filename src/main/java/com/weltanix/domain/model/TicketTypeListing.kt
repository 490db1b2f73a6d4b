/*
 * Groups payment ticket types with an optional indoor sale code application.
 */
package com.weltanix.domain.model

data class TicketTypeListing(
    val ticketType: List<TicketPaymentType>,
    val ticketIndoorSaleCodeApplication: TicketIndoorSaleCodeApplication?
)
