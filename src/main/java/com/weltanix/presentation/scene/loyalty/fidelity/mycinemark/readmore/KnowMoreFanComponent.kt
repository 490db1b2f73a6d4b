/*
 * Dagger component that builds the scene-scoped graph for KnowMoreFanFragment from
 * KnowMoreFanModule plus the bindings that FlowComponent exposes.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [KnowMoreFanModule::class]
)
interface KnowMoreFanComponent : SceneComponent {

    fun inject(knowMoreFanFragment: KnowMoreFanFragment)
}
