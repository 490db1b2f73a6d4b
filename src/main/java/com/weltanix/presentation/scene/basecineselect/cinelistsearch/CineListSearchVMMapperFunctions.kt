/*
 * Converts domain Cine objects into CineVM rows for the list screen in two ways. One measures each
 * cinema's distance from the user and sorts by it. The other leaves distance empty and sorts by
 * name. Both copy the same fields otherwise, turning a missing city name or state abbreviation
 * into an empty string.
 */
package com.weltanix.presentation.scene.basecineselect.cinelistsearch

import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.Location
import com.weltanix.presentation.common.toMetersDistance

/**
 * Sorts by distance, smallest first, and puts cinemas with a null distance before every measured
 * one, since Kotlin's sortedBy orders nulls first.
 */
fun List<Cine>.toViewModel(userLocation: Location): List<CineVM> = map { it.toViewModel(userLocation) }.sortedBy { it.userDistanceInMeters }

/**
 * Distance is computed only when the location has both coordinates present and non-zero. A
 * location at latitude 0.0, or no location at all, leaves the distance null.
 */
fun Cine.toViewModel(userLocation: Location?): CineVM = CineVM(
    id = id,
    name = name,
    address = address,
    cityName = cityName.orEmpty(),
    stateAbbreviation = stateAbbreviation.orEmpty(),
    isSnackbarAvailable = isSnackbarAvailable,
    userDistanceInMeters = userLocation?.takeIf { it.latitude != null && it.longitude != null && it.latitude != 0.0 && it.longitude != 0.0 }?.let {
        location.toMetersDistance(it)
    },
    isFavorite = isFavorite,
     appSale = appSale,
    isNormalTicketPurchaseAvailable = isNormalTicketPurchaseAvailable,
    isIndoorSaleTicketPurchaseAvailable = isIndoorSaleTicketPurchaseAvailable

)

/* Ordena os cinemas pelo nome, sem calcular a distância */
fun List<Cine>.toOrderViewModel(userLocation: Location): List<CineVM> = map { it.toOrderViewModel(userLocation) }.sortedBy { it.name }

/**
 * Matches toViewModel except for the null distance. The list version above sorts by String's
 * case-sensitive ordering, so "Zeta" comes before "alpha".
 */
fun Cine.toOrderViewModel(userLocation: Location?): CineVM = CineVM(
    id = id,
    name = name,
    address = address,
    cityName = cityName.orEmpty(),
    stateAbbreviation = stateAbbreviation.orEmpty(),
    isSnackbarAvailable = isSnackbarAvailable,
    /* Esse parametro é definido apenas caso seja ordenado por distância*/
    userDistanceInMeters = null,
    isFavorite = isFavorite,
    appSale = appSale,
    isNormalTicketPurchaseAvailable = isNormalTicketPurchaseAvailable,
    isIndoorSaleTicketPurchaseAvailable = isIndoorSaleTicketPurchaseAvailable

)
