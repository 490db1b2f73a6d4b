/*
 * Groups a cinema's identity, coordinates, address, sale and snack flags, auditoriums, snack
 * options and licence fields into one value with read-only properties.
 */
package com.weltanix.data.memory.model

/**
 * As a data class, equals and copy cover every field; cityName, auditoriums, licence, avcb and
 * flatRooms may be null, but snackOptions may not.
 */
data class CineMM(
    val id: Int,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val cityName: String?,
    val stateAbbreviation: String?,
    val isSnackbarAvailable: Boolean,
    val snackbarPOSCode: String,
    val auditoriums: List<AuditoriumMM>?,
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
    val snackOptions: List<SnackOptionsMM>,
    val seatMapMessage: String?,
    val isFavorite: Boolean,
    val cityId: Int,
    val flatRooms: FlatRoomsMM?
)
