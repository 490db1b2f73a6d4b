/*
 * Declares a Dagger component scoped by PerScene that draws on FlowComponent's exposed bindings
 * and TicketsVoucherModule to inject the fields of a TicketsVoucherFragment.
 */
package com.weltanix.presentation.scene.voucher.tickets

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [ FlowComponent::class],
    modules = [TicketsVoucherModule::class]
)
interface TicketsVoucherComponent: SceneComponent {
    fun inject(voucherFragment: TicketsVoucherFragment)
}
