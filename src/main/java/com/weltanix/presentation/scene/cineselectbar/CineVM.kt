/*
 * Immutable holder for one cinema's id, name and three availability flags.
 */
package com.weltanix.presentation.scene.cineselectbar

data class CineVM(
    val id : Int,
    val name : String,
    val isSnackbarAvailable : Boolean,
    val isIndoorSaleTicketPurchaseAvailable:Boolean,
    val isOnlyTheaterCity:Boolean
    )
