/*
 * Dagger module that hands the SimpleSearchableListView given to its constructor to the scene
 * graph as its PerScene binding.
 */
package com.weltanix.presentation.common.searchablelist

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class SearchableListModule(private val simpleSearchableListView: SimpleSearchableListView) {

    @Provides
    @PerScene
    internal fun provideSearchableListView() = simpleSearchableListView
}
