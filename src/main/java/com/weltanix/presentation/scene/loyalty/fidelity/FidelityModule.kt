/*
 * Dagger module that supplies the FidelityView passed to its constructor, one instance per scene.
 */
package com.weltanix.presentation.scene.loyalty.fidelity

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class FidelityModule(private val fidelityView: FidelityView, context: Context) {

    @PerScene
    @Provides
    internal fun provideFidelityView(): FidelityView = fidelityView

}
