/*
 * Exposes the club points catalog partner as a use case that takes no input. getRawSingle hands
 * back the repository's Single directly, with no mapping or extra requests, and the schedulers and
 * logger go only to the SingleUseCase base.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.ClubPointsDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ClubCatalogPartner
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetClubPointsCatalogPartner @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val clubPointsRepository: ClubPointsDataRepository
) : SingleUseCase<ClubCatalogPartner, Unit>(executorScheduler, postExecutionScheduler, logger) {

    /**
     * params is Unit, so nothing from the caller reaches the repository call.
     */
    override fun getRawSingle(params: Unit): Single<ClubCatalogPartner> {
        return clubPointsRepository.getCatalogPartner()
    }
}
