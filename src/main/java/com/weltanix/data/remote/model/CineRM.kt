/*
 * Holds one theater as Gson parses it from JSON, with each property bound to the key named in its
 * SerializedName annotation rather than to its own name, so renaming a property never changes
 * which key it reads.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as strings and must be parsed before any numeric use; city, state,
 * auditoriums, flat rooms, licence and AVCB data, price table and seat map message are nullable,
 * so callers must handle a response that omits them.
 */
data class CineRM(
    @SerializedName("TheaterCode") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("Address1") val address: String,
    @SerializedName("City") val city: CityRM?,
    @SerializedName("State") val state: StateRM?,
    @SerializedName("SnackbarEnabled") val isSnackbarAvailable: Boolean,
    @SerializedName("Status") val status: Int,
    @SerializedName("SnackbarPOSCode") val snackbarPOSCode: String,
    @SerializedName("Auditoriums") val auditoriums: List<AuditoriumRM>?,
    @SerializedName("AppSale") val appSale: Boolean,
    @SerializedName("Licence") val licence: String?,
    @SerializedName("LicenceDate") val licenceDate: String?,
    @SerializedName("AVCB") val avcb: String?,
    @SerializedName("AVCBDate") val avcbDate: String?,
    @SerializedName("PriceTableHTML") val priceTableHTML: String?,
    @SerializedName("SendSnackPdv") val isPrepareSnackAvailable: Boolean,
    @SerializedName("TicketEnabled") val isNormalTicketPurchaseAvailable: Boolean,
    @SerializedName("LobbyEnabled") val isIndoorSaleTicketPurchaseAvailable: Boolean,
    @SerializedName("SnackType") val snackType: Int,
    @SerializedName("SnackOptions") val snackOptions: List<SnackOptionsRM>,
    @SerializedName("SeatMapMessage") val seatMapMessage: String?,
    @SerializedName("IsFavorite") val isFavorite: Boolean,
    @SerializedName("CityId") val cityId: Int,
    @SerializedName("FlatRooms") val flatRooms: FlatRoomsRM?,
)
