/*
 * Dagger component for the club payment success scene. It combines bindings exported by
 * FlowComponent with ClubPlanPaymentSucessModule under the PerScene scope.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [ClubPlanPaymentSucessModule::class]
)
interface ClubPlanPaymentSuccessComponent : SceneComponent {

    fun inject(clunPlanPaymentSuccessFragment: ClubPlanPaymentSuccessFragment)
}
