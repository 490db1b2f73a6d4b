package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One question of a FAQCategoryRM. As there, JSON "Deleted" fills isHidden.
 */
data class FAQRM(
    @SerializedName("FaqId")
    val id: Int,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Instructions")
    val instructions: String,
    @SerializedName("Deleted")
    val isHidden: Boolean
)
