/*
 * Plain holder pairing an integer partner with a voucher string; equality is by identity.
 */
package com.weltanix.data.cache.model

class SnackVoucherCM(
    val partner: Int,
    val voucher: String
)
