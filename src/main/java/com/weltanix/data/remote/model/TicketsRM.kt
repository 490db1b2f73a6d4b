/*
 * Holds one ticket offer as Gson maps it from JSON, each field bound to its serialized key; every
 * property is nullable and mutable.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * use, and any key absent from the JSON stays null.
 */
data class TicketsRM (

    @SerializedName("name")
    var name : String? = null,
    @SerializedName("price")
    var price : Double? = null,
    @SerializedName("service")
    var service : Double? = null,
    @SerializedName("serviceType")
    var serviceType : String? = null,
    @SerializedName("total")
    var total : Double? = null,
    @SerializedName("minQuantity")
    var minQuantity : Int? = null,
    @SerializedName("maxQuantity")
    var maxQuantity : Int? = null,
    @SerializedName("order")
    var order : Int? = null,
    @SerializedName("typeName")
    var typeName  : String? = null,
    @SerializedName("ticketAvailable")
    var ticketAvailable  : Boolean? = null,
    @SerializedName("showLoyaltySignUp")
    var showLoyaltySignUp  : Boolean? = null,
    @SerializedName("partner")
    var partner  : Int? = null,
    @SerializedName("dynamic")
    var dynamic   : Boolean? = null,
    @SerializedName("displayName")
    var displayName  : String? = null,

    )
{
}
