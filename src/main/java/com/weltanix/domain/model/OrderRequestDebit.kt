/*
 * Carries the five string fields sent with a debit order request.
 */
package com.weltanix.domain.model

data class OrderRequestDebit(
    val cavv: String,
    val xid: String,
    val eci: String,
    val version: String,
    val referenceID: String
)
