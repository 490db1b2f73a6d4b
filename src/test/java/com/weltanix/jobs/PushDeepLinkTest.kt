package com.weltanix.jobs

import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.weltanix.R
import com.weltanix.TestApp
import com.weltanix.data.fcm.FirebaseMessagingServiceProxy
import com.weltanix.presentation.common.CineFlowFragment
import com.weltanix.presentation.common.MainActivity
import com.weltanix.presentation.common.ProfileFlowFragment
import com.weltanix.presentation.scene.cine.cinesessiontimelist.CineSessionTimeListFragment
import com.weltanix.presentation.scene.profile.promotion.promotionlist.PromotionListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push and deep links: the FCM token goes to the backend; a push shows a notification that opens MainActivity on its link. */
@RunWith(RobolectricTestRunner::class)
class PushDeepLinkTest {

    private val notifications get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun push(vararg data: Pair<String, String>) =
        Robolectric.buildService(FirebaseMessagingServiceProxy::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(*data)))

    @Test
    fun theNewTokenIsSentAndAPushOpensItsLink() {
        UserActs.login()
        TestApp.start()
        Robolectric.buildService(FirebaseMessagingServiceProxy::class.java).create().get().onNewToken("fcm-token-18")
        TestApp.idleUntil("the token at the backend") { TestApp.backend.pushTokenOf("ana@example.com") == "fcm-token-18" }

        push("gcm.n.e" to "1", "gcm.n.title" to "Promoções", "gcm.n.body" to "Veja as promoções da semana", "deepLink" to "weltanix://my-account/promotions")
        push("gcm.n.e" to "1", "gcm.n.title" to "Pipoca", "gcm.n.body" to "Combos na bomboniere", "deepLink" to "weltanix://snackbar")
        // the first notification still opens its own link
        val notification = notifications.allNotifications.single { it.extras.getString("android.title") == "Promoções" }

        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val promotions = UserActs.awaitScene<PromotionListFragment>(opened, ProfileFlowFragment.className)
        assertTrue(promotions.isVisible)
        // the list is shown before the test ends, so no frame of it is left to draw in the next test
        val list = promotions.requireView().findViewById<RecyclerView>(R.id.rclviewPromotionList)
        TestApp.idleUntil("the promotions") { list.adapter!!.itemCount > 0 }
        UserActs.frame()
    }

    @Test
    fun aPushWithoutTitleOrTextShowsNothing() {
        TestApp.start()
        push("deepLink" to "weltanix://my-account/promotions")
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aCinemaLinkWithItsCityLeftBlankOpensTheCinema() {
        val main = TestApp.start("weltanix://cine/cine-sessions?cineId=715&cityId=")
        assertTrue(UserActs.awaitScene<CineSessionTimeListFragment>(main, CineFlowFragment.className).isVisible)
    }
}
