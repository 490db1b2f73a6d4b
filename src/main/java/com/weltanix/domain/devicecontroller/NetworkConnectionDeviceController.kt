/*
 * A Completable network check: completion or error is the whole answer.
 */
package com.weltanix.domain.devicecontroller

import io.reactivex.Completable

interface NetworkConnectionDeviceController {

  fun isNetworkAvailable(): Completable
}
