/*
 * Confirm callback for removing snacks. It marks the fragment, closes the dialog, flags the snack
 * screen for refresh in preferences, and then emits the list.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import com.weltanix.common.prefs.Pref
import com.weltanix.presentation.common.custom.RoundedCornersDialog

class RemoveSnackDialogAction(private val fragment: OrderFragment, private val list: List<String>) :
  Function1<RoundedCornersDialog, Unit> {

  override fun invoke(dialog: RoundedCornersDialog) {
    fragment.removeAllSnack = true
    dialog.dismiss()
    Pref.setPreferenceBoolean(fragment.context, "PREFS_REFRESH_SNACK_SCREEN", true)
    // The list is emitted last, so subscribers to onRemoveSnack already see removeAllSnack as true
    // and the preference set.
    fragment.onRemoveSnack.onNext(list)
  }
}
