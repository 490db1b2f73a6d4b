/*
 * Provides the device black box string from the stored session preference, read once when the
 * provider is built; each subscription emits it with the build-configured prefix removed, or
 * unchanged if absent.
 */
package com.weltanix.device.controller.security

import android.content.Context
import com.weltanix.BuildConfig
import com.weltanix.common.di.ApplicationContext
import com.weltanix.common.prefs.Pref
import io.reactivex.Single
import javax.inject.Inject

class SecurityProvider @Inject constructor(@ApplicationContext val context: Context) {

      var session =
            Pref.getPreferenceString(context, "PREFS_SESSION")


      fun getDeviceBlackBox(): Single<String> =
            Single.create {
                  it.onSuccess(session.removePrefix(BuildConfig.BRASPAG))
            }
}
