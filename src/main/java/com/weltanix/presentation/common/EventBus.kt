/*
 * Passes result bundles between screens through one injected singleton, keyed by request code and
 * result code.
 */
package com.weltanix.presentation.common

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventBus @Inject constructor() {
    private val events: HashMap<String, Bundle> = HashMap()
    private val eventSubject: BehaviorSubject<HashMap<String, Bundle>> = BehaviorSubject.create()

    fun onResultReceived(requestCode: String, resultCode: Int): Observable<Bundle> {
        // The key is plain concatenation; for example, "login" and 2 give "login2".
        val path = requestCode+resultCode
        // The subject replays the latest map, so a result sent before subscribing still arrives.
        // Once delivered, the key is removed so that later emissions skip it.
        return eventSubject
                .filter { it.containsKey(path) }
                .map {
                    it.getValue(path)
                }
                .doOnNext {
                    events.remove(path)
                }
    }

    fun sendResult(requestCode: String, eventCode: Int, result: Bundle) {
        events[requestCode+eventCode] = result
        eventSubject.onNext(events)
    }
}
