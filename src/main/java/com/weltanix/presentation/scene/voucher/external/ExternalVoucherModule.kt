/*
 * Dagger module that supplies the view passed to its constructor as the PerScene
 * ExternalVoucherView binding.
 */
package com.weltanix.presentation.scene.voucher.external

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class ExternalVoucherModule(private val externalVoucherView: ExternalVoucherView, context: Context) {

    @PerScene
    @Provides
    internal fun provideExternalVoucherView(): ExternalVoucherView = externalVoucherView
}
