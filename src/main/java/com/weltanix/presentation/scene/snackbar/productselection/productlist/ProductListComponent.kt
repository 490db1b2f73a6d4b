/*
 * Dagger component for the product list scene, scoped PerScene. It builds on FlowComponent and
 * ProductListModule to inject ProductListFragment.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ProductListModule::class])
interface ProductListComponent :
    SceneComponent {
    fun inject(productListFragment: ProductListFragment)
}
