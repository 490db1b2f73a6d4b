/*
 * When called, this callback ignores its Unit argument and emits the new-card view model it
 * captured into the fragment's onFinishWithNewCardClickSubject.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import com.weltanix.presentation.common.custom.insertcreditcard.InsertCreditCardVM

internal class PaymentFragmentOnFinishWithNewCardLambda(
  private val f: PaymentFragment,
  private val newCard: InsertCreditCardVM
) : kotlin.Function1<kotlin.Unit,kotlin.Unit> {
  override fun invoke(it: kotlin.Unit) {
    f.onFinishWithNewCardClickSubject.onNext(newCard)}
}
