/*
 * Gets a one-off high-accuracy fix from the fused location provider and caches its coordinates in
 * memory. getLocation returns the cached pair once both values are non-zero; otherwise it checks
 * the location settings, then requests updates and keeps only the first result. If the settings
 * can be resolved by the user, the system enable-location dialog is shown at most once per
 * instance and the Single fails with LocationNotEnabledException. Other failures end in
 * LocationNotFoundException.
 */
package com.weltanix.device.location

import android.app.Activity
import android.content.IntentSender
import com.weltanix.common.di.PerScene
import com.weltanix.device.location.model.LocationLM
import com.weltanix.domain.exception.LocationNotEnabledException
import com.weltanix.domain.exception.LocationNotFoundException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import io.reactivex.Single
import javax.inject.Inject

class LocationProvider @Inject constructor(
      @PerScene val activity: Activity

) {

      /**
       * Interval values are milliseconds (5 s, fastest 2 s), but only the first delivered result
       * is ever used.
       */
      private val locationRequest: LocationRequest by lazy {
            LocationRequest().apply {
                  interval = 5_000
                  fastestInterval = 2_000
                  priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
      }

      private val fusedLocationProviderClient by lazy {
            LocationServices.getFusedLocationProviderClient(
                  activity
            )
      }

      /**
       * Built from the same locationRequest so the settings check covers high-accuracy mode.
       */
      private val builder: LocationSettingsRequest.Builder by lazy {
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true)
      }

      private val client: SettingsClient by lazy {
            LocationServices.getSettingsClient(activity)
      }

      /**
       * Set only after the dialog launches, so it is shown at most once per provider instance;
       * later failures just error.
       */
      private var alreadyShowedLocationEnabler = false

      /**
       * Zero means no fix cached yet; a fix such as (0.0, 12.5) on the equator is treated as
       * uncached and fetched again.
       */
      private var latitude = 0.0
      private var longitude = 0.0

      fun getLocation(): Single<LocationLM> =
           if (latitude == 0.0 || longitude == 0.0) getLocationFromApi()
            else Single.create { it.onSuccess(LocationLM(latitude, longitude)) }

      /**
       * Emits the cached pair without fetching, so before any successful fix it yields (0.0, 0.0).
       */
      fun getLocationAvailable(): Single<LocationLM> =
            Single.create {
                  it.onSuccess(LocationLM(latitude, longitude))
            }

      private fun getLocationFromApi() : Single<LocationLM> {
            // The settings check starts as soon as this method is called, not on subscription; the
            // listeners below receive its outcome.
            val task = client.checkLocationSettings(builder.build())


            return Single.create { subscriber ->
                  task.addOnSuccessListener {
                        // Kept in a field; the callback removes itself after its first result,
                        // whether or not that result had a location.
                        locationCallback = object : LocationCallback() {
                              override fun onLocationResult(locationResult: LocationResult) {
                                    if (locationResult.lastLocation != null) {
                                          latitude = locationResult.lastLocation!!.latitude
                                          longitude = locationResult.lastLocation!!.longitude

                                          subscriber.onSuccess(LocationLM(latitude, longitude))
                                    } else {
                                          subscriber.onError(LocationNotFoundException())
                                    }

                                    fusedLocationProviderClient.removeLocationUpdates(this)
                              }
                        }

                        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
                  }.addOnFailureListener { exception ->
                        if (exception is ResolvableApiException) {
                              try {
                                    // Ask the user to enable location only once
                                    if (!alreadyShowedLocationEnabler) {
                                          // The user's choice is delivered to the Activity with
                                          // request code 0; this Single fails right away
                                          // regardless of that choice.
                                          exception.startResolutionForResult(activity, 0)
                                          alreadyShowedLocationEnabler = true
                                    }

                                    subscriber.onError(LocationNotEnabledException())
                              } catch (e: IntentSender.SendIntentException) {
                                    // If launching the dialog throws, the flag stays false, so a
                                    // later call will try showing it again.
                                    subscriber.onError(LocationNotFoundException())
                              }
                        } else {
                              subscriber.onError(LocationNotFoundException())
                        }
                  }
            }
      }

      internal lateinit var locationCallback: LocationCallback
}
