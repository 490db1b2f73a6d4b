package com.weltanix.presentation.scene.snackbar.voucherredeem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One voucher input of the redeem screen: the typed code and, once checked, its status. partner
 * is set for inputs of the club redeem screen; their vouchers go to the cart as coupon type 1.
 */
@Parcelize
data class SnackVoucherInputVM(
    val id: String,
    val code: String,
    val partner: Boolean,
    val status: SnackVoucherInputStatusVM?,
    val message: String
) : Parcelable
