package com.weltanix.device.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.weltanix.common.di.ApplicationContext
import com.weltanix.domain.devicecontroller.NetworkConnectionDeviceController
import com.weltanix.domain.exception.NoInternetException
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Asks the ConnectivityManager on each subscription: completes when the active network has
 * internet capability, otherwise fails with NoInternetException.
 */
class NetworkConnectionController @Inject constructor(
      @ApplicationContext private val context: Context
) : NetworkConnectionDeviceController {

      override fun isNetworkAvailable(): Completable = Completable.fromAction {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                  throw NoInternetException()
            }
      }
}
