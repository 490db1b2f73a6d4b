/*
 * Voucher states; toViewModel maps unknown or missing item statuses to EXPIRED.
 */
package com.weltanix.presentation.scene.voucher.snackbar

enum class VoucherStatusVM {
    TO_REDEEM, CANCELED, EXPIRED, TO_PREPARE, READY
}
