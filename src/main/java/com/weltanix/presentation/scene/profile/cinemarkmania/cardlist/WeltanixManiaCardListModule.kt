/*
 * Supplies the fragment passed in at build time as the WeltanixManiaCardListView binding, scoped
 * once per scene component.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
internal class WeltanixManiaCardListModule(private val listView: WeltanixManiaCardListView) {
    @PerScene
    @Provides internal fun provideManiaCardListView(): WeltanixManiaCardListView {
        return listView
    }
}
