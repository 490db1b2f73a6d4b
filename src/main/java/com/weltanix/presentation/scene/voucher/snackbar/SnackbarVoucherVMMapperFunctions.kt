/*
 * Maps a domain Order to a VoucherVM, maps a gift view model to a SendGift request, and turns a
 * VoucherVM into a JSON string with a checksum. toViewModel copies each product into a
 * VoucherProductVM. It takes the code, theater fields, message and status from the first product
 * only. toJson then walks those product view models again, writing one net-priced line per product
 * and a running total. Finally it hashes the finished data object into the cs field.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderItemStatus
import com.weltanix.domain.usecase.SendGift
import com.weltanix.presentation.common.md5
import com.weltanix.presentation.common.parseToDateFormat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.security.NoSuchAlgorithmException

internal fun Order.toViewModel(): VoucherVM {
    val items = products.map {
        VoucherProductVM(
            id = it.id,
            name = it.name,
            price = it.unitPrice,
            subTotal = it.subTotal,
            quantity = it.quantity,
            accompaniments = it.accompaniments?.map { accompaniment ->
                VoucherProductAccompanimentVM(
                    accompaniment.name,
                    accompaniment.id,
                    accompaniment.price,
                    accompaniment.separatelyPrinted
                )
            },
            feePrice = it.feePrice,
            wasRedeemed = it.wasRedeemed,
            message = it.message,
            sendSnackPdv = it.sendSnackPdv,
            establishmentName = it.establishmentName,
            partnerId = it.partnerId
        )
    }

    // Status follows only the first product; a null status, or any status not listed here, becomes
    // EXPIRED.
    val voucherStatus = when (products.firstOrNull()?.itemStatus) {
        OrderItemStatus.TO_REDEEM -> VoucherStatusVM.TO_REDEEM
        OrderItemStatus.CANCELED -> VoucherStatusVM.CANCELED
        OrderItemStatus.TO_PREPARE -> VoucherStatusVM.TO_PREPARE
        OrderItemStatus.READY -> VoucherStatusVM.READY
        else -> VoucherStatusVM.EXPIRED
    }

    // Requires a non-empty products list, because first() and reduce throw on an empty one. Total
    // sums the item subtotals, e.g. 10.0 and 5.5 give 15.5.
    return VoucherVM(
        id = id,
        code = products.first().code,
        cineName = products.first().theaterName,
        cineAddress = products.first().theaterAddress,
        theaterPOS = products.first().theaterPOS,
        placeDate = placeDate,
        expirationDate = expirationDate,
        products = items,
        total = items.map { it.subTotal }.reduce { acc, d -> acc + d },
        status = voucherStatus,
        feePrice = feePrice,
        redeemDateStart = redeemDateStart,
        cancelAllowed = cancelAllowed,
        userIdentification = account.identification,
        message = products.first().message,
        sendSnackPdv = products.first().sendSnackPdv
    )
}

/**
 * The gift id is sent as the request's order id.
 */
internal fun VoucherSendAsGiftVM.toDomainModel() = SendGift.Request(orderId = id, recipientEmail = recipientEmail)

/**
 * Declares checked exceptions for Java callers: the md5 step and JSONObject.put can raise them.
 */
@Throws(NoSuchAlgorithmException::class, JSONException::class)
internal fun VoucherVM.toJson(): String {
    val voucherContentJson = JSONObject()
    val voucherContentDataJson = JSONObject()
    val offersJsonArray = JSONArray()

    var totalWithOffers = 0.0
    theaterPOS.let { pos ->
        products.forEach {
            val dataOffersJson = JSONObject()
            val subOffersJsonArray = JSONArray()

            // Only separately printed accompaniments become sub-offers; null accompaniments leave
            // p4 as an empty array.
            it.accompaniments?.filter { accompaniment -> accompaniment.separatelyPrinted }?.forEach { subItem ->
                val subOffersJson = JSONObject()
                subOffersJson.put("s1", subItem.id)
                subOffersJson.put("s2", subItem.price)
                subOffersJsonArray.put(subOffersJson)
            }

            // The fee is removed from the unit price before multiplying, e.g. price 20.0, fee 2.50
            // and quantity 3 add 52.5 to c6.
            totalWithOffers += (it.price - it.feePrice.toDouble()) * it.quantity

            dataOffersJson.put("p1", it.id)
            dataOffersJson.put("p2", it.price - it.feePrice.toDouble())
            dataOffersJson.put("p3", it.quantity)
            dataOffersJson.put("p4", subOffersJsonArray)

            offersJsonArray.put(dataOffersJson)
        }
    }

    voucherContentDataJson.apply {
        put("c1", code)
        put("c2", placeDate.parseToDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
        put("c3", expirationDate.parseToDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
        put("c4", theaterPOS)
        put("c5", offersJsonArray)
        put("c6", totalWithOffers)
        put("c7", 0)
        put("c8", 0)
        put("c9", userIdentification)
    }
    voucherContentJson.apply {
        // The checksum reads the data object's serialized form, so every c field must be set
        // before this step.
        put("o1", voucherContentDataJson)
        // checksum over the theater-prefixed payload
        put(
            "cs", (
                "sbcinemark#$theaterPOS"
                        + " "
                        + voucherContentDataJson.toString()
            ).md5()
        )
    }

    return voucherContentJson.toString()
}
