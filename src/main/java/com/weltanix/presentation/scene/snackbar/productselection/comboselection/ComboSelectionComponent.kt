/*
 * Dagger component scoped per scene that builds on FlowComponent, takes its view from
 * ComboSelectionModule and injects a ComboSelectionFragment.
 */
package com.weltanix.presentation.scene.snackbar.productselection.comboselection

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ComboSelectionModule::class])
interface ComboSelectionComponent : SceneComponent {

    fun inject(comboSelecitonFragment: ComboSelectionFragment)
}
