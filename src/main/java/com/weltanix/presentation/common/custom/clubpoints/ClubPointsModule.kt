/*
 * Hands the ClubPointsView given at construction to Dagger as a per-scene binding, so the
 * presenter receives that same view.
 */
package com.weltanix.presentation.common.custom.clubpoints

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class ClubPointsModule(private val cineInfoView: ClubPointsView, context: Context) {
    @PerScene
    @Provides
    internal fun provideCineInfoView(): ClubPointsView = cineInfoView
}
