/*
 * Provides the reset-password scene's bindings: the view given at construction, and
 * UserLocationController under its domain interface, each scoped per scene.
 */
package com.weltanix.presentation.scene.auth.password.reset

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class ResetPasswordModule(private val resetPasswordView: ResetPasswordView) {
    @PerScene
    @Provides
    internal fun provideChangePasswordView(): ResetPasswordView {
        return resetPasswordView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController =
        userLocationController
}
