package com.weltanix

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Keeps what FirebaseAnalytics.logEvent receives; the measurement service isn't there on a JVM. One shadow
 * for every test that needs it: FirebaseAnalytics is a singleton, so its instance keeps the first shadow it got.
 */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to params
    }

    companion object {
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}
