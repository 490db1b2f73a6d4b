/*
 * Dagger module built with a PaymentView and an Activity. It provides the view once per scene and
 * binds UserLocationController as the UserLocationDeviceController interface. The Activity is only
 * kept as a property.
 */
package com.weltanix.presentation.scene.shoppingcart.payment

import android.app.Activity

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class PaymentModule(private val paymentView: PaymentView, val activity: Activity) {
    @PerScene
    @Provides
    internal fun providePaymentView(): PaymentView {
        return paymentView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController = userLocationController
}
