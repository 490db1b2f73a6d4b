/*
 * Dagger module for the profile scene. It supplies the MyProfileView given to its constructor and
 * binds UserLocationController as the UserLocationDeviceController interface, each scoped
 * @PerScene.
 */
package com.weltanix.presentation.scene.profile.myprofile

import android.content.Context

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController

import dagger.Module
import dagger.Provides

@Module
class MyProfileModule (
    private val myProfileView: MyProfileView,
    context: Context
) {
    @PerScene
    @Provides
    internal fun provideMyProfileView(): MyProfileView {
        return this.myProfileView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController =
        userLocationController
}
