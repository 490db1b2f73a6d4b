/*
 * Carries one promotion read from remote JSON, with its start and end dates kept as raw strings
 * and its text as HTML, neither parsed here.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class PromotionRM(
    @SerializedName("OfferId")
    val id: Int,
    @SerializedName("Title")
    val name: String,
    @SerializedName("Text")
    val descriptionHTML: String,
    @SerializedName("ImageUrl")
    val imageURL: String,
    @SerializedName("StartDate")
    val startDate: String,
    @SerializedName("EndDate")
    val endDate: String
)
