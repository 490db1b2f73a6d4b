package com.weltanix.presentation.scene.myorder.myorder

/**
 * The cine of an ordered ticket as the order screen shows it: its id and its name.
 */
class OrderTicketCineVM(
    val cineId: String,
    val name: String
)
