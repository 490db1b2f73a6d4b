/*
 * Holds one FAQ category read from JSON with its FAQRM items nested inside; key Deleted fills
 * isHidden and the integer key FaqType fills isContactEnabled.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class FAQCategoryRM (
    @SerializedName("FaqCategoryId")
    val id: Int,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Deleted")
    val isHidden: Boolean,
    @SerializedName("FaqType")
    val isContactEnabled: Int,
    @SerializedName("Faqs")
    val faqs: List<FAQRM>
)
