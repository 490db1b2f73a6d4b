/*
 * Supplies the fragment, passed in as CineSelectBarView, to the scene graph so the presenter can
 * be injected with it.
 */
package com.weltanix.presentation.scene.cineselectbar

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class CineSelectBarModule(private val cineSelectBarView: CineSelectBarView) {

    @PerScene
    @Provides
    internal fun provideCineSelectBarView(): CineSelectBarView {
        return cineSelectBarView
    }
}
