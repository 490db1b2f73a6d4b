/*
 * A scene-scoped Dagger component that combines the flow component with PromotionListModule to
 * inject the promotion list fragment.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [PromotionListModule::class]
)
interface PromotionListComponent : SceneComponent {
    fun inject(promotionListFragment: PromotionListFragment)
}
