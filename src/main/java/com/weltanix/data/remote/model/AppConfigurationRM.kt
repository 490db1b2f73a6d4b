/*
 * Thin wrapper that reads the AppConfigRM from the top-level AppConfig JSON object.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class AppConfigurationRM(@SerializedName("AppConfig") val appConfig: AppConfigRM)
