/*
 * Holds one cinema's cached record: location and address, sale and snack flags, auditoriums, snack
 * options, flat rooms and favorite state.
 */
package com.weltanix.data.cache.model

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, and all
 * nullable ones may be absent.
 */
data class CineCM(
    val id: Int,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val cityName: String?,
    val stateAbbreviation: String?,
    val isSnackbarAvailable: Boolean,
    val snackbarPOSCode: String,
    val auditoriums: List<AuditoriumCM>?,
    val appSale: Boolean,
    val licence: String?,
    val licenceDate: String?,
    val avcb: String?,
    val avcbDate: String?,
    val priceTableHTML: String?,
    val isPrepareSnackAvailable: Boolean,
    val isNormalTicketPurchaseAvailable: Boolean,
    val isIndoorSaleTicketPurchaseAvailable: Boolean,
    val snackType: Int,
    val snackOptions: List<SnackOptionsCM>?,
    val seatMapMessage: String?,
    val isFavorite: Boolean,
    val cityId: Int,
    val flatRooms: FlatRoomsCM?,
)
