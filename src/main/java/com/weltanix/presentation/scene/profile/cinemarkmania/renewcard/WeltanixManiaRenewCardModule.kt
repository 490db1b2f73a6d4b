/*
 * Exposes the view that the fragment passes in as a per-scene binding for the component.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard

import com.weltanix.common.di.PerScene
import dagger.Module
import dagger.Provides

@Module
class WeltanixManiaRenewCardModule(private val view: WeltanixManiaRenewCardView) {

    @PerScene
    @Provides
    internal fun provideManiaRenewCardView(): WeltanixManiaRenewCardView {
        return this.view
    }
}
