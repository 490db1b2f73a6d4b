/*
 * Supplies the change-email scene's bindings: the view handed in at construction, and
 * UserLocationController exposed under the UserLocationDeviceController interface.
 */
package com.weltanix.presentation.scene.auth.newemail

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class NewEmailModule(private val newEmailView: NewEmailView) {
    @PerScene
    @Provides
    internal fun provideNewEmailView(): NewEmailView {
        return newEmailView
    }

    /**
     * Consumers depend only on the domain interface; the scope keeps one instance per component.
     */
    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController =
        userLocationController
}
