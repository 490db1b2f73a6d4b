/*
 * Callback that passes its Unit argument on to the fragment's onFinishWithPoints stream.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

internal class PaymentFragmentOnFinishWithPointsLambda(private val f: PaymentFragment) : kotlin.Function1<kotlin.Unit,kotlin.Unit> {
  override fun invoke(it: kotlin.Unit) {
    f.onFinishWithPoints.onNext(it)}
}
