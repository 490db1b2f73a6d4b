/*
 * Holds a platform's version string, its update priority and an accompanying message.
 */
package com.weltanix.domain.model

data class VersionStatus(

    val platform: AppPlatform,

    val message: String,

    val updatePriority: UpdatePriority,

    val version: String
)
