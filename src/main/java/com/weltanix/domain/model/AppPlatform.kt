/*
 * Lists the two device platforms an app can run on: Android and iOS.
 */
package com.weltanix.domain.model

enum class AppPlatform {
    ANDROID,
    IOS
}
