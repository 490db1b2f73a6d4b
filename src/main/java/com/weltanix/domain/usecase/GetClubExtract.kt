/*
 * Fetches one page of the loyalty club extract from the loyalty program repository, run as a
 * SingleUseCase. The paging values and the filter come straight from the request.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.LoyaltyProgramDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ClubExtract
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetClubExtract @Inject constructor(
        @BackgroundScheduler executor: Scheduler,
        @MainScheduler postExecution: Scheduler,
        logger: Logger,
        private val loyaltyProgramDataRepository: LoyaltyProgramDataRepository
) : SingleUseCase<ClubExtract, GetClubExtract.Request>(executor, postExecution, logger) {

    override fun getRawSingle(params: Request): Single<ClubExtract> {
        // Named arguments map each request field to the repository parameter of the same name, so
        // reordering the Request fields cannot swap page and pageSize.
        return loyaltyProgramDataRepository.getClubExtract(page = params.page, pageSize = params.pageSize, filter = params.filter)
    }

    /**
     * A data class, so two requests with the same page, pageSize and filter are equal.
     */
    data class Request(
            val page: Int,
            val pageSize: Int,
            val filter: Int
    )
}
