/*
 * Dagger module for this scene: it hands out the view given to its constructor and exposes the
 * injected UserLocationController as UserLocationDeviceController, both under the PerScene scope.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import android.content.Context
import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class ProductCategoryListModule(private val productCategoryListView: ProductCategoryListView, context: Context) {

    @Provides
    @PerScene
    internal fun provideProductCategoryListView(): ProductCategoryListView {
        return productCategoryListView
    }

    @Provides
    @PerScene
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }
}
