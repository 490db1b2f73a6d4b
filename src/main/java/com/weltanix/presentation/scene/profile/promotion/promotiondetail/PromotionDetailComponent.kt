/*
 * Declares the per-scene Dagger graph that injects PromotionDetailFragment, combining
 * PromotionDetailModule's bindings with those exported by the enclosing FlowComponent.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    modules = [
        PromotionDetailModule::class
    ],
    dependencies = [FlowComponent::class]
)
interface PromotionDetailComponent : SceneComponent {

    fun inject(promotionDetailFragment: PromotionDetailFragment)
}
