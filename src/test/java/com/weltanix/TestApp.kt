package com.weltanix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.SplashActivity
import com.weltanix.presentation.common.custom.ProgressDialog
import com.weltanix.stubs.backend.BackendServer
import org.junit.Assert.fail
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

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
        controllers.clear()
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
    fun idleUntil(what: String = "condition", timeoutMs: Long = 30_000, stepMs: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits until no loading dialog shows (it takes no back key, so a user waits for it too). */
    fun awaitLoaded() = idleUntil("loading done") {
        ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing }
    }

    /** The activities follow() opened, to pause, resume and close them as the system does. */
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    private fun controllerOf(activity: Activity) = controllers[activity] ?: mainController

    /**
     * The activity the given one started last, built and resumed over it (the given one is paused). The app
     * going back to MainActivity, which is there already, opens no new screen to follow.
     */
    fun follow(activity: Activity): Activity {
        fun next() = shadowOf(activity).peekNextStartedActivity()?.takeIf { it.component?.className == MainActivity::class.java.name }
            ?.let { shadowOf(activity).nextStartedActivity; null } ?: shadowOf(activity).peekNextStartedActivity()
        idleUntil("an activity started from ${activity.javaClass.simpleName}") { next() != null }
        val intent = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllerOf(activity).pause()
        val next = Robolectric.buildActivity(type, intent).setup()
        controllers[next.get()] = next
        idle()
        return next.get()
    }

    /** follow() for a screen of the app's own flows (a FlowContainerActivity and the like). */
    fun followFlow(activity: Activity) = follow(activity) as FragmentActivity

    /**
     * Recreates the activity as the system does on rotation: its state is saved, and a new instance restores
     * its screens from it (each fragment through its empty constructor). Returns the new instance.
     */
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.remove(activity) ?: mainController
        controller.recreate()
        if (controller !== mainController) controllers[controller.get()] = controller
        idle()
        @Suppress("UNCHECKED_CAST")
        return controller.get() as T
    }

    /** Waits for the activity on top to finish itself, then resumes the one under it. */
    fun back(top: Activity, under: Activity) {
        idleUntil("${top.javaClass.simpleName} finishing") { top.isFinishing }
        controllers.remove(top)?.pause()?.stop()?.destroy()
        controllerOf(under).resume()
        idle()
    }
}
