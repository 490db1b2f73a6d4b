/*
 * Plain class, compared by reference, holding date as a Long alongside dateString.
 */
package com.weltanix.presentation.scene.myorder.myorder

class OrderTicketSessionVM(
    val auditorium: Int,
    val date: Long,
    val dateString: String
)
