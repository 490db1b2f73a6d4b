package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

/**
 * Supplies the view given at construction, one instance per scene.
 */
@Module
class SeatSelectionModule(private val seatSelectionView: SeatSelectionView) {

    @PerScene
    @Provides
    internal fun provideSeatSelectionView(): SeatSelectionView = seatSelectionView

}
