/*
 * Sets up app-wide services once per process at startup: Firebase, the Paper storage wrapper, the
 * dependency graph, the global RxJava error handler, state saving, device profiling whose session
 * ID goes into preferences, and a per-process WebView data directory.
 */
package com.weltanix.common

import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView

import com.weltanix.BuildConfig
import com.weltanix.common.di.ApplicationComponent
import com.weltanix.common.di.ApplicationModule
import com.weltanix.common.di.DaggerApplicationComponent
import com.weltanix.common.prefs.Pref
import com.weltanix.common.validator.CompletionNotifier
import com.weltanix.common.validator.ValidatorHash
import com.evernote.android.state.StateSaver
import com.google.firebase.FirebaseApp
import com.pacoworks.rxpaper2.RxPaperBook
import com.threatmetrix.TrustDefender.Config
import com.threatmetrix.TrustDefender.TrustDefender

import io.reactivex.plugins.RxJavaPlugins

class WeltanixApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this);

        codeCacheDir.setReadOnly();

        RxPaperBook.init(this);

        daggerComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(applicationContext)).build();

        // Errors that RxJava cannot deliver are logged here instead of being rethrown, which would
        // otherwise crash the app.
        RxJavaPlugins.setErrorHandler{ e->  Log.e("Unhandled Exception: ","",e)}

        StateSaver.setEnabledForAllActivitiesAndSupportFragments(this, true);

        val config = Config().setOrgId("YOUR_ORG_ID").setContext(applicationContext)
        TrustDefender.getInstance().init(config)

        val prefix = BuildConfig.BRASPAG
        // The profiling request is named by the BRASPAG build field plus a fresh hash; its session
        // ID is saved under PREFS_SESSION for later reads.
        val sessionHandle = TrustDefender.getInstance().doProfileRequest(prefix+ValidatorHash.generateHash(), CompletionNotifier())
        Pref.setPreferenceString(applicationContext, "PREFS_SESSION", sessionHandle.getSessionID())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            // Secondary processes get their own WebView data directory, since processes may not
            // share one; the main process keeps the default.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it before then throws.
         */
        lateinit var daggerComponent: ApplicationComponent
    }
}
