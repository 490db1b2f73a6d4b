/*
 * Exposes camera permission checks to the domain layer through RxPermissions, building a new
 * RxPermissions on the injected Activity cast to FragmentActivity for every call. Requesting asks
 * for CAMERA and emits the grant result. The "already requested" check is computed on each call
 * and reports true when the permission is currently granted or revoked.
 */
package com.weltanix.device.controller

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.weltanix.domain.devicecontroller.CameraPermissionDeviceController
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import javax.inject.Inject

class CameraPermissionController @Inject constructor(
      private val activity: Activity
) : CameraPermissionDeviceController {

      override fun requestCameraPermission(): Single<Boolean> {
            // For one permission the request emits a single boolean, and singleOrError turns that
            // stream into a Single.
            return RxPermissions(activity as FragmentActivity)
                  .request(Manifest.permission.CAMERA)
                  .singleOrError()
      }

      override fun hasRequestedPermissions(): Single<Boolean> =
            Single.just(hasRequestedPermissions)

      /**
       * True if either RxPermissions check matches; false when neither does.
       */
      private val hasRequestedPermissions: Boolean
            get() = hasGrantedPermissions || hasRevokedPermissions

      private val hasGrantedPermissions: Boolean
            get() = RxPermissions(activity as FragmentActivity)
                  .isGranted(Manifest.permission.CAMERA)

      private val hasRevokedPermissions: Boolean
            get() = RxPermissions(activity as FragmentActivity)
                  .isRevoked(Manifest.permission.CAMERA)
}
