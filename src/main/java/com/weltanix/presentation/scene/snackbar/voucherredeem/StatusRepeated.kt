package com.weltanix.presentation.scene.snackbar.voucherredeem

import kotlinx.parcelize.Parcelize

/**
 * The code was already typed in another input.
 */
@Parcelize
class StatusRepeated(
    override val id: String,
    override val message: String
) : SnackVoucherInputStatusVM
