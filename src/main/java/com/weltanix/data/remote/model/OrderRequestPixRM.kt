/*
 * Gson request model for a Pix payment, carrying only the cpf.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderRequestPixRM(

    @SerializedName("cpf")
    val cpf: String,
) : OrderRequestPaymentRM()
