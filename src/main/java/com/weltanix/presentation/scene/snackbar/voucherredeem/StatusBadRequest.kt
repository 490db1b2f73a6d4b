package com.weltanix.presentation.scene.snackbar.voucherredeem

import kotlinx.parcelize.Parcelize

/**
 * The server refused the code; message holds its reason, which the field shows.
 */
@Parcelize
class StatusBadRequest(
    override val id: String,
    override val message: String
) : SnackVoucherInputStatusVM
