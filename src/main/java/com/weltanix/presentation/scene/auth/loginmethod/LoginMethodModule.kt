/*
 * Supplies the login-method scene's graph: the LoginMethodView given at construction, and the user
 * location controller typed as its domain interface, each cached once per scene.
 */
package com.weltanix.presentation.scene.auth.loginmethod

import android.content.Context
import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class LoginMethodModule(
    private val loginMethodView: LoginMethodView,
    context: Context
) {

    @PerScene
    @Provides
    internal fun provideLoginView() = loginMethodView

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }

}
