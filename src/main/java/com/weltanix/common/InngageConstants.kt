package com.weltanix.common

import com.weltanix.BuildConfig

/**
 * Values the Inngage push SDK is called with: the app token from the build config and the
 * messaging provider the app's push runs on (Firebase Cloud Messaging).
 */
object InngageConstants {
    const val inngageAppToken = BuildConfig.INNGAGE_APP_TOKEN
    const val googleMessageProvider = "FCM"
}
