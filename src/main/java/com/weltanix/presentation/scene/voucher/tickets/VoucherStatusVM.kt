/*
 * Voucher display states; EXPIRED is also the fallback for unmatched statuses.
 */
package com.weltanix.presentation.scene.voucher.tickets

enum class VoucherStatusVM {
    TO_REDEEM,
    CANCELED,
    EXPIRED,
    REDEEMED
}
