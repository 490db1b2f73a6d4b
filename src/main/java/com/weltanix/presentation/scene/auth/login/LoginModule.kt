/*
 * Supplies the login scene's graph: the LoginView passed in at construction, and a
 * UserLocationController exposed as UserLocationDeviceController, each held once per scene scope.
 */
package com.weltanix.presentation.scene.auth.login

import android.content.Context
import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class LoginModule(
    private val loginView: LoginView,
    context: Context
) {

    @PerScene
    @Provides
    internal fun provideLoginView() = loginView

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }

}
