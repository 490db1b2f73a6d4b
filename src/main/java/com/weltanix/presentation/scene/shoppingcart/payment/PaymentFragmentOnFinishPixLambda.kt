/*
 * Callback that passes its Unit argument on to the fragment's onFinishPixClickSubject.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

internal class PaymentFragmentOnFinishPixLambda(private val f: PaymentFragment) : kotlin.Function1<kotlin.Unit,kotlin.Unit> {
  override fun invoke(it: kotlin.Unit) {
    f.onFinishPixClickSubject.onNext(it)}
}
