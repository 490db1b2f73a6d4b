/*
 * Dagger component for the renew-card payment scene, in PerScene scope, built from the payment
 * module plus FlowComponent's bindings, and able to inject the payment fragment.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(modules = [WeltanixManiaRenewCardPaymentModule::class], dependencies = [FlowComponent::class])
interface WeltanixManiaRenewCardPaymentComponent : SceneComponent {
    fun inject(weltanixManiaRenewCardPaymentFragment: WeltanixManiaRenewCardPaymentFragment)
}
