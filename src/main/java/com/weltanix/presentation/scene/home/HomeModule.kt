/*
 * Dagger module that supplies the home scene's view and binds two device-controller interfaces to
 * concrete classes, each kept once per scene.
 */
package com.weltanix.presentation.scene.home

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.device.network.NetworkConnectionController
import com.weltanix.domain.devicecontroller.NetworkConnectionDeviceController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class HomeModule (private val homeView: HomeView){

    /**
     * Returns the instance given at construction, never a new one.
     */
    @PerScene
    @Provides
    internal fun provideHomeView() = homeView

    /**
     * Dagger must be able to create or obtain NetworkConnectionController for this binding to
     * resolve.
     */
    @PerScene
    @Provides
    internal fun provideNetwrorkDeviceController(controller: NetworkConnectionController): NetworkConnectionDeviceController = controller


    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController = userLocationController

}
