/*
 * Gives the domain layer the user's location, falling back to a fixed (0.0, 0.0) location instead
 * of failing. getLocation checks the fine-location permission first, and only when it is granted
 * asks LocationProvider, mapping its model to the domain Location. getLocationAvailable skips the
 * permission check and returns whatever coordinates LocationProvider has cached.
 */
package com.weltanix.device.controller

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.weltanix.device.location.LocationProvider
import com.weltanix.device.location.toDomainModel
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.domain.exception.LocationNotAllowedException
import com.weltanix.domain.model.Location
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import javax.inject.Inject

class UserLocationController @Inject constructor(
      private val activity: Activity,
      private val locationProvider: LocationProvider
) : UserLocationDeviceController {

      override fun getLocation(): Single<Location> {
            RxPermissions(activity as FragmentActivity)
            return if (ContextCompat.checkSelfPermission(activity as Context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                  locationProvider
                        .getLocation()
                        .map { it.toDomainModel() }
                        .onErrorResumeNext {
                              // Provider errors such as LocationNotEnabledException or
                              // LocationNotFoundException do not reach the caller; they are
                              // replaced by the fallback location.
                              getDefaultLocation()
                        }
            } else {
                  getDefaultLocation()
            }
      }

      /**
       * Emits Location(0.0, 0.0); because onSuccess comes first the Single has already terminated,
       * so tryOnError signals nothing to the subscriber.
       */
      private fun getDefaultLocation(): Single<Location> {
            return Single.create { subscriber ->
                  subscriber.onSuccess(Location(0.0, 0.0))
                  subscriber.tryOnError(LocationNotAllowedException())
            }
      }

      override fun getLocationAvailable(): Single<Location> {
            return locationProvider
                  .getLocationAvailable()
                  .map { it.toDomainModel() }
      }
}
