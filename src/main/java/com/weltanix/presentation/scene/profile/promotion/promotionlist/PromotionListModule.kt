/*
 * A Dagger module that provides the view it was given, scoped to the scene, wherever the graph
 * needs PromotionListView.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist

import android.content.Context

import com.weltanix.common.di.PerScene

import dagger.Module
import dagger.Provides

@Module
class PromotionListModule(
    private val promotionListView: PromotionListView,
    context: Context
) {

    @Provides
    @PerScene
    internal fun providePromotionListView(): PromotionListView {
        return promotionListView
    }
}
