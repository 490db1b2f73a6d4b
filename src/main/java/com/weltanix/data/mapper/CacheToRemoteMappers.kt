/*
 * Converts cached cart and seat models into the labels and request objects the remote API expects.
 * The seat and ticket mappers turn enum or type values into fixed Portuguese labels. The discount
 * mapper guarantees the list it returns is never empty. toClubRequestModel combines these mappers
 * into one points request. Each ticket and product in it is priced net of its first coupon
 * discount unless the matching remove flag is set.
 */
package com.weltanix.data.mapper

import com.weltanix.data.cache.model.CouponCartProductCM
import com.weltanix.data.cache.model.CouponDiscountTypeCM
import com.weltanix.data.cache.model.OrderProductDiscountsCM
import com.weltanix.data.cache.model.SeatTypeCM
import com.weltanix.data.cache.model.SnackbarCartProductCM
import com.weltanix.data.cache.model.TicketCartProductCM
import com.weltanix.data.cache.model.TicketTypeCM
import com.weltanix.data.remote.model.ClubPointsRequestRM
import com.weltanix.data.remote.model.OrderItemDiscountRM
import com.weltanix.data.remote.model.PointsExternalPartnerRM
import com.weltanix.data.remote.model.PointsProductsRM
import com.weltanix.data.remote.model.PointsSessionRM
import com.weltanix.data.remote.model.PointsTicketsRM
import com.weltanix.domain.model.OrderCartProductsParameters

/**
 * The when has no else branch, so adding a SeatTypeCM constant fails to compile until it gets a
 * label here.
 */
fun SeatTypeCM.toRemoteModel(): String =  when(this) {
    SeatTypeCM.NORMAL -> "Normal"
    SeatTypeCM.COUPLE_LEFT -> "Namoradeira Esquerda"
    SeatTypeCM.COUPLE_RIGHT -> "Namoradeira Direita"
    SeatTypeCM.VIP -> "Vip"
    SeatTypeCM.WHEELCHAIR -> "Cadeirante"
    SeatTypeCM.OBESE -> "Obeso"
    SeatTypeCM.SCREEN -> "Tela"
    SeatTypeCM.WHEELCHAIR_COMPANION -> "Acompanhante de Cadeirante"
    SeatTypeCM.FREE_TEXT -> "Texto Livre"
    SeatTypeCM.REDUCED_MOBILITY -> "Mobilidade Reduzida"
    SeatTypeCM.COMPANION -> "Acompanhante"
    SeatTypeCM.MOTION_SIMULATOR -> "Simulador de movimento"
    SeatTypeCM.CHAISE_LONGUE_LEFT -> "Chaise Longue Esquerda"
    SeatTypeCM.CHAISE_LONGUE_RIGHT -> "Chaise Longue Direita"
    SeatTypeCM.VIP_HYBRID -> "Vip Híbrida"
    SeatTypeCM.VIP_COUPLE_LEFT -> "Vip Namoradeira Esquerda"
    SeatTypeCM.VIP_COUPLE_RIGHT -> "Vip Namoradeira Direita"
    SeatTypeCM.VIP_OBESE -> "Vip Obeso"
    SeatTypeCM.VIP_WHEELCHAIR_COMPANION -> "Vip Acompanhante de Cadeirante"
    SeatTypeCM.VIP_REDUCED_MOBILITY -> "Vip Mobilidade Reduzida"
    SeatTypeCM.GUIDE_DOG -> "Espaco cao guia"
    SeatTypeCM.VIP_WHEELCHAIR -> "Vip Cadeirante"
}

/**
 * The first matching is branch wins. SuperSaver sends the same label as FullPrice, and any other
 * type falls back to the given ticketTypeName.
 */
fun TicketTypeCM.toRemoteModel(ticketTypeName: String): String = when(this) {
    is TicketTypeCM.FullPrice -> "Inteira"
    is TicketTypeCM.HalfPriceBradesco -> "MEIA BRADESCO"
    is TicketTypeCM.HalfPriceVivo -> "MEIA VIVO"
    is TicketTypeCM.HalfPriceChubb -> "MEIA CHUBB"
    is TicketTypeCM.HalfPrice -> "Meia"
    is TicketTypeCM.SuperSaver -> "Inteira"
    is TicketTypeCM.LoyaltyProgram -> "Fidelidade Weltanix"
    is TicketTypeCM.HalfPriceElo -> "Meia Elo"
    is TicketTypeCM.LoyaltyProgramClub -> "Weltanix Club"
    else -> ticketTypeName
}

/**
 * An empty input never yields an empty list: it becomes a single LOBBY discount of 0.0.
 */
fun List<OrderProductDiscountsCM>.toRemoteModel(): List<OrderItemDiscountRM> =
    if(isNotEmpty()) this.map { it.toRemoteModel() } else listOf(
        OrderItemDiscountRM(0.0, CouponDiscountTypeCM.LOBBY.value)
    )

fun OrderProductDiscountsCM.toRemoteModel() = OrderItemDiscountRM(value, type.value)

/**
 * The session id comes from the first ticket, or null when there are none. Tickets, products and
 * partner coupons are each indexed from 0 in list order.
 */
fun OrderCartProductsParameters.toClubRequestModel(
    usePoints: Double,
    tickets: List<TicketCartProductCM>,
    products: List<SnackbarCartProductCM>,
    externalPartner: List<CouponCartProductCM>,
    removeCouponTicket: Boolean,
    removeCouponSnack: Boolean

) = ClubPointsRequestRM(
    cine.id, usePoints, device.toRemoteModel(deviceUUID, location, deviceBlackBox, false),
    PointsSessionRM(
        tickets.firstOrNull()?.sessionId,
        tickets.mapIndexed { index, ticket ->
            PointsTicketsRM(
                index, ticket.seatType.toRemoteModel(), ticket.ticketType.name,
                ticket.discounts.filter { it.type == CouponDiscountTypeCM.COUPON }.run {
                    // Only the first COUPON discount counts. For example, a total of 30 with
                    // coupons 5 and 2 gives 25, or 30 when removeCouponTicket is true.
                    if (this.isNotEmpty() && !removeCouponTicket) ticket.ticketType.total.toDouble() - this.first().value
                    else ticket.ticketType.total.toDouble()
                }, ticket.partnerId
            )
        }
    ),
    products.mapIndexed { index, product ->
        PointsProductsRM(index, product.productId,
            product.discounts.filter { it.type == CouponDiscountTypeCM.COUPON }.run {
                // Same rule as for tickets: priceAPP 12 with a first coupon of 3 gives 9, unless
                // removeCouponSnack keeps it at 12.
                if (this.isNotEmpty() && !removeCouponSnack) product.priceAPP - this.first().value
                else product.priceAPP
            }, product.partnerId
        )
    },
    externalPartner.mapIndexed { index, coupon -> PointsExternalPartnerRM(index, coupon.description) }
)
