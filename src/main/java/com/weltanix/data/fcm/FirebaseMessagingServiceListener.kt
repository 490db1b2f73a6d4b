/*
 * Shows incoming push messages as system notifications that open MainActivity, and registers
 * refreshed push tokens. onMessageReceived takes the title and body from the notification part and
 * the link from the data map. When any data value equals "inngage", the payload also goes to
 * InngageMessagingService and the link is replaced by the "url" entry. displayNotification then
 * posts a notification whose tap intent carries that link. Links containing "hrmo" are also saved
 * under "PREFS_DEEP_LINK_SAC", both here and in handleIntentOnMainThread.
 */
package com.weltanix.data.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import br.com.inngage.sdk.AppPreferences
import br.com.inngage.sdk.service.InngageMessagingService
import com.weltanix.R
import com.weltanix.common.WeltanixApplication
import com.weltanix.common.prefs.Pref
import com.weltanix.domain.usecase.RegisterPushNotificationToken
import com.weltanix.presentation.common.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import org.json.JSONObject

class FirebaseMessagingServiceListener : FirebaseMessagingService() {

    /**
     * Overwritten on every received message, so it only holds the link of the latest one.
     */
    var deepLink: String = ""

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // onErrorComplete turns a failed registration into completion, so subscribe never gets an
        // error and a failure is silently dropped.
        WeltanixApplication.daggerComponent.registerPushNotificationToken().getCompletable(
            RegisterPushNotificationToken.Request(token)
        ).onErrorComplete().subscribe()
    }

    override fun handleIntentOnMainThread(intent: Intent): Boolean {
        // A missing extra becomes an empty string, which never contains "hrmo", so nothing is
        // saved in that case.
        val deepLink = intent.extras?.getString("deepLink") ?: ""
        if (deepLink.contains("hrmo")) {
            MainActivity.newIntent(this, deepLink)
            Pref.setPreferenceString(this, "PREFS_DEEP_LINK_SAC", deepLink)
        }
        // The base class still gets the intent, so its normal handling runs after the link is
        // saved.
        return super.handleIntentOnMainThread(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data
        val title: String? = remoteMessage.notification?.title
        val text: String? = remoteMessage.notification?.body
        // Map lookup of a missing key gives null, which is stored as an empty string, so this is
        // never a Kotlin null.
        deepLink = data["deepLink"] ?: ""

        val url: String? = data["url"]

        // This matches a value exactly equal to "inngage", not a key or a substring.
        if (data.values.contains("inngage")) {
            val intent = Intent()
            val jsonObject = JSONObject(remoteMessage.data)
            val extra = Bundle()
            AppPreferences(this@FirebaseMessagingServiceListener).putString(
                "EXTRA_URL", url
            )
            deepLink = url.toString()
            InngageMessagingService.sendData(
                this@FirebaseMessagingServiceListener, intent, jsonObject
            )
        }
        val extra = Bundle()
        // A notification is posted only when the title or the body is non-empty; for example, a
        // null title with body "Hi" still posts, with an empty title.
        if ((title != null && title.isNotEmpty()) || (text != null && text.isNotEmpty())) {
            // An empty link is passed as null, so the tap intent carries no link.
            displayNotification(title ?: "", text ?: "", deepLink.ifEmpty { null }, extra)
        }
    }

    private fun displayNotification(title: String, message: String, deepLink: String?, extra: Bundle) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id is the package name, and the builder below uses the same id; creating an
        // existing channel again does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // For API 26+ you need to put some additional config to send the notification
            val channel = NotificationChannel(applicationContext.packageName, "notify_001", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel)
        }
        val intent = MainActivity.newIntent(this, deepLink)
        if (deepLink != null && deepLink.contains("hrmo")) Pref.setPreferenceString(this, "PREFS_DEEP_LINK_SAC", deepLink)
        // The request code is the link's hash, or 0 for null. Notifications with the same link
        // therefore share one PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras. Android
        // 12 and later require a mutability flag.
        val pendingIntent = PendingIntent.getActivity(this, deepLink.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = NotificationCompat.Builder(this, this.applicationContext.packageName)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // The id comes from a new object's hash, so each notification normally gets its own id
        // instead of replacing the previous one.
        notificationManager.notify(Random().hashCode(), notificationBuilder)
    }

}
