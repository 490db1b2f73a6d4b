/*
 * Dagger module for the plan payment scene. It hands out the view passed to its constructor and
 * exposes UserLocationController as UserLocationDeviceController, both scoped with @PerScene.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class MyWeltanixPlanPaymentModule(private val myWeltanixPlanPaymentView: MyWeltanixPlanPaymentView) {
    @Provides
    @PerScene
    internal fun provideMyWeltanixPlanPaymentView(): MyWeltanixPlanPaymentView {
        return myWeltanixPlanPaymentView
    }

    @Provides
    @PerScene
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }
}
