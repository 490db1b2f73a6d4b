package com.weltanix

import android.content.Intent
import android.os.Looper
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.SplashActivity
import com.weltanix.stubs.backend.BackendServer
import org.junit.Assert.fail
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the job tests share: the backend replacement (one per test JVM, the app pointed at it before its
 * Dagger graph is built), the app started as a user starts it, and waiting for the app's Rx work.
 */
object TestApp {

    val backend: BackendServer by lazy { BackendServer.start(0).useForApp() }

    /** The MainActivity start() opened last, to pause and resume it around the activities it starts. */
    lateinit var mainController: ActivityController<MainActivity>

    /** Starts the app from its launcher; returns the MainActivity it opens (on the link, if one is given). */
    fun start(link: String? = null): MainActivity {
        backend
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW).setData(android.net.Uri.parse(it)) }).setup().get()
        mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val main = mainController.get()
        idle()
        return main
    }

    /**
     * Runs the main looper until the condition holds (background Rx work posts back to it). The looper's
     * clock moves on with the time waited, so the app's delayed posts (postDelayed) come due as well.
     */
    fun idleUntil(what: String = "condition", timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
