/*
 * Gson model of an order-validation response; both fields default to null, so either may be
 * absent.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ValidateOrderRM(
    @SerializedName("orders")
    val orders: List<OrderMovieRM>? = null,
    @SerializedName("showtimes")
    val showtimes: ShowTimesRM? = null
)
