/*
 * Names the recurrent payment to cancel; the reason id may be null.
 */
package com.weltanix.domain.model

data class RecurrentCancel(
    val recurrentPaymentId: String,
    val reasonId: Int?
)
