/*
 * Dagger module that hands the scene's ClubExtractView, given at construction, to whatever needs
 * it, such as the presenter.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class ClubExtractModule(private val clubView: ClubExtractView, context: Context) {

    @PerScene
    @Provides
    internal fun provideView(): ClubExtractView = clubView

}
