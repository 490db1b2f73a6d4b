package com.weltanix.data.cache.model

/**
 * The cinema of a cached ticket: only its id and name are kept.
 */
class OrderTicketCineCM(
    val id: String,
    val name: String
)
