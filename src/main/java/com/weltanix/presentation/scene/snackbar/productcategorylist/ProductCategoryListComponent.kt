/*
 * Dagger component scoped with PerScene that combines FlowComponent's provided bindings with
 * ProductCategoryListModule and fills ProductCategoryListFragment's injected members through
 * inject.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [ProductCategoryListModule::class])
interface ProductCategoryListComponent: SceneComponent {
    fun inject(productCategoryListFragment: ProductCategoryListFragment)
}
