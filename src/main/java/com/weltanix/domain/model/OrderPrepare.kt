/*
 * Immutable order preparation data; checkinFlowInfo may be omitted and then defaults to null.
 */
package com.weltanix.domain.model

data class OrderPrepare(
    val orderId: String,
    val secondaryStablishmentCode: String?,
    val deliveryType: Int,
    val checkinFlow: Int,
    val checkinFlowInfo: CheckinFlowInfo? = null
)
