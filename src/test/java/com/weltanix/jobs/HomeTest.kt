package com.weltanix.jobs

import android.view.View
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.CityUi.awaitScene
import com.weltanix.jobs.CityUi.cityDialog
import com.weltanix.jobs.CityUi.pickCity
import com.weltanix.jobs.CityUi.shown
import com.weltanix.jobs.CityUi.texts
import com.weltanix.presentation.common.CineFlowFragment
import com.weltanix.presentation.common.HomeFlowFragment
import com.weltanix.presentation.common.custom.DialogAlertNormalBold
import com.weltanix.presentation.scene.cine.cinehome.CinesHomeFragment
import com.weltanix.presentation.scene.home.HomeFragment
import com.weltanix.presentation.scene.profile.notifications.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Home: the city picked at start gives the home its highlights, the cine tab its cinema (and, a second on, its
     * first-time tutorial, which the user skips before going on); a logged-in user opens the notifications. Julia is a
     * seeded user no other test uses: another user's orders would add their own group.
     */
    @Test
    fun homeShowsTheChosenCityHighlightsAndNotifications() {
        UserActs.login("julia@example.com", "julia12345")
        val main = TestApp.start()
        val home = awaitScene<HomeFragment>(main, HomeFlowFragment.className).requireView()
        pickCity("Rio de Janeiro")
        TestApp.idleUntil("the city on the home") { texts(home, R.id.textCitySelected) == listOf("Rio De Janeiro") }
        assertEquals(setOf("Sombras de Outono", "Combo Casal", "Weltanix Club"), texts(home, R.id.textViewBannerTitle).toSet())
        assertEquals("Pequenos Gigantes", texts(home, R.id.textViewMovieOnShowTitle).first())
        assertTrue(ShadowDialog.getShownDialogs().none { it is DialogAlertNormalBold })  // no root/emulator warning: Robolectric's Build values are no emulator's

        main.findViewById<View>(R.id.llnavMenuCines).performClick()
        val cines = awaitScene<CinesHomeFragment>(main, CineFlowFragment.className).requireView()
        TestApp.idleUntil("the city's cinema") { texts(cines, R.id.txtviewCineSelectName) == listOf("Weltanix Botafogo") }
        val tutorial = TestApp.follow(main)
        shown(tutorial.window.decorView, R.id.txtviewSkip).single().performClick()
        TestApp.back(tutorial, main)

        main.findViewById<View>(R.id.teste).performClick()
        shown(home, R.id.llnotification).single().performClick()
        val flow = TestApp.followFlow(main)
        TestApp.idleUntil("the notifications") { flow.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is NotificationsFragment && texts(it.requireView(), R.id.txtNotificationTitle) == listOf("Novidades") } }
    }

    /** A city the app doesn't serve gets no suggestion: the picker stays open until a served city is taken. */
    @Test
    fun aCityTheAppDoesNotServeIsNotOffered() {
        val main = TestApp.start()
        val home = awaitScene<HomeFragment>(main, HomeFlowFragment.className).requireView()
        TestApp.idleUntil("the city picker") { cityDialog() != null }
        val field = cityDialog()!!.findViewById<MaterialAutoCompleteTextView>(R.id.choiceCityEditText)
        field.setText("Recife")
        TestApp.idleUntil("no suggestion") { field.adapter.count == 0 }
        assertTrue(cityDialog()!!.isShowing)
        pickCity("Campinas")
        TestApp.idleUntil("Campinas on the home") { texts(home, R.id.textCitySelected) == listOf("Campinas") }
    }
}
