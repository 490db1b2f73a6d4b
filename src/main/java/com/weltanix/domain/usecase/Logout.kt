/*
 * Clears locally held session data on sign-out. It merges eight delete or clear Completables from
 * the auth, credit card, order, cine and mania repositories into one result. The constructor hands
 * the schedulers and logger to CompletableUseCase, and the only parameter is Unit.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.CineDataRepository
import com.weltanix.domain.datarepository.WeltanixManiaDataRepository
import com.weltanix.domain.datarepository.CreditCardDataRepository
import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class Logout @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val authRepository: AuthDataRepository,
        private val userRepository: UserDataRepository,
        private val cineRepository: CineDataRepository,
        private val orderRepository: OrderDataRepository,
        private val weltanixManiaRepository: WeltanixManiaDataRepository,
        private val creditCardRepository: CreditCardDataRepository
) : CompletableUseCase<Unit>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Unit): Completable {
        // Completable.merge subscribes to every source at once, with no ordering between them, and
        // completes only after all of them complete. The first error ends the merged result and
        // disposes the sources still running, so some data may already be deleted while other data
        // remains.
        return Completable.merge(listOf(
                authRepository.deleteAccessToken(),
                creditCardRepository.deleteAllCreditCards(),
                authRepository.deleteLoginState(),
                orderRepository.deleteOrders(),
                orderRepository.clearCartCoupon(),
                cineRepository.deleteAllCinesAndFavorites(),
                cineRepository.deleteAllCines(),
                weltanixManiaRepository.deleteManiaCards()
        ))
    }
}
