/*
 * Shows a maintenance notice and restarts the app through SplashActivity when the user comes back
 * to it. The first onResume only marks the screen as seen, and any later resume relaunches the
 * splash and ends the process. Back and the Up button just close the screen.
 */
package com.weltanix.presentation.scene.home

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.weltanix.R
import com.weltanix.presentation.common.BaseActivity
import com.weltanix.presentation.common.SplashActivity

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class MaintenanceActivity : BaseActivity() {
    @Inject
    lateinit var cicerone: Cicerone<Router>

    private var toolbar: Toolbar? = null

    /**
     * Counts onResume calls. It is 0 before the first resume, so only the second and later resumes
     * trigger a restart.
     */
    var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
        toolbar = findViewById(R.id.maintenanceToolbar)
        toolbar!!.title = ""
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        val title = findViewById<TextView>(R.id.toolbarTitle)
        title?.text = "Atenção"
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (count > 0) {
            simpleRestart()
        }
        count += 1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Schedules the splash to open 500 ms from now through AlarmManager, then finishes the task's
     * activities and exits the process. The pending alarm is what brings the app back after the
     * exit.
     */
    fun Activity.restartApp() {
        val mPendingIntentId = 0
        val mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, Intent(this, SplashActivity::class.java), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val mgr: AlarmManager = this.getSystemService(ALARM_SERVICE) as AlarmManager
        mgr.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 500, mPendingIntent)
        finishAffinity();
        Runtime.getRuntime().exit(0)
    }

    fun Activity.simpleRestart() {
        val i = Intent(applicationContext, SplashActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The 300 ms delay is posted on the main looper. The splash starts in a fresh, cleared
        // task before the process exits, so the app reopens at the splash.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(i)
            finishAffinity()
            Runtime.getRuntime().exit(0)
        }, 300)
    }
}
