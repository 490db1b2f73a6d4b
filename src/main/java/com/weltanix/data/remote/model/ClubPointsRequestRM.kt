/*
 * Request body that applies points to an optional session, to products and to external coupons,
 * along with app info.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ClubPointsRequestRM(

    @SerializedName("theaterId")
    val cineId: Int,

    val points: Double,

    val appInfo: AppInfoRM,

    val session: PointsSessionRM?,

    val products: List<PointsProductsRM>,

    val externalCoupons: List<PointsExternalPartnerRM>
)
