/*
 * Supplies the change-password scene's bindings: the view passed in at construction, plus the
 * concrete network and location controllers exposed under their domain interfaces. Every binding
 * is PerScene-scoped, so one instance is shared within each component.
 */
package com.weltanix.presentation.scene.profile.changepassword

import android.content.Context

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.device.network.NetworkConnectionController
import com.weltanix.domain.devicecontroller.NetworkConnectionDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class ChangePasswordModule(private val changePasswordView: ChangePasswordView, context: Context) {

    @PerScene
    @Provides
    internal fun provideChangePasswordView(): ChangePasswordView {
        return changePasswordView
    }

    /**
     * Domain code can depend on NetworkConnectionDeviceController while Dagger supplies the
     * device-layer NetworkConnectionController behind it.
     */
    @PerScene
    @Provides
    internal fun provideNetwrorkDeviceController(controller: NetworkConnectionController): NetworkConnectionDeviceController {
        return controller
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }

}
