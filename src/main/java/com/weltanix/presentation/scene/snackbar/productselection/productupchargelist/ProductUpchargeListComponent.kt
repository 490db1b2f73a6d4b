/*
 * Dagger component for the upcharge list scene. It depends on FlowComponent, uses
 * ProductUpchargeListModule and injects ProductUpchargeListFragment.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class],
            modules = [ProductUpchargeListModule::class])
interface ProductUpchargeListComponent : SceneComponent {
    fun inject(productUpchargeListFragment: ProductUpchargeListFragment)
}
