/*
 * On call, emits the captured card id paired with the fragment's cvv, read at call time, into
 * onFinishWithSelectedCardClickSubject.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

internal class PaymentFragmentOnFinishWithSelectedCardLambda(
  private val f: PaymentFragment,
  private val selectedCardId: kotlin.String
) : kotlin.Function1<kotlin.Unit,kotlin.Unit> {
  override fun invoke(it: kotlin.Unit) {
    f.onFinishWithSelectedCardClickSubject.onNext(selectedCardId to f.cvv)}
}
