package com.weltanix.jobs

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.UserActs.awaitScene
import com.weltanix.jobs.UserActs.texts
import com.weltanix.presentation.common.FidelityFlowFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.scene.loyalty.fidelity.FidelityFragment
import com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.ClubBenefitsFragment
import com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets.ClubBenefitsTicketsFragment
import com.weltanix.presentation.scene.loyalty.fidelity.club.cancel.ClubCancelFragment
import com.weltanix.presentation.scene.loyalty.fidelity.club.extract.ClubExtractAdapter
import com.weltanix.presentation.scene.loyalty.fidelity.club.extract.ClubExtractFragment
import com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo.ClubPaymentInfoFragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.TransactionVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Loyalty club: a club member's loyalty tab: points statement, benefits, payment info, and cancelling the club. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyClubTest {

    private lateinit var main: MainActivity

    private fun loyaltyHome(): FidelityFragment = UserActs.clubHome(main)

    /** Taps a row of the loyalty home and returns the screen it opens. */
    private inline fun <reified T : Fragment> open(row: Int): T {
        loyaltyHome().requireView().findViewById<View>(row).performClick()
        return awaitScene(main, FidelityFlowFragment.className)
    }

    private fun back() {
        main.onBackPressed()
        loyaltyHome()
        Thread.sleep(1000) // the home's menu takes one tap a second
    }

    @Test
    fun aMemberSeesStatementBenefitsPaymentAndCancels() {
        main = UserActs.startInClubTab("bruno@example.com", "bruno12345")
        TestApp.idleUntil("the club menu") { loyaltyHome().requireView().findViewById<View>(R.id.firstItemLayout).hasOnClickListeners() }
        // a member's home keeps the club page: its benefits, payment info and cancel rows show
        assertTrue(listOf(R.id.fourthItemLayout, R.id.fifthItemLayout, R.id.attendanceMenuCancelClub).all { loyaltyHome().requireView().findViewById<View>(it).isShown })

        val statement = open<ClubExtractFragment>(R.id.firstItemLayout)
        TestApp.idleUntil("the statement") { texts(statement.requireView()).contains("Saldo de pontos anterior") }
        back()

        val benefits = open<ClubBenefitsFragment>(R.id.fourthItemLayout)
        TestApp.idleUntil("the benefits") { benefits.requireView().findViewById<TextView>(R.id.txtBenefitsBalance).text == "6.200" }
        assertTrue(texts(benefits.requireView()).contains("1 ingresso disponível"))
        back()

        val payment = open<ClubPaymentInfoFragment>(R.id.fifthItemLayout)
        TestApp.idleUntil("the card") { payment.requireView().findViewById<TextView>(R.id.txtCardInfoFinalNumbers).text == "1111" }
        // the month paid, in the payments' tabs ("Valor: R$ 19,90", then its installments)
        TestApp.idleUntil("the payment") { texts(payment.requireView()).any { it.replace('\u00a0', ' ').startsWith("Valor: R$ 19,90") } }
        // "reactivate" opens the card form, though no plan was asked for
        payment.requireView().findViewById<View>(R.id.txtReactiveClub).performClick()
        assertEquals(View.VISIBLE, payment.requireView().findViewById<View>(R.id.clubRecurentCardChange).visibility)
        back()

        val cancel = open<ClubCancelFragment>(R.id.attendanceMenuCancelClub)
        TestApp.idleUntil("the reasons") { texts(cancel.requireView()).contains("O preço ficou alto") }
        // confirming without a reason
        cancel.requireView().findViewById<View>(R.id.btnCancelRecurrent).performClick()
        UserActs.dialogWith(R.id.buttonDialogRightClub).findViewById<View>(R.id.buttonDialogRightClub).performClick()
        UserActs.dialogWith("Escolha um motivo.").dismiss()

        UserActs.views(cancel.requireView()).filterIsInstance<RadioButton>().first { it.text == "O preço ficou alto" }.performClick()
        cancel.requireView().findViewById<View>(R.id.btnCancelRecurrent).performClick()
        UserActs.dialogWith(R.id.buttonDialogRightClub).findViewById<View>(R.id.buttonDialogRightClub).performClick()
        TestApp.idleUntil("the club cancelled") { cancel.requireView().findViewById<View>(R.id.ll_recurrent_cancel_sucess).visibility == View.VISIBLE }
        assertEquals("Assinatura cancelada.", cancel.requireView().findViewById<TextView>(R.id.txtCancelMessageSucess).text.toString())
    }


    @Test
    fun aMembersTicketsOutliveARotation() {
        main = UserActs.startInClubTab("bruno@example.com", "bruno12345")
        TestApp.idleUntil("the club menu") { loyaltyHome().requireView().findViewById<View>(R.id.firstItemLayout).hasOnClickListeners() }

        // the free tickets (a tab each: available, used, expired) keep their rows through a rotation,
        // the pager rebuilding its tabs from the saved state
        val benefits = open<ClubBenefitsFragment>(R.id.fourthItemLayout)
        TestApp.idleUntil("the benefits") { texts(benefits.requireView()).contains("1 ingresso disponível") }
        benefits.requireView().findViewById<View>(R.id.ivBenefitsFirst).performClick()
        val tickets = awaitScene<ClubBenefitsTicketsFragment>(main, FidelityFlowFragment.className)
        TestApp.idleUntil("the ticket") { texts(tickets.requireView()).contains("1 ingresso") }
        main = TestApp.recreate(main)
        val rotated = awaitScene<ClubBenefitsTicketsFragment>(main, FidelityFlowFragment.className)
        TestApp.idleUntil("the ticket after the rotation") { texts(rotated.requireView()).contains("1 ingresso") }
    }


    @Test
    fun aMembersPaymentsOutliveARotation() {
        main = UserActs.startInClubTab("bruno@example.com", "bruno12345")
        TestApp.idleUntil("the club menu") { loyaltyHome().requireView().findViewById<View>(R.id.firstItemLayout).hasOnClickListeners() }
        // the month paid shows in the payments' tabs, and again in the tabs the pager rebuilds after a rotation
        fun paid(screen: ClubPaymentInfoFragment) = texts(screen.requireView()).any { it.replace('\u00a0', ' ').startsWith("Valor: R$ 19,90") }
        val payment = open<ClubPaymentInfoFragment>(R.id.fifthItemLayout)
        TestApp.idleUntil("the payment") { paid(payment) }
        main = TestApp.recreate(main)
        val rotated = awaitScene<ClubPaymentInfoFragment>(main, FidelityFlowFragment.className)
        TestApp.idleUntil("the payment after the rotation") { paid(rotated) }
    }

    @Test
    fun aMembersCancelOutlivesARotation() {
        main = UserActs.startInClubTab("bruno@example.com", "bruno12345")
        TestApp.idleUntil("the club menu") { loyaltyHome().requireView().findViewById<View>(R.id.firstItemLayout).hasOnClickListeners() }
        // the cancel screen rebuilt by a rotation still asks about the member's subscription and lists its reasons
        open<ClubCancelFragment>(R.id.attendanceMenuCancelClub)
        main = TestApp.recreate(main)
        val rotated = awaitScene<ClubCancelFragment>(main, FidelityFlowFragment.className)
        TestApp.idleUntil("the reasons after the rotation") { rotated.view?.let { texts(it).contains("O preço ficou alto") } == true }
    }
}
