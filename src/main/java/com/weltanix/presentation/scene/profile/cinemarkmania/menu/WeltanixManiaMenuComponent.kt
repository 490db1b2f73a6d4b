/*
 * Dagger scene component for the mania menu: it takes bindings from the parent FlowComponent, adds
 * the view from WeltanixManiaMenuModule and injects the menu fragment.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.menu

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [WeltanixManiaMenuModule::class])
interface WeltanixManiaMenuComponent : SceneComponent {
    fun inject(weltanixManiaMenuFragment: WeltanixManiaMenuFragment)
}
