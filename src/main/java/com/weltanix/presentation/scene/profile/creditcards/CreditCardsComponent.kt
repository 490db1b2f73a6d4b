/*
 * Dagger component for the credit-cards scene that uses FlowComponent dependencies and
 * CreditCardsModule bindings to inject CreditCardsFragment.
 */
package com.weltanix.presentation.scene.profile.creditcards

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [CreditCardsModule::class])
interface CreditCardsComponent : SceneComponent {
    fun inject(fragment: CreditCardsFragment)
}
