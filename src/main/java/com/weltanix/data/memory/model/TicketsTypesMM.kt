/*
 * Pairs an element code with a list of domain TicketType values.
 */
package com.weltanix.data.memory.model

import com.weltanix.domain.model.TicketType

data class TicketsTypesMM(val elementCode: Int, val ticketTypes: List<TicketType>)
