/*
 * Pairs an integer element code with its list of ticket types.
 */
package com.weltanix.domain.model

data class TicketsTypes(
    val elementCode: Int,
    val ticketTypes: List<TicketType>
)
