/*
 * Dagger component for one scene that builds on FlowComponent, adds MyWeltanixModule and injects
 * MyWeltanixFragment.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [MyWeltanixModule::class])
interface MyWeltanixComponent : FlowComponent {

    fun inject(myWeltanixFragment: MyWeltanixFragment)
}
