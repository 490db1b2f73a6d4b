/*
 * Dagger component, scoped @PerScene, that combines the flow's FlowComponent with
 * MovieDetailNoSessionModule to inject MovieDetailNoSessionFragment.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class],
    modules = [MovieDetailNoSessionModule::class])
interface MovieDetailNoSessionComponent: SceneComponent {
    fun inject(movieDetailNoSessionFragment: MovieDetailNoSessionFragment)
}
