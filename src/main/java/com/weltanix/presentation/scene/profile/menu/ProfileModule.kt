package com.weltanix.presentation.scene.profile.menu

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

/**
 * Supplies the view passed at construction, scene-scoped, wherever ProfileMenuView is injected.
 */
@Module
class ProfileModule(
        private val profileMenuView: ProfileMenuView
) {

    @PerScene
    @Provides
    internal fun provideProfileView(): ProfileMenuView {
        return this.profileMenuView
    }
}
