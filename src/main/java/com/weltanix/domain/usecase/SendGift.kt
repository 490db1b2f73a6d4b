/*
 * Sends an order as a gift after checking that the recipient is valid. The email format is checked
 * first, then AuthDataRepository reports whether the address is registered.
 * OrderDataRepository.sendGift is subscribed only after both checks complete.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.WeltanixUserNotFoundException
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateEmail
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class SendGift @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val authRepository: AuthDataRepository,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<SendGift.Request>(executorScheduler, postExecutionScheduler, logger) {

    class Request(
        val orderId: String,
        val recipientEmail: String
    )

    override fun getRawCompletable(params: Request): Completable {
        /**
         * andThen delays subscribing to the registration check until validateEmail completes. A
         * malformed address therefore fails without the lookup ever being subscribed.
         */
        val singleCheckForValidRecipientEmail =
        validateEmail(params.recipientEmail).andThen(
            authRepository.checkIsEmailRegistered(params.recipientEmail)
                    .flatMapCompletable { emailIsRegistered ->

                        if (!emailIsRegistered)
                            // An unregistered recipient becomes WeltanixUserNotFoundException,
                            // which stops the chain before the gift is sent.
                            return@flatMapCompletable Completable.error(WeltanixUserNotFoundException())

                        // Reaching this line means the address is registered, so the chain moves
                        // on to sending the gift.
                        Completable.complete()

                    }
        )

        /**
         * sendGift is called while the chain is being built, but its Completable is subscribed
         * only after the recipient checks complete. Any earlier error skips it.
         */
        return singleCheckForValidRecipientEmail.andThen(
            orderRepository.sendGift(
                params.orderId,
                params.recipientEmail
            )
        )
    }
}
