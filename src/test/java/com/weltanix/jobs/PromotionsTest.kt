package com.weltanix.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.UserActs.awaitScene
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ProfileFlowFragment
import com.weltanix.presentation.common.custom.ProgressDialog
import com.weltanix.presentation.scene.profile.promotion.promotiondetail.PromotionDetailFragment
import com.weltanix.presentation.scene.profile.promotion.promotionlist.PromotionListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Promotions: the promotions list (opened by the app's link) and a promotion's detail. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    private val link = "weltanix://my-account/promotions"

    @After
    fun networkBack() = TestApp.backend.setReachable(true)

    private fun promotions(main: MainActivity): RecyclerView {
        val list = awaitScene<PromotionListFragment>(main, ProfileFlowFragment.className).requireView().findViewById<RecyclerView>(R.id.rclviewPromotionList)
        TestApp.idleUntil("the promotions") { list.adapter!!.itemCount > 0 }
        return list
    }

    @Test
    fun ongoingPromotionsAndADetail() {
        val main = TestApp.start(link)
        val list = promotions(main)
        // the one that starts in ten days is not listed yet
        assertEquals(listOf("Terça com meia para todos", "Combo Casal com desconto"),
            (0 until list.adapter!!.itemCount).map { UserActs.row(list, it).findViewById<TextView>(R.id.promotionName).text.toString() })

        UserActs.row(list, 1).findViewById<View>(R.id.rltlayoutPromotionListItem).performClick()
        val detail = awaitScene<PromotionDetailFragment>(main, ProfileFlowFragment.className)
        TestApp.idleUntil("the promotion") { detail.requireView().findViewById<TextView>(R.id.promotionName).text == "Combo Casal com desconto" }
        assertEquals("Use o cupom CASAL5 e ganhe R$ 5 no Combo Casal.",
            detail.requireView().findViewById<TextView>(R.id.textViewPromotionDetail).text.toString().trim())
    }

    /** A rotation rebuilds the detail through its empty constructor: it still shows the chosen promotion. */
    @Test
    fun aDetailSurvivesRotation() {
        var main = TestApp.start(link)
        UserActs.row(promotions(main), 1).findViewById<View>(R.id.rltlayoutPromotionListItem).performClick()
        awaitScene<PromotionDetailFragment>(main, ProfileFlowFragment.className)
        main = TestApp.recreate(main)
        val detail = awaitScene<PromotionDetailFragment>(main, ProfileFlowFragment.className)
        TestApp.idleUntil("the promotion after the rotation") { detail.requireView().findViewById<TextView>(R.id.promotionName).text == "Combo Casal com desconto" }
    }

    @Test
    fun withoutConnectionTheLastListIsShown() {
        val main = TestApp.start(link)
        promotions(main)
        TestApp.backend.setReachable(false)
        val again = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(main, link)).setup().get()
        assertEquals(2, promotions(again).adapter!!.itemCount)
    }

    /** Back pressed on a screen's loading dialog does what back on the screen does: the list opened by the link closes. */
    @Test
    fun backOnTheLoadingDialogLeavesTheList() {
        val main = TestApp.start(link)
        promotions(main)
        awaitScene<PromotionListFragment>(main, ProfileFlowFragment.className).displayLoading()
        ShadowDialog.getShownDialogs().last { it is ProgressDialog }.onBackPressed()
        TestApp.idleUntil("the list closed") { main.isFinishing || UserActs.scene(main, ProfileFlowFragment.className) !is PromotionListFragment }
    }
}
