/*
 * Dagger component, scoped per scene, that combines SeatSelectionModule with FlowComponent
 * dependencies and injects them into SeatSelectionFragment.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [SeatSelectionModule::class]
)
interface SeatSelectionComponent : SceneComponent {

    fun inject(seatSelectionFragment: SeatSelectionFragment)
}
