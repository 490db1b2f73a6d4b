/*
 * Dagger module that binds the ClubCatalogView passed to its constructor as the scene's per-scene
 * view.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class ClubCatalogModule(
    private val clubView: ClubCatalogView,
    context: Context
) {

    @Provides
    @PerScene
    internal fun provideView(): ClubCatalogView = clubView
}
