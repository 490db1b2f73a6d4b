/*
 * Wraps a single AppConfig so it can be passed around as one value.
 */
package com.weltanix.domain.model

data class AppConfiguration(
    val appConfig: AppConfig
)
