/*
 * Fetches the list of FAQ categories from the FAQ repository without any input and returns its
 * Single unchanged. The schedulers and logger only pass through to SingleUseCase.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.FAQDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.FAQCategory
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetFAQCategories @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val faqRepository: FAQDataRepository)
    :
    SingleUseCase<List<FAQCategory>, Unit>(
        executorScheduler,
        postExecutionScheduler,
        logger) {

    /**
     * Unit params are ignored, and whether the list can be empty is left to the repository.
     */
    override fun getRawSingle(params: Unit): Single<List<FAQCategory>> {
        return faqRepository.getFAQCategories()
    }
}
