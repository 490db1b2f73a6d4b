/*
 * Dagger module that gives the graph the scene's view and binds UserLocationDeviceController to
 * UserLocationController; the view must be passed in when the module is built.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import android.content.Context
import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class CineSessionTimeListModule(
        private val cineSessionTimeListView: CineSessionTimeListView,
        context: Context
) {

    @PerScene
    @Provides
    internal fun provideCineMoviesView(): CineSessionTimeListView {
        return cineSessionTimeListView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        return userLocationController
    }
}
