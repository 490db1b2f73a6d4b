/*
 * Declares the Dagger scene component. The card list fragment must be injected through inject on a
 * built instance before it can use its dependencies.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

/**
 * One instance per scene, built from FlowComponent plus WeltanixManiaCardListModule bindings.
 */
@PerScene
@Component(dependencies = [FlowComponent::class], modules = [WeltanixManiaCardListModule::class])
internal interface WeltanixManiaCardListComponent : SceneComponent {

    fun inject(weltanixManiaCardListFragment: WeltanixManiaCardListFragment)

}
