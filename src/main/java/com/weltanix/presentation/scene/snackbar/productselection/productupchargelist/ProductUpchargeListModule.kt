/*
 * Dagger module for the upcharge list scene. It supplies the view instance given to its
 * constructor and binds UserLocationDeviceController to UserLocationController, each scoped per
 * scene.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class ProductUpchargeListModule(private val productUpchargeListView: ProductUpchargeListView) {

    @PerScene
    @Provides
    internal fun provideProductUpchargeListView(): ProductUpchargeListView {
        return productUpchargeListView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }
}
