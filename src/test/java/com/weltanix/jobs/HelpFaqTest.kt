package com.weltanix.jobs

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.UserActs.awaitScene
import com.weltanix.presentation.common.GenericFlowContainerFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ProfileFlowFragment
import com.weltanix.presentation.common.WebViewFragment
import com.weltanix.presentation.common.navigator.FAQCategoryListScreen
import com.weltanix.presentation.scene.chatbot.ChatBotActivity
import com.weltanix.presentation.scene.profile.faq.categorylist.FAQCategoryListFragment
import com.weltanix.presentation.scene.profile.faq.detail.FAQDetailFragment
import com.weltanix.presentation.scene.profile.menu.ProfileMenuFragment
import com.weltanix.presentation.scene.profile.menuattendance.AttendanceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Help and FAQ: the attendance menu (help centre, chat bot in the web view) and the FAQ categories with their answers. */
@RunWith(RobolectricTestRunner::class)
class HelpFaqTest {

    @After
    fun networkBack() = TestApp.backend.setReachable(true)

    private fun attendance(main: MainActivity): AttendanceFragment {
        main.findViewById<View>(R.id.llnavMenuMore).performClick()
        val menu = awaitScene<ProfileMenuFragment>(main, ProfileFlowFragment.className)
        TestApp.idleUntil("the menu") { menu.requireView().findViewById<View>(R.id.layoutProfileNotLogged).visibility == View.VISIBLE }
        menu.requireView().findViewById<View>(R.id.faqProfileNotLogged).performClick()
        return awaitScene(main, ProfileFlowFragment.className)
    }

    /** No menu entry leads to the FAQ categories in this version; the profile flow's router opens the screen. */
    private fun faqCategories(main: MainActivity, attendance: AttendanceFragment): FAQCategoryListFragment {
        attendance.cicerone.router.navigateTo(FAQCategoryListScreen())
        return awaitScene(main, ProfileFlowFragment.className)
    }

    @Test
    fun helpCentreChatAndFaqAnswers() {
        val main = TestApp.start()
        val attendance = attendance(main)
        attendance.requireView().findViewById<View>(R.id.attendanceMenuFaq).performClick()
        assertEquals("https://help.example/hc/pt-br", shadowOf(main).nextStartedActivity.dataString)

        attendance.requireView().findViewById<View>(R.id.attendanceMenuChat).performClick()
        val chat = Robolectric.buildActivity(ChatBotActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val flow = chat.supportFragmentManager.findFragmentById(R.id.container) as GenericFlowContainerFragment
        TestApp.idleUntil("the chat page") { flow.childFragmentManager.findFragmentById(R.id.sceneContainer) is WebViewFragment }
        val page = flow.childFragmentManager.findFragmentById(R.id.sceneContainer)!!.requireView().findViewById<WebView>(R.id.defaultWebView)
        assertEquals(chat.getString(R.string.chat_bot_url), shadowOf(page).lastLoadedUrl)

        val categories = faqCategories(main, attendance)
        val list = categories.requireView().findViewById<RecyclerView>(R.id.rclviewFAQList)
        TestApp.idleUntil("the FAQ categories") { list.adapter!!.itemCount == 3 }
        UserActs.row(list, 0).findViewById<View>(R.id.rltlayoutFAQListMain).performClick()
        val detail = awaitScene<FAQDetailFragment>(main, ProfileFlowFragment.className)
        TestApp.idleUntil("the answers") { UserActs.texts(detail.requireView()).contains("Ingressos") }
        val answers = detail.requireView().findViewById<RecyclerView>(R.id.rclviewFAQDetailList)
        UserActs.row(answers, 1).findViewById<View>(R.id.layoutQuestion).performClick()
        assertEquals(listOf("Sim, em Meus pedidos, até duas horas antes da sessão."), UserActs.texts(UserActs.row(answers, 2)))
    }

    /** A rotation rebuilds the screens through their empty constructors: the FAQ detail still shows its answers, and back still leads the way the user came. */
    @Test
    fun helpScreensSurviveRotation() {
        var main = TestApp.start()
        val list = faqCategories(main, attendance(main)).requireView().findViewById<RecyclerView>(R.id.rclviewFAQList)
        TestApp.idleUntil("the FAQ categories") { list.adapter!!.itemCount == 3 }
        UserActs.row(list, 0).findViewById<View>(R.id.rltlayoutFAQListMain).performClick()
        awaitScene<FAQDetailFragment>(main, ProfileFlowFragment.className)
        main = TestApp.recreate(main)
        val detail = awaitScene<FAQDetailFragment>(main, ProfileFlowFragment.className)
        TestApp.idleUntil("the answers after the rotation") { UserActs.texts(detail.requireView()).contains("Ingressos") }
        main.onBackPressed()
        awaitScene<FAQCategoryListFragment>(main, ProfileFlowFragment.className)
        main.onBackPressed()
        awaitScene<AttendanceFragment>(main, ProfileFlowFragment.className)
        main.onBackPressed()
        TestApp.idleUntil("the profile menu", 5_000) { UserActs.scene(main, ProfileFlowFragment.className) is ProfileMenuFragment }
    }

    @Test
    fun faqUnreachableThenTryAgain() {
        val main = TestApp.start()
        val attendance = attendance(main)
        TestApp.backend.setReachable(false)
        val categories = faqCategories(main, attendance)
        val error = categories.requireView().findViewById<View>(R.id.layoutError)
        TestApp.idleUntil("the error") { error.visibility == View.VISIBLE }
        assertTrue(categories.requireView().findViewById<TextView>(R.id.txtviewErrorMessage).text.isNotBlank())

        TestApp.backend.setReachable(true)
        categories.requireView().findViewById<View>(R.id.buttonTryAgain).performClick()
        val list = categories.requireView().findViewById<RecyclerView>(R.id.rclviewFAQList)
        TestApp.idleUntil("the FAQ categories") { list.adapter!!.itemCount == 3 && error.visibility == View.GONE }
    }
}
