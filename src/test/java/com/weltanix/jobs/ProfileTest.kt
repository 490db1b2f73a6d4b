package com.weltanix.jobs

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.jobs.AccountUi.awaitDialog
import com.weltanix.jobs.AccountUi.awaitDialogWith
import com.weltanix.jobs.AccountUi.click
import com.weltanix.jobs.AccountUi.clickInDialog
import com.weltanix.jobs.AccountUi.openFromMenu
import com.weltanix.jobs.AccountUi.type
import com.weltanix.presentation.common.searchablelist.SimpleSearchableListFragment
import com.weltanix.presentation.scene.profile.about.AboutFragment
import com.weltanix.presentation.scene.profile.changepassword.ChangePasswordFragment
import com.weltanix.presentation.scene.profile.creditcards.CreditCardsFragment
import com.weltanix.presentation.scene.profile.menu.ProfileMenuFragment
import com.weltanix.presentation.scene.profile.menutermsandconditions.TermsAndConditionsFragment
import com.weltanix.presentation.scene.profile.myprofile.MyProfileFragment
import com.weltanix.presentation.scene.profile.newsletter.NewsLetterFragment
import com.weltanix.presentation.scene.profile.notifications.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Profile, from the "more" tab's menu once logged in: my data edited and saved, the password changed (the
 * new one logs in), a saved card deleted and a new one added, the newsletter turned off with a reason;
 * notifications, about and terms open from their entries. A wrong current password is refused. (Helena and Igor, seeded for these tests alone.)
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun editsMyDataAndChangesThePassword() {
        val main = TestApp.start()
        AccountUi.logIn(main, "helena@example.com", "helena12345")
        val profile = openFromMenu<MyProfileFragment>(main, R.id.rltlayoutMyDataProfileLogged).requireView()
        TestApp.idleUntil("my data") { profile.findViewById<TextView>(R.id.nameEditText).text.toString() == "Helena Costa" }
        // the date picker opens at her birth date, so OK keeps it
        click(profile, R.id.birthDateEditText)
        clickInDialog(ShadowDialog.getLatestDialog(), android.R.id.button1)
        assertEquals("25/01/1993", profile.findViewById<TextView>(R.id.birthDateEditText).text.toString())
        type(profile, R.id.nickNameEditText, "Lena")
        click(profile, R.id.buttonChangeData)
        clickInDialog(awaitDialog("Dados atualizados com sucesso!"), R.id.buttonDialogCenter)
        AccountUi.awaitScene<ProfileMenuFragment>(main)

        val password = openFromMenu<ChangePasswordFragment>(main, R.id.rltlayoutPassswordProfileLogged).requireView()
        type(password, R.id.oldPasswordEditText, "helena12345")
        type(password, R.id.newPasswordEditText, "helena2024")
        type(password, R.id.newPasswordConfirmationEditText, "helena2024")
        assertTrue(listOf(R.id.oldPasswordEditText, R.id.newPasswordEditText, R.id.newPasswordConfirmationEditText).all { password.findViewById<TextView>(it).transformationMethod is PasswordTransformationMethod })
        click(password, R.id.btnRedifinePassword)
        TestApp.idleUntil("password changed") { ShadowToast.getTextOfLatestToast() == "Senha alterada com sucesso!" }
        click(AccountUi.awaitScene<ProfileMenuFragment>(main).requireView(), R.id.txtviewLogoutProfileLogged)

        val menu = AccountUi.logIn(main, "helena@example.com", "helena2024").requireView()
        assertEquals("Lena", menu.findViewById<TextView>(R.id.textViewNameProfileLogged).text.toString())
    }

    @Test
    fun replacesASavedCardAndLeavesTheNewsletter() {
        val main = TestApp.start()
        AccountUi.logIn(main, "igor@example.com", "igor12345")
        val cards = openFromMenu<CreditCardsFragment>(main, R.id.rltlayoutProfileMyCreditCards).requireView()
        click(cards, R.id.txtGoToCards)
        val list = cards.findViewById<RecyclerView>(R.id.rclviewCreditCards)
        TestApp.idleUntil("the saved card") { (list.adapter?.itemCount ?: 0) == 3 }
        assertEquals("**** 1111", AccountUi.row(list, 1).findViewById<TextView>(R.id.txtviewCreditCardFinished).text.toString())
        check(AccountUi.row(list, 1).findViewById<View>(R.id.trash).performClick())
        TestApp.idleUntil("no card left") { list.adapter?.itemCount == 1 }
        val form = AccountUi.row(list, 0)
        type(form, R.id.edittxtCreditCardNumber, "5555555555554444")
        type(form, R.id.edittxtCreditCardName, "IGOR MENDES")
        type(form, R.id.edittxtCreditCardCpf, "45645645600")
        type(form, R.id.edittxtCreditCardDate, "09/31")
        type(form, R.id.edittxtCreditCardCvv, "321")
        click(form, R.id.buttonCreditCardNew)
        TestApp.idleUntil("the new card") { list.adapter?.itemCount == 3 }
        assertEquals("Cartão adicionado com sucesso!", ShadowToast.getTextOfLatestToast())
        assertEquals("**** 4444", AccountUi.row(list, 1).findViewById<TextView>(R.id.txtviewCreditCardFinished).text.toString())
        AccountUi.backToMenu(main)

        var news = openFromMenu<NewsLetterFragment>(main, R.id.rltlayoutProfileNewsletter).requireView()
        val switch = news.findViewById<Switch>(R.id.switchNewsLetter)
        TestApp.idleUntil("subscribed") { switch.isChecked }
        click(news, R.id.switchNewsLetter)
        val reasons = awaitDialogWith(R.id.btnCancelNewsletter)
        // Opening the dialog sets the switch back on, which sends a "subscribe" update; it lands before a user
        // has picked a reason, and before the "unsubscribe" that follows.
        TestApp.awaitLoaded()
        Thread.sleep(300)
        TestApp.idle()
        val group = reasons.findViewById<android.view.ViewGroup>(R.id.ll_reasons_options).getChildAt(0) as RadioGroup
        check(group.getChildAt(1).performClick())
        clickInDialog(reasons, R.id.btnCancelNewsletter)
        TestApp.idleUntil("unsubscribed") { !switch.isChecked }
        AccountUi.backToMenu(main)
        news = openFromMenu<NewsLetterFragment>(main, R.id.rltlayoutProfileNewsletter).requireView()
        assertFalse(news.findViewById<Switch>(R.id.switchNewsLetter).isChecked)
    }

    @Test
    fun opensNotificationsAboutAndTerms() {
        val main = TestApp.start()
        AccountUi.logIn(main, "igor@example.com", "igor12345")
        val list = openFromMenu<NotificationsFragment>(main, R.id.rltlayoutFidelity).requireView().findViewById<RecyclerView>(R.id.rclviewNotifications)
        TestApp.idleUntil("the notifications") { (list.adapter?.itemCount ?: 0) > 0 }
        AccountUi.backToMenu(main)
        val about = openFromMenu<AboutFragment>(main, R.id.rltlayoutProfileAbout).requireView()
        assertEquals("Produção", about.findViewById<TextView>(R.id.txtVersionName).text.toString())
        AccountUi.backToMenu(main)
        click(openFromMenu<TermsAndConditionsFragment>(main, R.id.rltlayoutProfileLoggedTermsAndConditions).requireView(), R.id.termsAndConditionsMenuUseTerms)
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.endsWith("/termos-de-uso"))
    }

    @Test
    fun theStateListOffersEachStateOnceAfterAPick() {
        val main = TestApp.start()
        AccountUi.logIn(main, "igor@example.com", "igor12345")
        openFromMenu<MyProfileFragment>(main, R.id.rltlayoutMyDataProfileLogged)
        fun openStates(): RecyclerView {
            click(AccountUi.awaitScene<MyProfileFragment>(main).requireView(), R.id.stateEditText)
            val list = AccountUi.awaitScene<SimpleSearchableListFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerViewSimpleSearchList)
            TestApp.idleUntil("the states") { (list.adapter?.itemCount ?: 0) > 0 }
            return list
        }
        val first = openStates()
        val states = first.adapter!!.itemCount
        check(AccountUi.row(first, 0).findViewById<View>(R.id.linearLayoutSimpleSearchableItem).performClick())
        assertEquals(states, openStates().adapter!!.itemCount)
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        val main = TestApp.start()
        AccountUi.logIn(main, "igor@example.com", "igor12345")
        val password = openFromMenu<ChangePasswordFragment>(main, R.id.rltlayoutPassswordProfileLogged).requireView()
        type(password, R.id.oldPasswordEditText, "not-my-password")
        type(password, R.id.newPasswordEditText, "igor2024")
        type(password, R.id.newPasswordConfirmationEditText, "igor2024")
        click(password, R.id.btnRedifinePassword)
        awaitDialog("Senha atual incorreta.")
        assertTrue(AccountUi.scene(main) is ChangePasswordFragment)
    }

    @Test
    fun leavingTheCardsLetsScreenshotsBackIn() {
        val main = TestApp.start()
        AccountUi.logIn(main, "igor@example.com", "igor12345")
        openFromMenu<CreditCardsFragment>(main, R.id.rltlayoutProfileMyCreditCards)
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        AccountUi.backToMenu(main)
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }
}
