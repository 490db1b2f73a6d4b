/*
 * Dagger module that hands the scene component the view instance given to its constructor. The
 * context parameter is not stored.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class ClubPlanPaymentSucessModule(private val clubPlanPaymentSucessView: ClubPlanPaymentSucessView, context: Context) {

    /**
     * Scoped PerScene, so the same view instance is returned within one component.
     */
    @PerScene
    @Provides
    internal fun provideclubPlanPaymentSucessView(): ClubPlanPaymentSucessView {
        return clubPlanPaymentSucessView
    }

}
