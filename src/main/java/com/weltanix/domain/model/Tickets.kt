/*
 * Holds one ticket option's name, price, service charge, total, quantity limits, sort order and
 * availability flags; every field is nullable and mutable, so it may be only partly filled.
 */
package com.weltanix.domain.model

data class Tickets(
    var name: String?,
    var price: Double?,
    var service: Double?,
    var serviceType: String?,
    var total: Double?,
    var minQuantity: Int?,
    var maxQuantity: Int?,
    var order: Int?,
    var typeName: String?,
    var ticketAvailable: Boolean?,
    var showLoyaltySignUp: Boolean?,
    var partner: Int?,
    var dynamic: Boolean?,
    var displayName: String?
)
