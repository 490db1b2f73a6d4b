/*
 * Supplies the scene's view, passed in at construction, and exposes the user location controller
 * under its domain interface, with both scoped per scene.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import dagger.Module
import dagger.Provides

@Module
class MovieSessionTimeListModule(private val movieSessionTimeListView: MovieSessionTimeListView) {

    @PerScene
    @Provides
    internal fun provideMovieSessionTimeListView(): MovieSessionTimeListView = movieSessionTimeListView

    /**
     * Returning the concrete controller as UserLocationDeviceController lets injected code depend
     * on the interface alone, while Dagger must still be able to build UserLocationController
     * itself.
     */
    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController = userLocationController
}
