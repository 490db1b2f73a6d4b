package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

/**
 * Scene-scoped graph that takes shared bindings from FlowComponent and can only inject
 * MyWeltanixMenuFragment.
 */
@PerScene
@Component(
    modules = [MyWeltanixMenuModule::class],
    dependencies = [FlowComponent::class]
)
interface MyWeltanixMenuComponent : SceneComponent {
    fun inject(fragment: MyWeltanixMenuFragment)
}
