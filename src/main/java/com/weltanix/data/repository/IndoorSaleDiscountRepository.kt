/*
 * Validates an indoor sale code by sending it with the latitude and longitude to the remote
 * source, and returns the response body as text.
 */
package com.weltanix.data.repository

import com.weltanix.data.remote.IndoorSaleDiscountRemoteDataSource
import com.weltanix.domain.datarepository.IndoorSaleDiscountDataRepository
import com.weltanix.domain.model.IndoorSaleValidation

import io.reactivex.Single

import javax.inject.Inject

class IndoorSaleDiscountRepository @Inject constructor(
    private val remoteDataSource: IndoorSaleDiscountRemoteDataSource
): IndoorSaleDiscountDataRepository {

    override fun validateIndoorSaleDiscount(indoorSaleValidation: IndoorSaleValidation): Single<String> =
        remoteDataSource.validateIndoorSaleDiscount(indoorSaleValidation.latitude, indoorSaleValidation.longitude, indoorSaleValidation.code)
            .map {
                // The raw response is read with string(), so the caller gets the server's text
                // unparsed.
                it.string()
            }
}
