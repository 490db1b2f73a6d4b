/*
 * Dagger module that gives the view passed to its constructor to the graph as MovieInfoView,
 * scoped per scene.
 */
package com.weltanix.presentation.scene.tickets.movieinfo

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class MovieInfoModule(private val movieInfoView: MovieInfoView) {

    @PerScene
    @Provides
    internal fun provideMovieInfoView(): MovieInfoView {
        return movieInfoView
    }
}
