/*
 * Gson model of a card error body with a validity flag, a message and a numeric cardListError,
 * each nullable.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class BadRequestErrorCardRM(
    @SerializedName("isValid") val isValid: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("cardListError") val cardListError: Int?
)
