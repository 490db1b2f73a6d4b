/*
 * Dagger component that builds one scene-scoped graph for the highlight detail screen and injects
 * it into HomeHighlightFragment. It takes parent bindings from FlowComponent and the view binding
 * from HomeHighlightModule.
 */
package com.weltanix.presentation.scene.home.homehighlight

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
        HomeHighlightModule::class
    ]
)
interface HomeHighlightComponent : SceneComponent {
    fun inject(homeHighlightFragment: HomeHighlightFragment)
}
