/*
 * Dagger module that hands the view given at construction to the PerScene graph.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class SnackbarVoucherModule(private val voucherView: SnackbarVoucherView) {
    @PerScene
    @Provides
    internal fun provideVoucherView(): SnackbarVoucherView {
        return voucherView
    }
}
