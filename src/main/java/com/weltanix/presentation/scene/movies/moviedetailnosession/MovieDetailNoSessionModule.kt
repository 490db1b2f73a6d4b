/*
 * Hands the view given at construction to the Dagger graph, providing that same instance
 * throughout the scene scope.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class MovieDetailNoSessionModule(private val movieDetailNoSessionView: MovieDetailNoSessionView) {

    @PerScene
    @Provides
    internal fun provideMovieDetailNoSessionView(): MovieDetailNoSessionView = movieDetailNoSessionView
}
