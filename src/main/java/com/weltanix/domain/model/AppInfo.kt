/*
 * Describes the device and app build; geolocation, black box and version may be null.
 */
package com.weltanix.domain.model

data class AppInfo(
    val deviceModel: String,
    val devicePlatform: String,
    val deviceUUID: String,
    val geolocation: Geolocation?,
    val deviceBlackBox: String?,
    val version: String?
)
