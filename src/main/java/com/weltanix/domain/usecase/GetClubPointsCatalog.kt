/*
 * Fetches the club points product catalog for the current user. getRawSingle first loads the
 * user's cine record from the user repository, then queries the club points repository with that
 * record's id and the requested catalog type.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.ClubPointsDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.ProductCategory
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetClubPointsCatalog @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val clubPointsRepository: ClubPointsDataRepository,
    private val userRepository: UserDataRepository
) : SingleUseCase<List<ProductCategory>, GetClubPointsCatalog.Request>(
    executorScheduler, postExecutionScheduler, logger
) {

    override fun getRawSingle(params: Request): Single<List<ProductCategory>> {
        return userRepository.getUserSnackbarCine()
            .flatMap {
                // This runs only after the cine Single succeeds. If loading the cine fails, the
                // catalog is never requested and the error reaches the caller.
                clubPointsRepository.getCatalog(it.id, params.catalogType)
            }
    }

    /**
     * catalogType is forwarded as is, with no range check here.
     */
    data class Request(val catalogType : Int )
}
