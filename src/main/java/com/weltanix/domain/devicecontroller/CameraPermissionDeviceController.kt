/*
 * Two permission queries, each answered by one Boolean from a Single.
 */
package com.weltanix.domain.devicecontroller

import io.reactivex.Single

interface CameraPermissionDeviceController {

  fun requestCameraPermission(): Single<Boolean>

  fun hasRequestedPermissions(): Single<Boolean>
}
