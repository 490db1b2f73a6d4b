/*
 * Supplies a Device model and a String, each emitted once by a Single.
 */
package com.weltanix.domain.devicecontroller

import com.weltanix.domain.model.Device
import io.reactivex.Single

interface PhoneInformationDeviceController {

  fun getDevice(): Single<Device>

  fun getDeviceBlackBox(): Single<String>
}
