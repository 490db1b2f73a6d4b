/*
 * Dagger module that supplies the fragment passed to its constructor as ProductDetailView and
 * exposes UserLocationController as UserLocationDeviceController, both scoped per scene.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class ProductDetailModule(private val productDetailView: ProductDetailView) {

    @PerScene
    @Provides
    internal fun provideProductDetailView(): ProductDetailView = productDetailView

    @PerScene
    @Provides
    fun userLocationDeviceController (userLocationController: UserLocationController): UserLocationDeviceController = userLocationController


}
