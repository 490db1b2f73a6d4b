package com.weltanix.presentation.scene.profile.cinemarkmania.menu

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

/**
 * Passes the fragment into the scene graph as its WeltanixManiaMenuView.
 */
@Module
class WeltanixManiaMenuModule(private val maniaMenuView: WeltanixManiaMenuView) {

    @PerScene
    @Provides
    internal fun provideManiaMenuView() = maniaMenuView
}
