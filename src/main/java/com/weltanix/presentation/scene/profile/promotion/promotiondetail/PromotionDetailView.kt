/*
 * Contract the presenter relies on: it reads the promotion id from onPromotionIdObtained and
 * pushes the loaded model to displayPromotion.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail

import com.weltanix.presentation.common.BaseView

import io.reactivex.subjects.BehaviorSubject

interface PromotionDetailView : BaseView {

    val onPromotionIdObtained: BehaviorSubject<Int>

    fun displayPromotion(promotion: PromotionDetailVM)
}
