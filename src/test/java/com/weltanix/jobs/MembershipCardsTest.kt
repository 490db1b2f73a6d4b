package com.weltanix.jobs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.UserActs.awaitScene
import com.weltanix.jobs.UserActs.tap
import com.weltanix.jobs.UserActs.texts
import com.weltanix.jobs.UserActs.views
import com.weltanix.presentation.common.ProfileFlowFragment
import com.weltanix.presentation.common.navigator.WeltanixManiaMenuScreen
import com.weltanix.presentation.scene.profile.cinemarkmania.cardlist.WeltanixManiaCardListFragment
import com.weltanix.presentation.scene.profile.cinemarkmania.menu.WeltanixManiaMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 17: the membership card menu and card list; registering a card. */
@RunWith(RobolectricTestRunner::class)
class MembershipCardsTest {

    @Test
    fun registersACard() {
        UserActs.login("carla@example.com", "carla12345")
        val main = TestApp.start()
        // No menu entry leads to the card menu in this version; the profile flow's router opens the screen.
        UserActs.profileMenu(main, R.id.layoutProfileLogged).cicerone.router.navigateTo(WeltanixManiaMenuScreen())
        tap(awaitScene<WeltanixManiaMenuFragment>(main, ProfileFlowFragment.className).requireView().findViewById(R.id.cardListLayout))
        val cards = awaitScene<WeltanixManiaCardListFragment>(main, ProfileFlowFragment.className).requireView().findViewById<RecyclerView>(R.id.cardListRecyclerView)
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
        TestApp.idleUntil("the card in the list") { UserActs.frame(); texts(cards).containsAll(listOf("Titular", "Carla Dias", "604700000777")) }
    }
}
