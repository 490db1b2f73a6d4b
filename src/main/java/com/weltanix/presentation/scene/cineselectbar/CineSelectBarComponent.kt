/*
 * Dagger component for the cinema select bar scene. It is built from the parent flow's component
 * plus CineSelectBarModule, and it injects CineSelectBarFragment.
 */
package com.weltanix.presentation.scene.cineselectbar

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [CineSelectBarModule::class]
)
interface CineSelectBarComponent {

    fun inject(cineSelectBarFragment: CineSelectBarFragment)
}
