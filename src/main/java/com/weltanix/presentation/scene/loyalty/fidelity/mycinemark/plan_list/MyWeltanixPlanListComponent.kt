package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

/**
 * Scene-scoped graph that takes shared bindings from FlowComponent and can only inject
 * MyWeltanixPlanListFragment.
 */
@PerScene
@Component(
    modules = [MyWeltanixPlanListModule::class],
    dependencies = [FlowComponent::class]
)
interface MyWeltanixPlanListComponent : SceneComponent {
    fun inject(fragment: MyWeltanixPlanListFragment)
}
