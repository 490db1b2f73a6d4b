/*
 * Dagger component for the session-time list scene, scoped per scene. It takes bindings from
 * FlowComponent and the scene's module and injects the list fragment.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [
        FlowComponent::class
    ],
    modules = [
        MovieSessionTimeListModule::class
    ]
)
interface MovieSessionTimeListComponent : SceneComponent {

    fun inject(movieSessionTimeListFragment: MovieSessionTimeListFragment)
}
