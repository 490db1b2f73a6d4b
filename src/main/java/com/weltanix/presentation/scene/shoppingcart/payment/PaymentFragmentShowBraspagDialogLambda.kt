/*
 * Stateless singleton callback that dismisses whichever RoundedCornersDialog it is given, so one
 * instance serves every call.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import com.weltanix.presentation.common.custom.RoundedCornersDialog

internal object PaymentFragmentShowBraspagDialogLambda : kotlin.Function1<RoundedCornersDialog,kotlin.Unit> {
  override fun invoke(it: RoundedCornersDialog) {
    it.dismiss()}
}
