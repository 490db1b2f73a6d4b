/*
 * Fetches the home terms-and-policy list from HighlightDataRepository as a SingleUseCase that
 * needs no input; the injected schedulers and logger go straight to the base class.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.HomeTermsAndPolicy
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetTermsAndPolicy @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val highlightDataRepository: HighlightDataRepository
) : SingleUseCase<List<HomeTermsAndPolicy>, Unit>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    /**
     * Unit is the only parameter, so nothing narrows the query; the repository's Single is
     * returned as is, and this method adds no mapping or error handling.
     */
    override fun getRawSingle(params: Unit): Single<List<HomeTermsAndPolicy>> {
        return highlightDataRepository.getTermsAndPolicy()
    }
}
