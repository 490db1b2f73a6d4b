package com.weltanix.presentation.common

import android.os.Bundle

/**
 * The launcher: opens MainActivity, handing on a deep link the app was started with, and closes.
 * MaintenanceActivity restarts the app through it.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(MainActivity.newIntent(this, intent?.dataString))
        finish()
    }
}
