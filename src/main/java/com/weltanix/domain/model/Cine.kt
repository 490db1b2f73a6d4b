/*
 * Holds one cinema's data: identity, location and address, sale and snack flags, auditoriums,
 * licence and certificate details, and favourite status. Properties are read-only, but the
 * auditorium and snack option lists are MutableList and can change in place.
 */
package com.weltanix.domain.model

/**
 * This is a plain class, not a data class, so equals and hashCode compare references, not field
 * values.
 */
class Cine(
    val id: Int,
    val name: String,
    val location: Location,
    val address: String,
    val cityName: String?,
    val stateAbbreviation: String?,
    val isSnackbarAvailable: Boolean,
    val snackbarPOSCode: String,
    val auditoriums: MutableList<Auditorium>?,
    val appSale: Boolean,
    val licence: String?,
    val licenceDate: String?,
    val avcb: String?,
    val avcbDate: String?,
    val priceTableHTML: String?,
    val isPrepareSnackAvailable: Boolean,
    val isNormalTicketPurchaseAvailable: Boolean,
    val isIndoorSaleTicketPurchaseAvailable: Boolean,
    val snackType: CineSnackContentType,
    val snackOptions: MutableList<SnackOptions>?,
    val seatMapMessage: String?,
    val isFavorite: Boolean,
    val cityId: Int,
    val flatRooms: FlatRooms?
)
