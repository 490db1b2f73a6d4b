/*
 * Holds one cinema's display data for the list screen.
 */
package com.weltanix.presentation.scene.basecineselect.cinelistsearch

/**
 * isFavorite and appSale are mutable; isFavorite may be null.
 */
data class CineVM(
    val id: Int,
    val name: String,
    val address: String,
    val cityName: String,
    val stateAbbreviation: String,
    val isSnackbarAvailable: Boolean,
    val userDistanceInMeters: Double?,
    var isFavorite: Boolean?,
    var appSale: Boolean,
    val isNormalTicketPurchaseAvailable: Boolean,
    val isIndoorSaleTicketPurchaseAvailable: Boolean
)
