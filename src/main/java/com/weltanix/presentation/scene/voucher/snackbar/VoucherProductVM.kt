/*
 * One product line of a voucher; toJson converts the BigDecimal feePrice to Double and subtracts
 * it from price to get each net unit price.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import java.math.BigDecimal

data class VoucherProductVM(
    val id: Int,
    val name: String,
    val price: Double,
    val subTotal: Double,
    val quantity: Int,
    val accompaniments: List<VoucherProductAccompanimentVM>?,
    val feePrice: BigDecimal,
    val wasRedeemed: Boolean,
    val message: String?,
    val sendSnackPdv: Boolean,
    val establishmentName: String?,
    val partnerId: Int?
)
