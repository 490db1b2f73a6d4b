/*
 * Holds one FAQ question and its answer text, read from JSON by Gson.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramPlanFaqQuestionsRM(
    @SerializedName("question") val question: String,
    @SerializedName("answear") val answear: String,
)
