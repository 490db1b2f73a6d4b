/*
 * A Dagger component with its own per-scene scope that takes its bindings from a FlowComponent and
 * injects them into BaseFragment instances.
 */
package com.weltanix.presentation.common

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class])
interface SceneComponent {
    fun inject(sceneFragment: BaseFragment)
}
