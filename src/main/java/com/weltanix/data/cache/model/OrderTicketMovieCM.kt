/*
 * Cached movie details shown on a ticket; every field is a required string.
 */
package com.weltanix.data.cache.model

class OrderTicketMovieCM(
    val id: String,
    val bannerURL: String,
    val posterURL: String,
    val localTitle: String,
    val distributor: String,
    val genre: String,
    val category: String
)
