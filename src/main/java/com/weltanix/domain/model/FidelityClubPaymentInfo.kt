/*
 * Bundles recurring-payment details with card info; both dates are kept as plain strings.
 */
package com.weltanix.domain.model

data class FidelityClubPaymentInfo(
    val recurrentPaymentId: String,
    val nextRecurrency: String,
    val cardInfo: FidelityPlanCardInfo,
    val nextTicketsDate: String
)
