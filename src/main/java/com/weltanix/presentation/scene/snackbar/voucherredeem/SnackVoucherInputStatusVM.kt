package com.weltanix.presentation.scene.snackbar.voucherredeem

import android.os.Parcelable

/**
 * Outcome of checking one typed voucher code. id is the id of the input it belongs to, so the
 * screen can put the outcome on that input.
 */
interface SnackVoucherInputStatusVM : Parcelable {
    val id: String
    val message: String
}
