/*
 * Input for gifting a voucher; id becomes the SendGift request's orderId.
 */
package com.weltanix.presentation.scene.voucher.snackbar

data class VoucherSendAsGiftVM(
    val id: String,
    val recipientEmail: String
)
