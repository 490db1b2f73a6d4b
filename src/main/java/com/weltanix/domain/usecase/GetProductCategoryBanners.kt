/*
 * Fetches the banner list for product categories of the user's snackbar cine. getRawSingle reads
 * the cine from UserDataRepository, and only then asks SnackbarDataRepository for banners by cine
 * id and the prime flag.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.model.ProductCategoryBanner
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetProductCategoryBanners @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository,
        private val snackbarRepository: SnackbarDataRepository
) : SingleUseCase<List<ProductCategoryBanner>, GetProductCategoryBanners.Request>(executorScheduler,
                                                                      postExecutionScheduler,
                                                                      logger) {


    override fun getRawSingle(params: Request): Single<List<ProductCategoryBanner>> {
        return userRepository.getUserSnackbarCine().flatMap { cine ->
            if (!cine.isSnackbarAvailable
                && !cine.isIndoorSaleTicketPurchaseAvailable) {
                // Neither snackbar nor indoor sale ticket purchase is available, so no banner
                // request is made and subscribers get NoUserSnackbarCineException.
                Single.error(NoUserSnackbarCineException())
            }
            else {
                snackbarRepository.getProductCategoryBanners(cine.id, isPrime = params.isPrime)
            }
        }
    }

    /**
     * A data class, so two requests with the same isPrime compare equal.
     */
    data class Request(val isPrime: Boolean)

}
