/*
 * Dagger component for the about screen. It takes FlowComponent as a parent dependency, adds
 * AboutModule's bindings and injects the result into an AboutFragment.
 */
package com.weltanix.presentation.scene.profile.about

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [AboutModule::class]
)
interface AboutComponent : SceneComponent {
    fun inject(aboutFragment: AboutFragment)
}
