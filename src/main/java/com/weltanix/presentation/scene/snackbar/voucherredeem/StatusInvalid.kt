package com.weltanix.presentation.scene.snackbar.voucherredeem

import kotlinx.parcelize.Parcelize

/**
 * The code is not a valid voucher.
 */
@Parcelize
class StatusInvalid(
    override val id: String,
    override val message: String
) : SnackVoucherInputStatusVM
