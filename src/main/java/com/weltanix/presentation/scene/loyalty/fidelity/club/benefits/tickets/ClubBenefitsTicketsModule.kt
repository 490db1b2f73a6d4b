/*
 * Dagger module that hands the fragment, given at construction, to the graph as its
 * ClubBenefitsTicketsView, scoped per scene.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class ClubBenefitsTicketsModule(private val clubBenefitsTicketsView: ClubBenefitsTicketsView) {

    @PerScene
    @Provides
    internal fun provideClubBenefitsTicketsView(): ClubBenefitsTicketsView {
        return clubBenefitsTicketsView
    }
}
