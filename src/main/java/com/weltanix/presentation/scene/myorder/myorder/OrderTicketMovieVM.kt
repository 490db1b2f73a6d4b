/*
 * Plain class of non-null strings; instances compare by reference, not value.
 */
package com.weltanix.presentation.scene.myorder.myorder

class OrderTicketMovieVM(
    val id: String,
    val bannerURL: String,
    val posterURL: String,
    val localTitle: String,
    val distributor: String,
    val genre: String,
    val category: String
)
