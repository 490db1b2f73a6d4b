package com.weltanix.presentation.common

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's own activities (MainActivity, MaintenanceActivity).
 */
abstract class BaseActivity : AppCompatActivity()
