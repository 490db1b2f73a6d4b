/*
 * Dagger component scoped per scene that builds on FlowComponent, takes its bindings from
 * ProductDetailModule and injects a ProductDetailFragment.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ProductDetailModule::class])
interface ProductDetailComponent : SceneComponent {

    fun inject(productDetailFragment: ProductDetailFragment)
}
