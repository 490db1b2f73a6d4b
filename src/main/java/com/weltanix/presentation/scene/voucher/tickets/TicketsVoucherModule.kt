/*
 * Supplies the fragment, seen as TicketsVoucherView, to the per-scene Dagger graph.
 */
package com.weltanix.presentation.scene.voucher.tickets

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class TicketsVoucherModule(private val voucherView: TicketsVoucherView) {

    @PerScene
    @Provides
    internal fun provideVoucherView(): TicketsVoucherView =
        voucherView

}
