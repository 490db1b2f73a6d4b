/*
 * Dagger module that provides the view passed at construction, which is the fragment, as the
 * scene-scoped ClubCatalogPartnerView.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner

import android.content.Context
import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class ClubCatalogPartnerModule(
    private val clubCatalogPartnerView: ClubCatalogPartnerView, context: Context
){

    @Provides
    @PerScene
    internal fun provideAboutView(): ClubCatalogPartnerView = clubCatalogPartnerView
}
