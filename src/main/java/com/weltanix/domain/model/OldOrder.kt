/*
 * Plain holder for a past order's Cine, products, timestamps and status.
 */
package com.weltanix.domain.model

class OldOrder(
    val id: String,
    val cine: Cine,
    val placeDate: Long,
    val expirationDate: Long,
    val products: List<OldOrderProduct>,
    val status: OldOrderStatus
)
