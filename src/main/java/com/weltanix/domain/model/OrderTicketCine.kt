package com.weltanix.domain.model

/**
 * The cine of an ordered ticket: its id as the order carries it (a String) and its name.
 */
class OrderTicketCine(
    val id: String,
    val name: String
)
