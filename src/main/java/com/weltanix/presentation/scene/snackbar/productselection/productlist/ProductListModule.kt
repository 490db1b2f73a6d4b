/*
 * Dagger module for the product list scene. It provides the view passed to its constructor and
 * binds UserLocationController as UserLocationDeviceController, both scoped PerScene.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class ProductListModule(private val productListView: ProductListView) {
    /**
     * Each scene component gets the single view instance given at construction.
     */
    @PerScene
    @Provides
    internal fun provideProductListView(): ProductListView {
        return productListView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(
        userLocationController: UserLocationController
    ): UserLocationDeviceController {
        return userLocationController
    }
}
