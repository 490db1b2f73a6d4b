/*
 * Validates a super saver code for a seat by combining three checks into one Completable. One
 * checks the code against the string list in fieldsPair.second, one checks the code alone, and the
 * ticket repository checks the full Request.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.TicketsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.utility.Logger
import com.weltanix.domain.utility.validateSuperSaver
import com.weltanix.domain.utility.validateSuperSaverList

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ValidateSuperSaver @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val ticketsRepository: TicketsDataRepository
) : CompletableUseCase<ValidateSuperSaver.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    internal override fun getRawCompletable(params: Request): Completable {
        // merge subscribes to all three checks without waiting for the local ones to finish. It
        // completes only once every check completes, and it fails on the first error.
        return Completable.merge(
            listOf(
                validateSuperSaverList(params.code, params.fieldsPair.second),
                validateSuperSaver(params.code),
                ticketsRepository.validateSuperSaver(params)
            )
        )
    }

    class Request(
        val code: String,
        val sessionId: String,
        val seatNumber: String,
        val seatType: SeatType,
        val fieldsPair: Pair<String, List<String>>
    )
}
