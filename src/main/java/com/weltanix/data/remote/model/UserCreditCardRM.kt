/*
 * Gson card model whose fields are all nullable, so JSON missing any key still parses, with
 * "identification" read into cpf.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserCreditCardRM(
    @SerializedName("tokenReference")
    val token: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("identification")
    val cpf: String?,
    @SerializedName("card")
    val creditCard: CreditCardRM?
)
