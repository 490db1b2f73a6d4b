/*
 * Gson request model for the external authentication values that the card payment sends under
 * externalAuthentication.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderRequestDebitRM(

    @SerializedName("cavv")
    val cavv: String,

    @SerializedName("xid")
    val xid: String,

    @SerializedName("eci")
    val eci: String,

    @SerializedName("version")
    val version: String,

    @SerializedName("referenceID")
    val referenceID: String,
)
