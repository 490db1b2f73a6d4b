/*
 * Value holding Double latitude and longitude alongside a code string, compared by value.
 */
package com.weltanix.domain.model

data class IndoorSaleValidation(
    val latitude: Double,
    val longitude: Double,
    val code: String
)
