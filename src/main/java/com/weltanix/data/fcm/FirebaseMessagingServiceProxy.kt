/*
 * Receives messages as the Firebase service and forwards each non-empty data message to one of two
 * inner services. A message goes to the Inngage PushMessagingService if any value is "inngage",
 * and to FirebaseMessagingServiceListener otherwise. The inner services are created with plain
 * constructors, so reflection sets their base context to this proxy before first use. Messages
 * with an empty data map are not forwarded.
 */
package com.weltanix.data.fcm

import android.app.Service
import br.com.inngage.sdk.PushMessagingService
import com.weltanix.common.WeltanixApplication
import com.weltanix.domain.usecase.RegisterPushNotificationToken
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.lang.reflect.Field

class FirebaseMessagingServiceProxy : FirebaseMessagingService() {

    /**
     * Built lazily on the first forwarded message. The list order is fixed because
     * onMessageReceived picks the services by index 0 and 1.
     */
    private val pushMessagingServices: List<FirebaseMessagingService> by lazy {
        listOf(FirebaseMessagingServiceListener(), PushMessagingService()).onEach {
            // Setting ContextWrapper's mBase makes the constructed services answer Context calls,
            // such as getSystemService, through this proxy.
            injectContext((it as Service), (this as Service))
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        WeltanixApplication.daggerComponent.registerPushNotificationToken().getCompletable(
            RegisterPushNotificationToken.Request(token)
        ).onErrorComplete().subscribe()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if(message.data.isNotEmpty()) {
            if(message.data.values.contains("inngage"))
                pushMessagingServices[1].onMessageReceived(message)
            else
                pushMessagingServices[0].onMessageReceived(message)
        }
    }

    private fun isPushMessageFromAdobe(data: Map<String,String>): Boolean {
        val platform = data["inngage" ]
        val identifier = data["_mId"]
        return (platform != null) || (identifier != null )
    }

    private fun <T:Service> injectContext(service: T, wrapper: T) {
        setField(service, "mBase", wrapper)
    }

    /**
     * Returns true only when the field was found and written, and false when it is absent or
     * access fails.
     */
    private fun setField(`object`: Any, name: String, value: Any): Boolean {
        val field = findDeclaredField(`object`.javaClass, name)
        if (field != null) {
            try {
                field.isAccessible = true
                field.set(`object`, value)
                return true
            } catch (e: NoSuchFieldException) {

            } catch (e: SecurityException) {

            }

        }
        return false
    }

    /**
     * getDeclaredField only sees fields of the exact class, so the loop walks up the superclasses
     * until it finds the name or returns null at the top.
     */
    private fun findDeclaredField(clazz: Class<*>?, name: String): Field? {
        var clazz = clazz
        while (clazz != null) {
            try {
                return clazz.getDeclaredField(name)
            } catch (ignored: NoSuchFieldException) {

            }

            clazz = clazz.superclass
        }
        return null
    }
}
