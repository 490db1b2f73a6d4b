/*
 * Carries a response whose ProductId key holds a list of integer ids and whose Message holds text;
 * either is null when absent.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SnackFromSuperSaverVouncherResponseRM(
    @SerializedName("ProductId")
    val productIds: List<Int>?,
    @SerializedName("Message")
    val message: String?
)
