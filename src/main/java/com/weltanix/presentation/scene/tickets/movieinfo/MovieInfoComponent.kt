/*
 * Dagger scene component that takes its bindings from a FlowComponent plus MovieInfoModule and
 * injects a MovieInfoFragment.
 */
package com.weltanix.presentation.scene.tickets.movieinfo

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [MovieInfoModule::class])
interface MovieInfoComponent : SceneComponent {
    fun inject(movieInfoFragment: MovieInfoFragment)
}
