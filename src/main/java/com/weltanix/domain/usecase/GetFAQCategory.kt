/*
 * Fetches a single FAQ category by its integer id. The id is wrapped in Request and handed to the
 * FAQ repository, while the schedulers and logger go to SingleUseCase.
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

class GetFAQCategory @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val faqRepository: FAQDataRepository)
    :
    SingleUseCase<FAQCategory, GetFAQCategory.Request>(
        executorScheduler,
        postExecutionScheduler,
        logger) {

    override fun getRawSingle(params: Request): Single<FAQCategory> {
        return faqRepository.getFAQCategory(params.id)
    }

    /**
     * A plain class rather than a data class, so two Requests with the same id are not equal. The
     * id is not range-checked here.
     */
    class Request(val id: Int)
}
