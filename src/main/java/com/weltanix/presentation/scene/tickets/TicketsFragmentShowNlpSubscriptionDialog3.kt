/*
 * Stateless handler that only dismisses the dialog, so one object instance serves every use.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.presentation.common.custom.DialogConfirmRedButton

private object TicketsFragmentShowNlpSubscriptionDialog3 : (DialogConfirmRedButton) -> Unit {
  override fun invoke(it: DialogConfirmRedButton) {
    it.dismiss()
  }
}
