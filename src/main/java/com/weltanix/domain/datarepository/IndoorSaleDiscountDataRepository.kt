/*
 * Validates an indoor sale discount and yields a String result or an error.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.IndoorSaleValidation

import io.reactivex.Single

interface IndoorSaleDiscountDataRepository {
    fun validateIndoorSaleDiscount(indoorSaleValidation: IndoorSaleValidation): Single<String>
}
