/*
 * Two ways to get a Location, each emitted once by a Single.
 */
package com.weltanix.domain.devicecontroller

import com.weltanix.domain.model.Location
import io.reactivex.Single

interface UserLocationDeviceController {
  fun getLocation(): Single<Location>
  fun getLocationAvailable(): Single<Location>
}
