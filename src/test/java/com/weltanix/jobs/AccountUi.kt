package com.weltanix.jobs

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ProfileFlowFragment
import com.weltanix.presentation.scene.auth.login.LoginFragment
import com.weltanix.presentation.scene.auth.loginmethod.LoginMethodFragment
import com.weltanix.presentation.scene.profile.menu.ProfileMenuFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** What the login, registration, recovery and profile tests share: screens, activities and dialogs as a user meets them. */
object AccountUi {

    /** The screen on top of the flow the activity shows (the visible tab's, or a FlowContainerActivity's). */
    fun scene(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments
        .lastOrNull { it.isVisible && it.view?.findViewById<View>(R.id.sceneContainer) != null }
        ?.childFragmentManager?.findFragmentById(R.id.sceneContainer)

    inline fun <reified T : Fragment> awaitScene(activity: FragmentActivity, timeoutMs: Long = 30_000): T {
        TestApp.idleUntil(T::class.java.simpleName, timeoutMs) { (scene(activity) as? T)?.view != null }
        return scene(activity) as T
    }

    /** The "more" tab, waited until its menu shows the logged-in or the logged-out part. */
    fun profileTab(main: MainActivity, loggedIn: Boolean): ProfileMenuFragment {
        main.findViewById<View>(R.id.llnavMenuMore).performClick()
        val menu = awaitScene<ProfileMenuFragment>(main)
        val part = if (loggedIn) R.id.layoutProfileLogged else R.id.layoutProfileNotLogged
        TestApp.idleUntil("profile menu, logged in = $loggedIn") { menu.requireView().findViewById<View>(part).visibility == View.VISIBLE }
        check(main.supportFragmentManager.findFragmentByTag(ProfileFlowFragment.className)!!.isVisible)
        return menu
    }

    private var lastMenuTap = 0L

    /** Taps an entry of the menu, a second after the last one: the menu takes one tap a second (of real time). */
    fun menuTap(menu: ProfileMenuFragment, entry: Int) {
        val wait = lastMenuTap + 1_100 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        click(menu.requireView(), entry)
        lastMenuTap = System.currentTimeMillis()
    }

    /** An entry of the logged-in menu tapped, and the screen it opens in the "more" tab, loaded. */
    inline fun <reified T : Fragment> openFromMenu(main: MainActivity, entry: Int): T {
        menuTap(awaitScene<ProfileMenuFragment>(main), entry)
        return awaitScene<T>(main).also { TestApp.awaitLoaded() }
    }

    /** Presses back until the "more" tab shows its menu again (some screens step back within themselves first). */
    fun backToMenu(main: MainActivity): ProfileMenuFragment {
        repeat(3) {
            main.onBackPressed()
            TestApp.idle()
            (scene(main) as? ProfileMenuFragment)?.view?.let { return scene(main) as ProfileMenuFragment }
        }
        error("back did not return to the menu but to ${scene(main)}")
    }

    /**
     * Logs in as a user does: the "more" tab, its login button, the e-mail method, e-mail and password; the
     * fingerprint offer that follows is put off. Returns the menu showing the account.
     */
    fun logIn(main: MainActivity, email: String, password: String): ProfileMenuFragment {
        val flow = openEmailLogin(main)
        val login = awaitScene<LoginFragment>(flow).requireView()
        type(login, R.id.emailEditText, email)
        type(login, R.id.passwordEditText, password)
        click(login, R.id.loginButton)
        clickInDialog(awaitDialogWith(R.id.txtUseBiometricNotNow), R.id.txtUseBiometricNotNow)
        TestApp.back(flow, main)
        return profileTab(main, loggedIn = true)
    }

    /** The "more" tab's login button, then the e-mail method: returns the login flow's activity. */
    fun openEmailLogin(main: MainActivity): FragmentActivity {
        menuTap(profileTab(main, loggedIn = false), R.id.buttonLoginProfileNotLogged)
        val flow = TestApp.followFlow(main)
        click(awaitScene<LoginMethodFragment>(flow).requireView(), R.id.emailLoginLayout)
        return flow
    }

    fun type(root: View, id: Int, text: String) {
        val field = root.findViewById<TextView>(id)
        field.requestFocus()
        field.text = text
        field.clearFocus()
    }

    /** Taps the view (a check box only toggles, so it has no click listener to answer true). */
    fun click(root: View, id: Int) {
        val view = root.findViewById<View>(id)
        check(view.performClick() || view is android.widget.CompoundButton)
        TestApp.idle()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    /** The dialog showing the text, once it shows. */
    fun awaitDialog(text: String): Dialog {
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }
        TestApp.idleUntil("a dialog saying '$text'") { find() != null }
        return find()!!
    }

    /** The dialog showing the view, once it shows. */
    fun awaitDialogWith(id: Int): Dialog {
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        TestApp.idleUntil("a dialog with view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") { find() != null }
        return find()!!
    }

    fun clickInDialog(dialog: Dialog, id: Int) {
        check(dialog.findViewById<View>(id).performClick())
        TestApp.idle()
    }

    /** Clicks the view of the dialog that shows this text (a button or a link). */
    fun clickInDialog(dialog: Dialog, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString().equals(text, ignoreCase = true) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        check(find(dialog.window!!.decorView)!!.performClick())
        TestApp.idle()
    }

    /** Lays a list out and returns the row at the position (RecyclerView makes rows on layout). */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
