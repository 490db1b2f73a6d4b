/*
 * Describes one order as read back from the server, covering its dates, tickets, products,
 * payment, establishments and status; Gson fills each property from its annotated JSON key.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, so every other field may be absent; several names differ from their
 * keys, such as statusMessage from message and visualized from detailed.
 */
data class OrderSummaryRM(
    @SerializedName("id")
    val id: String,
    @SerializedName("orderDate")
    val orderDate: String?,
    @SerializedName("expirationDate")
    val expirationDate: String?,
    @SerializedName("tickets")
    val tickets: List<OrderTicketSummaryRM>?,
    @SerializedName("products")
    val products: List<OrderProductSummaryRM>?,
    @SerializedName("order")
    val order: OrderRM?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val statusMessage: String?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("detailed")
    val visualized: Boolean?,
    @SerializedName("ticketTimeValidation")
    val ticketValidationTime: Double?,
    @SerializedName("sendSnackPdv")
    val sendSnackPdv: Boolean?,
    @SerializedName("stablishments")
    val stablishments: List<StablishmentsRM>?,
    @SerializedName("pixPayment")
    val pixPayment: PixPaymentRM?,
    @SerializedName("otherItems")
    val otherItems: List<OtherItemsRM>?,
    @SerializedName("externalCoupons")
    val externalCoupons: List<ExternalCouponRM>?
) {
}
