package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.OrderDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.utility.Logger

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Stores the NLP flag through the order repository, which reads it back with getIsNLP. The twin of
 * ShowClubCategory.
 */
class ShowIsNLP @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val orderRepository: OrderDataRepository
) : CompletableUseCase<ShowIsNLP.Request>(executorScheduler, postExecutionScheduler, logger) {

    override fun getRawCompletable(params: Request): Completable =
        orderRepository.showIsNLP(params.isNlp)

    data class Request(
        val isNlp: Boolean
    )
}
