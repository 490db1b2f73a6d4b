/*
 * Groups a nullable Facebook user id, access token and AppInfo, so any of the three may be absent.
 */
package com.weltanix.domain.model

data class SocialNetworkCredential(
    val facebookUserId: Long?,
    val facebookAccessToken: String?,
    val appInfo: AppInfo?
)
