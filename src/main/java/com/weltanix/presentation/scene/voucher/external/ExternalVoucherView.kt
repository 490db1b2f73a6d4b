/*
 * Marks the external voucher screen as a BaseView without adding members.
 */
package com.weltanix.presentation.scene.voucher.external

import com.weltanix.presentation.common.BaseView

interface ExternalVoucherView : BaseView
