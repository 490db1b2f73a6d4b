/*
 * Dagger module that binds the fragment passed to its constructor as the scene's ClubBenefitsView,
 * scoped per scene.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class ClubBenefitsModule(private val clubBenefitsView: ClubBenefitsView) {

    @PerScene
    @Provides
    internal fun provideClubBenefitsView(): ClubBenefitsView = clubBenefitsView
}
