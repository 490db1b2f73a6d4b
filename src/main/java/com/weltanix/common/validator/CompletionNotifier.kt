package com.weltanix.common.validator

import android.util.Log
import com.threatmetrix.TrustDefender.EndNotifier
import com.threatmetrix.TrustDefender.ProfilingResult

/**
 * Told when a device-profiling request has completed. The session id is already stored when the
 * request is made, so completion is only logged.
 */
class CompletionNotifier : EndNotifier {

    override fun complete(result: ProfilingResult) {
        Log.d("CompletionNotifier", "profiling completed: " + result.sessionID)
    }
}
