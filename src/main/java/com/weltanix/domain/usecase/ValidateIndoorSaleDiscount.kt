/*
 * Asks the indoor sale discount repository to validate a discount code at a location, and emits
 * the String the repository returns. No local check runs before the repository call.
 */
package com.weltanix.domain.usecase

import com.weltanix.domain.datarepository.IndoorSaleDiscountDataRepository
import com.weltanix.domain.di.BackgroundScheduler
import com.weltanix.domain.di.MainScheduler
import com.weltanix.domain.model.IndoorSaleValidation
import com.weltanix.domain.utility.Logger

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class ValidateIndoorSaleDiscount @Inject constructor(
    @BackgroundScheduler executorScheduler: Scheduler,
    @MainScheduler postExecutionScheduler: Scheduler,
    logger: Logger,
    private val indoorSaleDiscountRepository: IndoorSaleDiscountDataRepository
) : SingleUseCase<String, ValidateIndoorSaleDiscount.Request>(
    executorScheduler,
    postExecutionScheduler,
    logger
) {

    override fun getRawSingle(params: Request): Single<String> {
        // IndoorSaleValidation takes its fields by position: latitude, longitude, then code. Both
        // coordinates are Double, so the compiler would not catch swapping them.
        return indoorSaleDiscountRepository.validateIndoorSaleDiscount(
            IndoorSaleValidation(
                params.latitude,
                params.longitude,
                params.code
            )
        )

    }

    data class Request(
        val latitude: Double,
        val longitude: Double,
        val code: String
    )
}
