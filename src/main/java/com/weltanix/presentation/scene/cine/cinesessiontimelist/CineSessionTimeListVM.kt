/*
 * Holds what the session time list shows for one cinema: name, address, location, movies grouped
 * by date, sale flag and licence details.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

data class CineSessionTimeListVM(
        val cineName: String,
        val cineAddress: String,
        val cineLocation: CineLocationVM,
        val dates: List<CineSessionTimeDateList>,
        val appSale: Boolean,
        val licence: String?,
        val licenceDate: String?,
        val avcb: String?,
        val avcbDate: String?,
        val priceTableHTML: String?,
        val cineId: Int
)
