/*
 * Bundles Google sign-in identifiers with the push token; only appInfo may be null.
 */
package com.weltanix.domain.model

data class GoogleCredential(
    val googleUserId: String,
    val googleAccessToken: String,
    val appInfo: AppInfo?,
    val pushToken: String
)
