/*
 * PerScene Dagger component that draws bindings from FlowComponent and SnackbarVoucherModule to
 * inject SnackbarVoucherFragment.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent

import dagger.Component

@PerScene
@Component(dependencies = [FlowComponent::class], modules = [SnackbarVoucherModule::class])
interface SnackbarVoucherComponent : SceneComponent {
    fun inject(voucherFragment: SnackbarVoucherFragment)
}
