/*
 * Closed set of past-order states, each storing in statusDate the time it took effect, so when
 * expressions over it can be exhaustive.
 */
package com.weltanix.domain.model

sealed class OldOrderStatus(val statusDate: Long) {

    class Processing(
        date: Long
    ) : OldOrderStatus(date)

    class AwaitingPayment(
        date: Long
    ) : OldOrderStatus(date)

    class Paid(
        val type: Type,
        date: Long
    ) : OldOrderStatus(date) {

        /**
         * Only Paid records how the order was obtained: Won keeps a sender name, Given a recipient
         * name.
         */
        sealed class Type {

            /**
             * Holds no state, yet is not an object or data class, so test it with is rather than
             * equality.
             */
            class SelfAcquired : Type()

            class Won(
                val senderName: String
            ) : Type()

            class Given(
                val recipientName: String
            ) : Type()
        }
    }

    class Canceled(
        date: Long
    ) : OldOrderStatus(date)

    class Redeemed(
        date: Long
    ) : OldOrderStatus(date)

    class Expired(
        date: Long
    ) : OldOrderStatus(date)

    class PaymentRefused(
        date: Long
    ) : OldOrderStatus(date)
}
