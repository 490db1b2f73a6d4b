/*
 * Supplies device details to the domain layer: the model name comes straight from Build.MODEL
 * wrapped in a Device, and the black box string is delegated to SecurityProvider.
 */
package com.weltanix.device.controller

import android.os.Build
import com.weltanix.device.controller.security.SecurityProvider
import com.weltanix.domain.devicecontroller.PhoneInformationDeviceController
import com.weltanix.domain.model.Device
import io.reactivex.Single
import javax.inject.Inject

class PhoneInformationController @Inject constructor(
      private val securityProvider: SecurityProvider
) : PhoneInformationDeviceController {

      override fun getDevice(): Single<Device> = Single.just(Device(Build.MODEL))

      override fun getDeviceBlackBox(): Single<String> =
            securityProvider.getDeviceBlackBox()
}
