/*
 * Validates a mania card number with two checks merged into one Completable. The number must pass
 * the format check from validateWeltanixManiaCardNumber. The repository must also not return a
 * card for the current user and that number. Completable.merge subscribes to both checks and
 * completes only when both complete, and the first error ends the whole result.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.WeltanixManiaDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.ExistingActiveManiaCardException
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateWeltanixManiaCardNumber
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ValidateWeltanixManiaCardNumber @Inject constructor(
    @BackgroundScheduler
    executorScheduler: Scheduler,
    @MainScheduler
    postExecutionScheduler: Scheduler,
    private val userRepository: UserDataRepository,
    private val maniaRepository: WeltanixManiaDataRepository,
    logger: Logger
) : CompletableUseCase<ValidateWeltanixManiaCardNumber.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawCompletable(params: Request): Completable {
        return Completable.merge(
            listOf(
                // An already existing card for this user makes the number invalid
                userRepository.getUserId()
                    .flatMap { maniaRepository.getManiaCard(it, params.number) }
                    .map { true }
                    .onErrorReturn { false }
                    .flatMapCompletable {
                        // A found card, mapped to true, becomes ExistingActiveManiaCardException.
                        // Any error from getUserId or getManiaCard was turned into false upstream,
                        // so that branch completes and only the format check can fail.
                        if (it) Completable.error(ExistingActiveManiaCardException())
                        else Completable.complete()
                    },
                params.number.validateWeltanixManiaCardNumber(params.emptyAllowed)
            )
        )
    }

    /**
     * emptyAllowed defaults to false and is only forwarded to the format check.
     */
    class Request(val number: String, val emptyAllowed: Boolean = false)
}
