/*
 * Provides the registration scene's view, passed in at construction, and binds the concrete
 * UserLocationController to the UserLocationDeviceController interface. Both bindings are scoped
 * per scene.
 */
package com.weltanix.presentation.scene.auth.registration

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class RegistrationModule(
    private val registrationView: RegistrationView
) {

    @PerScene
    @Provides
    internal fun provideRegistrationView(): RegistrationView = registrationView

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }
}
