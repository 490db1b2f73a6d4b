package com.weltanix.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.UserActs.awaitScene
import com.weltanix.jobs.UserActs.tap
import com.weltanix.jobs.UserActs.texts
import com.weltanix.jobs.UserActs.views
import com.weltanix.presentation.common.FidelityFlowFragment
import com.weltanix.presentation.common.navigator.FlowContainerScreen
import com.weltanix.presentation.common.navigator.MyWeltanixScreen
import com.weltanix.presentation.common.navigator.WeltanixManiaRenewCardPaymentScreen
import com.weltanix.presentation.scene.loyalty.fidelity.club.ClubFragment
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore.KnowMoreFanFragment
import com.weltanix.presentation.scene.profile.cinemarkmania.cardlist.WeltanixManiaCardListFragment
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardStatusVM
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardTypeVM
import com.weltanix.presentation.scene.profile.cinemarkmania.common.InactiveManiaCardVM
import com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment.WeltanixManiaRenewCardPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Membership cards: a user outside the points programme reaches the membership card list from "know more" and registers a card. */
@RunWith(RobolectricTestRunner::class)
class MembershipCardsTest {

    @Test
    fun registersACardFromKnowMore() {
        val main = UserActs.startInClubTab("marta@example.com", "marta12345")
        // outside the club and the points programme, the tab shows the club's plans
        val plans = awaitScene<ClubFragment>(main, FidelityFlowFragment.className)
        // Only the card list's own success dialog opens the "my club" page (MyWeltanixScreen) in this version,
        // so the club tab's flow opens it here as that dialog does. The rest is the app's: for a user outside the
        // points programme the page opens "know more", whose ticket ("register here") opens the card list.
        plans.cicerone.router.navigateTo(MyWeltanixScreen())
        val flow = TestApp.followFlow(main)
        val knowMore = UserActs.loaded(awaitScene<KnowMoreFanFragment>(flow)).requireView().findViewById<RecyclerView>(R.id.rclViewKnowMore)
        tap(UserActs.row(knowMore, 0).findViewById(R.id.ticketImageView))

        val cards = awaitScene<WeltanixManiaCardListFragment>(flow).requireView().findViewById<RecyclerView>(R.id.cardListRecyclerView)
        TestApp.idleUntil("the add-card part") { views(cards).any { it.id == R.id.addCardTitle } }
        tap(views(cards).first { it.id == R.id.addCardTitle })
        val number = views(cards).first { it.id == R.id.cardNumberEditText } as TextView

        // a number too short
        UserActs.type(number, "60470000")
        tap(views(cards).first { it.id == R.id.registerButton }, thenWaitMs = 200)
        assertEquals("Número de cartão inválido.", (views(cards).first { it.id == R.id.cardNumberTextInputLayout } as TextInputLayout).error.toString())

        UserActs.type(number, "604700000777")
        tap(views(cards).first { it.id == R.id.registerButton })
        tap(UserActs.dialogWith("Aceitar").findViewById(R.id.buttonDialogRight))
        UserActs.dialogWith("Cartão cadastrado com sucesso!")
        TestApp.idleUntil("the card in the list") { UserActs.frame(); texts(cards).containsAll(listOf("Titular", "Marta Reis", "604700000777")) }
    }

    /** A rotation rebuilds the renewal payment through its empty constructor: it still shows. */
    @Test
    fun renewalPaymentSurvivesRotation() {
        val main = UserActs.startInClubTab("marta@example.com", "marta12345")
        // Nothing lists an expired card for a seeded user, so the club tab's flow opens the payment as the renewal list does.
        val card = InactiveManiaCardVM("604700000777", InactiveManiaCardTypeVM.HOLDER, "", "Marta Reis", 0L, InactiveManiaCardStatusVM.EXPIRED, 15.0)
        awaitScene<ClubFragment>(main, FidelityFlowFragment.className).cicerone.router.navigateTo(FlowContainerScreen(WeltanixManiaRenewCardPaymentScreen(card)))
        val flow = TestApp.recreate(TestApp.followFlow(main))
        val payment = awaitScene<WeltanixManiaRenewCardPaymentFragment>(flow).requireView()
        assertTrue(texts(payment).containsAll(listOf("Renovar cartão", "Pagar")))
    }
}
