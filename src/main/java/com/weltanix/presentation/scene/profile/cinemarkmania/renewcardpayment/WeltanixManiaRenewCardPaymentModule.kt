/*
 * Dagger module that gives the scene graph the payment view it was constructed with and binds
 * UserLocationController as UserLocationDeviceController, each kept as one instance per component
 * through the PerScene scope.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class WeltanixManiaRenewCardPaymentModule(
    private val listCardPaymentView: WeltanixManiaRenewCardPaymentView
) {

    @PerScene
    @Provides
    internal fun provideManiaRenewCardView(): WeltanixManiaRenewCardPaymentView = listCardPaymentView

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController =
        userLocationController
}
