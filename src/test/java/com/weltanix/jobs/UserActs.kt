package com.weltanix.jobs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.common.WeltanixApplication
import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.model.AppInfo
import com.weltanix.domain.usecase.Login
import io.reactivex.schedulers.Schedulers
import com.weltanix.presentation.common.FidelityFlowFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ProfileFlowFragment
import com.weltanix.presentation.common.custom.ProgressDialog
import com.weltanix.presentation.scene.auth.login.LoginFragment
import com.weltanix.presentation.scene.auth.loginmethod.LoginMethodFragment
import com.weltanix.presentation.scene.loyalty.fidelity.FidelityFragment
import com.weltanix.presentation.scene.profile.menu.ProfileMenuFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the job tests from help to offline sync do as a user: find the screen a flow shows, open and leave activities, log in, tap rows. */
object UserActs {

    /** The screen on top of a tab's flow in MainActivity (flowTag = the flow fragment's className). */
    fun scene(main: MainActivity, flowTag: String): Fragment? =
        main.supportFragmentManager.findFragmentByTag(flowTag)?.childFragmentManager?.findFragmentById(R.id.sceneContainer)

    inline fun <reified T : Fragment> awaitScene(main: MainActivity, flowTag: String): T {
        TestApp.idleUntil(T::class.java.simpleName) { (scene(main, flowTag) as? T)?.view != null }
        return scene(main, flowTag) as T
    }

    /** The screen on top of the flow an activity of its own shows (a FlowContainerActivity). */
    fun scene(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments
        .firstOrNull { it.view?.findViewById<View>(R.id.sceneContainer) != null }
        ?.childFragmentManager?.findFragmentById(R.id.sceneContainer)

    inline fun <reified T : Fragment> awaitScene(activity: FragmentActivity): T {
        TestApp.idleUntil(T::class.java.simpleName) { (scene(activity) as? T)?.view != null }
        return scene(activity) as T
    }

    /** Logs the seeded user in through the app's own login (the repository the login screen uses), before the app is started. */
    fun login(email: String = "ana@example.com", password: String = "ana12345") {
        TestApp.backend
        WeltanixApplication.daggerComponent.authDataRepository()
            .login(Login.Request(email, WeltanixFunctions().encrypt(password), "", AppInfo("robolectric", "Android", "test-device", null, null, null), "", false))
            .subscribeOn(Schedulers.io()).blockingAwait()
    }

    /** Logs the seeded user in, starts the app and opens the club tab (a member's home there is clubHome(main)). */
    fun startInClubTab(email: String, password: String): MainActivity {
        login(email, password)
        val main = TestApp.start()
        main.findViewById<View>(R.id.llnavMenuloyalty).performClick()
        TestApp.idleUntil("the club tab") { scene(main, FidelityFlowFragment.className)?.view != null }
        return main
    }

    fun clubHome(main: MainActivity): FidelityFragment = awaitScene(main, FidelityFlowFragment.className)

    /** Starts the app and logs in from the "more" tab with e-mail and password. */
    fun startLoggedIn(email: String, password: String): MainActivity {
        val main = TestApp.start()
        val menu = profileMenu(main, R.id.layoutProfileNotLogged)
        menu.requireView().findViewById<View>(R.id.buttonLoginProfileNotLogged).performClick()
        val flow = TestApp.followFlow(main)
        awaitScene<LoginMethodFragment>(flow).requireView().findViewById<View>(R.id.emailLoginLayout).performClick()
        val login = awaitScene<LoginFragment>(flow).requireView()
        type(login.findViewById(R.id.emailEditText), email)
        type(login.findViewById(R.id.passwordEditText), password)
        login.findViewById<View>(R.id.loginButton).performClick()
        TestApp.back(flow, main)
        profileMenu(main, R.id.layoutProfileLogged)
        return main
    }

    private val lastTaps = java.util.WeakHashMap<View, Long>()

    /**
     * Taps a view, then lets a moment pass as between a user's taps (the screen lays itself out again).
     * The app's buttons let one tap through per 300 ms of real time (View.clicks(): a timer thread opens them
     * again); a user's second tap of the same button comes later, so it waits until half a second has passed.
     */
    fun tap(view: View, thenWaitMs: Long = 100) {
        lastTaps[view]?.let { Thread.sleep(maxOf(0L, it + 500 - System.currentTimeMillis())) }
        check(view.performClick()) { "nothing happens on a tap of ${view.javaClass.simpleName}" }
        lastTaps[view] = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenWaitMs))
    }

    /** Lets a screen frame pass (views laid out again, short delays run). */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Types into a field as a user does: focus in, text, focus out (the app checks a field when it loses focus). */
    fun type(field: TextView, text: String) {
        field.requestFocus()
        field.text = text
        field.clearFocus()
        TestApp.idle()
    }

    fun profileMenu(main: MainActivity, part: Int): ProfileMenuFragment {
        main.findViewById<View>(R.id.llnavMenuMore).performClick()
        val menu = awaitScene<ProfileMenuFragment>(main, ProfileFlowFragment.className)
        TestApp.idleUntil("the profile menu") { menu.requireView().findViewById<View>(part).visibility == View.VISIBLE }
        return menu
    }

    /** Lays a list out and returns the row at the position (RecyclerView makes rows on layout). */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The views under root, its lists scrolled through as a user scrolls to a row. */
    fun views(root: View): List<View> = ShopUi.views(ShopUi.scrolled(root)).toList()

    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Waits for a screen to be up and done loading (its loading indicator gone), as a user waits to tap it. */
    fun <T : Fragment> loaded(screen: T): T {
        TestApp.idleUntil("${screen.javaClass.simpleName} to load") {
            screen.isResumed && ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing }
        }
        return screen
    }

    /** The dialog showing the view, once it shows. */
    fun dialogWith(viewId: Int): Dialog {
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(viewId) != null }
        TestApp.idleUntil("a dialog with ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(viewId)}") { find() != null }
        return find()!!
    }

    /** The dialog showing the text, once it shows. */
    fun dialogWith(text: String): Dialog {
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }
        TestApp.idleUntil("a dialog saying \"$text\"") { find() != null }
        return find()!!
    }

}
