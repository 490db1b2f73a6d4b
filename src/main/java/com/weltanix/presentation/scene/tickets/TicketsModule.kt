/*
 * Dagger module that exposes the TicketsView given to its constructor, scoped per scene.
 */
package com.weltanix.presentation.scene.tickets

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class TicketsModule(private val ticketsView: TicketsView) {
    @PerScene
    @Provides
    internal fun provideTicketsView() = ticketsView
}
