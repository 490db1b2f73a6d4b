/*
 * Dagger scene-scoped component that uses FlowComponent's bindings plus ExternalVoucherModule to
 * inject ExternalVoucherFragment.
 */
package com.weltanix.presentation.scene.voucher.external

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

@PerScene
@Component(
    dependencies = [FlowComponent::class],
    modules = [ExternalVoucherModule::class]
)

interface ExternalVoucherComponent : SceneComponent {
    fun inject(externalVoucherFragment: ExternalVoucherFragment)
}
