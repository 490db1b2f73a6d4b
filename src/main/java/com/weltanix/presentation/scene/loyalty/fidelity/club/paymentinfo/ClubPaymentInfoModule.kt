/*
 * Dagger module that gives the scene's graph the view passed to its constructor. It also binds
 * UserLocationDeviceController to UserLocationController. Both are scoped per scene, so each
 * component instance reuses one of each.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo

import android.content.Context
import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class ClubPaymentInfoModule(private val clubPaymentInfoView: ClubPaymentInfoView,
                            context: Context) {
    @PerScene
    @Provides
    internal fun provideClubPaymentInfoView(): ClubPaymentInfoView = clubPaymentInfoView

    //Location
    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController = userLocationController
}
