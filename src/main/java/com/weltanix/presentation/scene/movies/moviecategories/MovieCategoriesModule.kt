/*
 * Puts the view instance given to its constructor into the scene graph, so scene-scoped objects
 * can receive it.
 */
package com.weltanix.presentation.scene.movies.moviecategories

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class MovieCategoriesModule(private val movieCategoriesView: MovieCategoriesView) {

    @PerScene
    @Provides
    internal fun provideMovieCategoriesView(): MovieCategoriesView = movieCategoriesView

}
