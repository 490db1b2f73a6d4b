/*
 * Sends a terms-of-use click to the adapter's onTosClick stream as a Unit event.
 */
package com.weltanix.presentation.common.custom.payment

private class TermsOfUseClickHandler(private val adapter: PaymentAdapter) : () -> Unit {
    override fun invoke() {
        adapter.onTosClick.onNext(Unit)
    }
}
