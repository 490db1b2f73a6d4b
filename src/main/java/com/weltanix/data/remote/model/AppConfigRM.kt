/*
 * Gson model of the feature flags that the app configuration response returns.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name isGoogleLoginEnabled maps to the longer Android-specific JSON key. pixEnabled is
 * nullable, so a missing list arrives as null.
 */
data class AppConfigRM(
    @SerializedName("isDebitEnabled") val isDebitEnabled: Boolean,
    @SerializedName("pixEnabled") val pixEnabled: List<PixEnabledRM>?,
    @SerializedName("isLoginWithGoogleEnabledOnAndroid") val isGoogleLoginEnabled: Boolean,
    @SerializedName("isPixEnabledMyWeltanix") val isPixEnabledMyWeltanix: Boolean
)
