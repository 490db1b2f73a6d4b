/*
 * Declares an empty presenter type for the external voucher scene.
 */
package com.weltanix.presentation.scene.voucher.external

class ExternalVoucherPresenter
