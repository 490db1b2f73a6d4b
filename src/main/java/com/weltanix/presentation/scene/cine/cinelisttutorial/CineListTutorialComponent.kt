/*
 * Dagger component for the tutorial scene. It depends on the flow-level FlowComponent, adds
 * CineListTutorialModule, is scoped PerScene and injects the fragment.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [(FlowComponent::class)], modules = [(CineListTutorialModule::class)])
interface CineListTutorialComponent: SceneComponent{
    fun inject(cineListTutorial: CineListTutorialFragment)
}
