package com.weltanix.presentation.scene.snackbar.voucherredeem

import com.weltanix.common.di.FlowComponent
import com.weltanix.common.di.PerScene
import com.weltanix.presentation.common.SceneComponent
import dagger.Component

/**
 * One instance per scene, built from FlowComponent and SnackRedeemModule.
 */
@PerScene
@Component(dependencies = [FlowComponent::class], modules = [SnackRedeemModule::class])
interface SnackRedeemComponent :
    SceneComponent {
    fun inject(snackRedeemFragment: SnackVoucherRedeemFragment)
}
