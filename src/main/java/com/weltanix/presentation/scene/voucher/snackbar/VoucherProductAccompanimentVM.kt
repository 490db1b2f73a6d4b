/*
 * Accompaniment of a voucher product; separatelyPrinted decides whether toJson emits it as a
 * sub-offer.
 */
package com.weltanix.presentation.scene.voucher.snackbar

data class VoucherProductAccompanimentVM(
    val name: String,
    val id: Int,
    val price: Double,
    val separatelyPrinted: Boolean
)
