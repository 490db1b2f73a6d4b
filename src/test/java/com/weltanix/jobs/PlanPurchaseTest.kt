package com.weltanix.jobs

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.UserActs.awaitScene
import com.weltanix.jobs.UserActs.tap
import com.weltanix.jobs.UserActs.texts
import com.weltanix.presentation.common.FidelityFlowFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.scene.loyalty.fidelity.club.ClubFragment
import com.weltanix.presentation.scene.loyalty.fidelity.club.ClubPlansTabFragment
import com.weltanix.presentation.scene.loyalty.fidelity.club.sucess.ClubPlanPaymentSuccessFragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment.MyWeltanixPlanPaymentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Loyalty plan purchase: a points member looks at the club plans, picks one and pays it with a saved card. */
@RunWith(RobolectricTestRunner::class)
class PlanPurchaseTest {

    @After
    fun networkBack() = TestApp.backend.setReachable(true)

    @Test
    fun aVisitorOfflineIsNotLeftLoading() {
        val main = TestApp.start()
        TestApp.backend.setReachable(false) // the plans can't be fetched
        main.findViewById<View>(R.id.llnavMenuloyalty).performClick()
        val home = UserActs.clubHome(main)
        TestApp.idleUntil("the loading closed") { !home.progressDialog.isShowing }
    }

    /** The club plans, opened from the loyalty home's seventh item, with a plan tab shown. */
    private fun openPlans(main: MainActivity): ClubFragment {
        val home = UserActs.clubHome(main)
        TestApp.idleUntil("the loyalty home") { home.requireView().findViewById<View>(R.id.seventhItemLayout).visibility == View.VISIBLE }
        home.requireView().findViewById<View>(R.id.seventhItemLayout).performClick()
        val plans = awaitScene<ClubFragment>(main, FidelityFlowFragment.className)
        TestApp.idleUntil("the plans") { plans.childFragmentManager.fragments.any { it is ClubPlansTabFragment && it.view != null } }
        return plans
    }

    @Test
    fun choosesAPlanAndPaysWithASavedCard() {
        val main = UserActs.startInClubTab("carla@example.com", "carla12345")

        // the plans: a tab a club type with its plans to choose from, the club's FAQ below
        val plans = openPlans(main)
        assertTrue(texts(plans.requireView()).containsAll(listOf("Mensal", "Perguntas frequentes", "Posso cancelar?")))
        val tab = plans.childFragmentManager.fragments.first { it is ClubPlansTabFragment }.requireView()
        val choice = tab.findViewById<AutoCompleteTextView>(R.id.clubSelectedEditText)
        choice.showDropDown()
        TestApp.idle()
        choice.listSelection = 0
        TestApp.idle()
        choice.performCompletion() // "Club Essencial Mensal - R$ 19,90"
        tap(tab.findViewById(R.id.btnIWantClub))

        val payment = awaitScene<MyWeltanixPlanPaymentFragment>(main, FidelityFlowFragment.className).requireView()
        val cards = payment.findViewById<RecyclerView>(R.id.recyclerViewPaymentCards)
        TestApp.idleUntil("the saved card") { texts(cards).contains("**** 4444") }
        tap(UserActs.views(cards).first { it.id == R.id.rltlayoutPaymentCreditCards }, thenWaitMs = 1000) // the list is laid out again a second later
        ShopUi.scrolled(cards) // down to the terms below the card: "accept" in the regulation dialog ticks their box only while it is on screen
        // paying before accepting the regulation
        tap(payment.findViewById(R.id.buttonMyWeltanixPaymentProceed))
        tap(UserActs.dialogWith("regulamento").findViewById(R.id.buttonDialogRight))

        tap(payment.findViewById(R.id.buttonMyWeltanixPaymentProceed))
        val confirm = UserActs.dialogWith("19,90")
        confirm.findViewById<TextView>(R.id.edittxtPaymentCvv).text = "123"
        tap(confirm.findViewById(R.id.btnDialogPaymentConfirm))

        val flow = TestApp.followFlow(main)
        val success = awaitScene<ClubPlanPaymentSuccessFragment>(flow).requireView()
        assertEquals("Mensal", success.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // OK closes the success screen, back to the club tab on the club's home (not the payment form), loaded again: a member's rows show
        tap(success.findViewById(R.id.buttonClubSuccessConfirm))
        TestApp.back(flow, main)
        assertFalse(main.isFinishing)
        assertTrue(main.supportFragmentManager.findFragmentByTag(FidelityFlowFragment.className)!!.isVisible)
        val clubHome = UserActs.clubHome(main)
        TestApp.idleUntil("the member's rows") { clubHome.requireView().findViewById<View>(R.id.attendanceMenuCancelClub).isShown }
    }

    @Test
    fun thePlansOutliveARotation() {
        var main = UserActs.startInClubTab("paulo@example.com", "paulo12345")
        openPlans(main)
        // the tab the pager rebuilds after a rotation still offers its club type's plans to choose from
        main = TestApp.recreate(main)
        val rotated = awaitScene<ClubFragment>(main, FidelityFlowFragment.className)
        fun choices() = rotated.childFragmentManager.fragments.filterIsInstance<ClubPlansTabFragment>().mapNotNull { it.view }
            .map { it.findViewById<AutoCompleteTextView>(R.id.clubSelectedEditText).adapter?.count ?: 0 }
        TestApp.idleUntil("the plans after the rotation") { choices().isNotEmpty() }
        assertTrue("no plan to choose from: ${choices()}", choices().all { it > 0 })
    }
}
