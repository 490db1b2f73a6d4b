package com.weltanix.presentation.scene.snackbar.voucherredeem

import kotlinx.parcelize.Parcelize

/**
 * No code was typed.
 */
@Parcelize
class StatusEmpty(
    override val id: String,
    override val message: String
) : SnackVoucherInputStatusVM
