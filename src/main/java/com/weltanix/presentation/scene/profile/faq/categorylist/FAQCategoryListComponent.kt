/*
 * Dagger component for the FAQ category list scene. It takes its shared bindings from the flow
 * component and its scene bindings from FAQCategoryListModule.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [FAQCategoryListModule::class]
)
interface FAQCategoryListComponent : SceneComponent {
    fun inject(faqCategoryListFragment: FAQCategoryListFragment)
}
