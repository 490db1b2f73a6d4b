/*
 * Per-scene Dagger module that gives the snack bar component two things: the fragment as the
 * search view, and the concrete location controller under its domain interface.
 */
package com.weltanix.presentation.scene.snackbar.cineselect.cineselect

import android.app.Activity

import com.weltanix.common.di.PerScene
import com.weltanix.device.controller.UserLocationController
import com.weltanix.domain.devicecontroller.UserLocationDeviceController
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchView

import dagger.Module
import dagger.Provides

@Module
class CineListSnackBarModule(private val cineListSearchView: CineListSearchView,
                             val activity: Activity) {

    @PerScene
    @Provides
    internal fun provideCineSelectView(): CineListSearchView {
        // Returns the instance passed at construction, so anything asking for the search view gets
        // this fragment.
        return this.cineListSearchView
    }

    @PerScene
    @Provides
    fun userLocationDeviceController(userLocationController: UserLocationController): UserLocationDeviceController {
        // Binds the concrete controller to the domain interface; UserLocationController itself
        // must be obtainable from the component's graph.
        return userLocationController
    }
}
