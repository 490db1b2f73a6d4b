/*
 * Groups FAQ question entries under one title, built by Gson from nested JSON.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramPlanFaqRM(
    @SerializedName("title") val title: String,
    @SerializedName("questions") val questions: List<LoyaltyProgramPlanFaqQuestionsRM>,
)
