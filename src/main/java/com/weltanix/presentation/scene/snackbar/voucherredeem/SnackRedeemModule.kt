package com.weltanix.presentation.scene.snackbar.voucherredeem

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class SnackRedeemModule(private val snackVoucherRedeemView: SnackVoucherRedeemView) {
    @PerScene
    @Provides
    internal fun provideSnackRedeemView(): SnackVoucherRedeemView {
        // Hands out the view given to the constructor, one per scene.
        return snackVoucherRedeemView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(
        userLocationController: UserLocationController
    ): UserLocationDeviceController {
        return userLocationController
    }
}
