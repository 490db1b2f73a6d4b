/*
 * Gson model of a club plan. Both dates stay as unparsed strings and both category fields are
 * nullable Ints, so callers must parse and null-check them.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class WeltanixClubPlanRM(
    @SerializedName("AssociateDate")
    val associateDate: String?,
    @SerializedName("ExpirationDate")
    val expirationDate: String?,
    @SerializedName("Active")
    val active: Boolean,
    @SerializedName("WeltanixClubCategory")
    val weltanixClubCategory: Int?,
    @SerializedName("WeltanixClubCategoryType")
    val  weltanixClubCategoryType: Int?
    )
