/*
 * Dagger module for the order scene. It hands out the OrderView it was constructed with and
 * exposes the injected UserLocationController wherever a UserLocationDeviceController is
 * requested.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import android.app.Activity
import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class OrderModule(private val orderView: OrderView, val activity: Activity) {
  @PerScene
  @Provides
  internal fun provideOrderView(): OrderView = this.orderView

  @PerScene
  @Provides
  fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController =
      userLocationController
}
