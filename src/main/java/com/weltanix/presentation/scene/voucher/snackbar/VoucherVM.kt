/*
 * Carries one voucher's display values as an immutable data class, so instances compare by value
 * and change only through copy; redeemDateStart and message may be null.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import java.math.BigDecimal

data class VoucherVM(
    val id: String,
    val code: String,
    val cineName: String,
    val cineAddress: String,
    val theaterPOS: Int,
    val placeDate: Long,
    val expirationDate: Long,
    val products: List<VoucherProductVM>,
    val total: Double,
    val status: VoucherStatusVM,
    val feePrice: BigDecimal,
    val redeemDateStart: Long?,
    val cancelAllowed: Boolean,
    val userIdentification: String,
    val message: String?,
    val sendSnackPdv: Boolean
)
