/*
 * Records a ticket's price, id, status and three date strings; only ticketMessage may be null.
 */
package com.weltanix.domain.model

data class FidelityBenefitsFreeTickets (
    val price: Double,
    val expirationDate: String,
    val id: String,
    val createDate: String,
    val usedDate: String,
    val status: Int,
    val ticketMessage: String?
)
