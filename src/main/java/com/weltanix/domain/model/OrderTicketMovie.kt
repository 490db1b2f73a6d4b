/*
 * Holds the movie details shown on an order ticket, all as required strings.
 */
package com.weltanix.domain.model

class OrderTicketMovie(
    val id: String,
    val bannerURL: String,
    val posterURL: String,
    val localTitle: String,
    val distributor: String,
    val genre: String,
    val category: String
)
