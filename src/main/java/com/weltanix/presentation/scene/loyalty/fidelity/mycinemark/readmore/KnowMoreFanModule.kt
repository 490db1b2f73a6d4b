/*
 * Supplies the KnowMoreFanView passed to its constructor to the Dagger graph, scoped with PerScene
 * so one scene shares that instance.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.readmore

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class KnowMoreFanModule(private val knowMoreFan: KnowMoreFanView, context: Context) {

    @PerScene
    @Provides
    internal fun provideKnowMoreFan(): KnowMoreFanView {
        return knowMoreFan
    }
}
