/*
 * Cached summary of a whole order, grouping ticket, product and other item summaries, each list
 * nullable; status here is a nullable Int, not OrderStatusCM.
 */
package com.weltanix.data.cache.model

data class OrderSummaryCM(
    val id: String,
    val orderDate: Long,
    val expirationDate: Long,
    val tickets: List<OrderTicketSummaryCM>?,
    val products: List<OrderProductSummaryCM>?,
    val status: Int?,
    val statusMessage: String?,
    val externalId: String?,
    val visualized: Boolean?,
    val ticketValidationTime: Double,
    val sendSnackPdv: Boolean,
    val pixPayment: PixPaymentSummaryCM?,
    val otherItems: List<OtherItemsSummaryCM>?,
    val externalCoupon: List<ExternalCouponCM>?
)
