/*
 * Pairs a partner number with a voucher string, compared by identity.
 */
package com.weltanix.domain.model

class SnackVoucher(
    val partner: Int,
    val voucher: String
)
