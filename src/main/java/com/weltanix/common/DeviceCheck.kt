package com.weltanix.common

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Looks at the device the app runs on: whether it is rooted (a su binary or a root manager app is
 * present, or the system was signed with test keys) and whether it is an emulator (the build
 * fingerprint, model, hardware or product name of the stock emulators).
 */
object DeviceCheck {

    class DeviceReport(val isRooted: Boolean, val isEmulator: Boolean)

    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
        "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
        "/system/bin/failsafe/su", "/system/sd/xbin/su", "/system/app/Superuser.apk"
    )

    private val rootPackages = listOf(
        "com.noshufou.android.su", "eu.chainfire.supersu", "com.koushikdutta.superuser",
        "com.thirdparty.superuser", "com.topjohnwu.magisk"
    )

    fun deviceEvaluation(context: Context): DeviceReport =
        DeviceReport(isRooted(context), isEmulator())

    private fun isRooted(context: Context): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        if (suPaths.any { File(it).exists() }) return true
        return rootPackages.any { packageName ->
            try {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    private fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.HARDWARE == "goldfish" ||
            Build.HARDWARE == "ranchu" ||
            Build.PRODUCT.contains("sdk") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
}
