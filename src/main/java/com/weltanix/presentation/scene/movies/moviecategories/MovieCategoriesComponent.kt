package com.weltanix.presentation.scene.movies.moviecategories

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

/**
 * Dagger component for one scene. It takes shared bindings from FlowComponent, adds the view
 * binding from MovieCategoriesModule, and injects them into the fragment.
 */
@PerScene
@Component(
        dependencies = [FlowComponent::class],
        modules = [MovieCategoriesModule::class]
)
interface MovieCategoriesComponent : SceneComponent {

    fun inject(movieCategoriesFragment: MovieCategoriesFragment)

}
