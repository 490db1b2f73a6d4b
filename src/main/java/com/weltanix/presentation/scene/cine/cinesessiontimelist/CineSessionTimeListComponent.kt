/*
 * Dagger component for one scene: it takes bindings from FlowComponent and
 * CineSessionTimeListModule and injects them into a CineSessionTimeListFragment.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

/**
 * Bindings marked PerScene live as long as this component instance.
 */
@PerScene
@Component(
        dependencies = [FlowComponent::class],
        modules = [
            CineSessionTimeListModule::class
        ]
)
interface CineSessionTimeListComponent : SceneComponent {

    fun inject(cineMovieListFragment: CineSessionTimeListFragment)
}
