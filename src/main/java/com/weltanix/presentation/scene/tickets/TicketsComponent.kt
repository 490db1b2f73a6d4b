/*
 * Per-scene Dagger component that takes bindings from FlowComponent and TicketsModule and injects
 * them into TicketsFragment.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
        dependencies = [FlowComponent::class],
        modules = [TicketsModule::class]
)
interface TicketsComponent : SceneComponent {

    fun inject(ticketsFragment: TicketsFragment)

}
