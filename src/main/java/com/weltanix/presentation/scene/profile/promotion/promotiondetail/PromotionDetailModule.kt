/*
 * Gives the scene graph its PromotionDetailView by returning the fragment passed in, scoped to
 * PerScene.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class PromotionDetailModule(
    private val promotionDetailView: PromotionDetailView,
    context: Context
) {

    @PerScene
    @Provides
    internal fun providePromotionDetailView(): PromotionDetailView {
        return promotionDetailView
    }
}
