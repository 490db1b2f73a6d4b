/*
 * Loads the snack product categories for the user's cinema, refusing with
 * NoUserSnackbarCineException when neither snackbar nor indoor sale ticket purchases are offered.
 * With an indoor sale code in the request, the categories are fetched for that code and, when the
 * response reports it as valid, the sale is stored through AddIndoorSale before the listing is
 * emitted. Without one, the code of the sale returned by GetIndoorSale is used instead.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.SnackbarDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.exception.NoUserSnackbarCineException
import com.weltanix.domain.model.SnackIndoorSaleCodeApplication
import com.weltanix.domain.model.SnackProductCategoryListing
import com.weltanix.domain.utility.Logger
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetProductCategories @Inject constructor(
        @BackgroundScheduler executorScheduler: Scheduler,
        @MainScheduler postExecutionScheduler: Scheduler,
        logger: Logger,
        private val userRepository: UserDataRepository,
        private val snackbarRepository: SnackbarDataRepository,
        private val addIndoorSale: AddIndoorSale,
        private val getIndoorSale: GetIndoorSale
) : SingleUseCase<SnackProductCategoryListing, GetProductCategories.Request>(
        executorScheduler,
        postExecutionScheduler,
        logger
) {

    override fun getRawSingle(params: Request): Single<SnackProductCategoryListing> {
        return userRepository.getUserSnackbarCine()
                .flatMap {
                    if (!it.isSnackbarAvailable && !it.isIndoorSaleTicketPurchaseAvailable) {
                        Single.error(NoUserSnackbarCineException())
                    } else {
                        // Null and empty codes both take the stored-sale branch below.
                        if(!params.indoorSaleCode.isNullOrEmpty()) {
                            snackbarRepository.getProductCategories(
                                    it.id,
                                    params.indoorSaleCode,
                                    params.isPrime
                            ).flatMap { snackProductCategoryListing ->
                                when (snackProductCategoryListing.snackIndoorSaleCodeApplication) {
                                    is SnackIndoorSaleCodeApplication.ValidCode -> {
                                        // The listing is emitted only after the sale has been
                                        // stored; if storing fails, the error ends the chain and
                                        // no listing is emitted.
                                        addIndoorSale.getRawCompletable(
                                                AddIndoorSale.Request(
                                                        snackProductCategoryListing.snackIndoorSaleCodeApplication.sale
                                                )
                                        ).andThen(Single.just(snackProductCategoryListing))
                                    }
                                    else -> {
                                        // Any other code application result still returns the
                                        // listing, just without storing a sale.
                                        Single.just(snackProductCategoryListing)
                                    }
                                }
                            }
                        } else{
                            getIndoorSale.getRawSingle(Unit)
                                .map { sale -> sale.code }
                                .onErrorReturnItem("")
                                .flatMap { indoorSaleCode -> snackbarRepository.getProductCategories(
                                        it.id,
                                        indoorSaleCode,
                                        params.isPrime
                                )
                            }
                        }
                    }
                }
    }

    /**
     * isPrime is passed unchanged to the repository in both branches.
     */
    data class Request(
            val indoorSaleCode: String?,
            val isPrime: Boolean
    )
}
