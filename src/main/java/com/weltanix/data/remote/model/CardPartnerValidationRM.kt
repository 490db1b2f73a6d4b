/*
 * Describes a partner card code check with four required fields; Gson writes cineId under the JSON
 * key "theater".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CardPartnerValidationRM (
    @SerializedName("theater")
    val cineId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("partner")
    val partner: Int,
    @SerializedName("prime")
    val prime: Boolean
)
