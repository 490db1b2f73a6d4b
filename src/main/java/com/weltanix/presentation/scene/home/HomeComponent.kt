/*
 * Per-scene Dagger component that builds the home scene graph from FlowComponent's exposed
 * bindings plus HomeModule, then field-injects HomeFragment.
 */
package com.weltanix.presentation.scene.home

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [HomeModule::class])
interface HomeComponent : SceneComponent{
    fun inject(homeFragment: HomeFragment)
}
