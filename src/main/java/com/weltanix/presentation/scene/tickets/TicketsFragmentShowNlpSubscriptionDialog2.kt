/*
 * Dialog confirm handler: a logged-in user only closes the dialog; otherwise the fragment exits,
 * the dialog closes, and displayLoginAgain is called.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.presentation.common.custom.DialogConfirmRedButton

private class TicketsFragmentShowNlpSubscriptionDialog2(
  private val isUserLoggedIn: Boolean,
  private val fragment: TicketsFragment
) : (DialogConfirmRedButton) -> Unit {
  override fun invoke(it: DialogConfirmRedButton) {
    if (isUserLoggedIn) {
      it.dismiss()
    } else {
      fragment.exit()
      it.dismiss()
      fragment.displayLoginAgain()
    }
  }
}
