/*
 * Screen contract for the promotion list: retry clicks and selections flow out as streams, and
 * display and navigation commands flow in.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

interface PromotionListView: BaseView {
    val onTryAgainClick: Observable<Unit>
    val onPromotionSelected: Observable<PromotionVM>
    fun displayNoPromotions()
    fun displayPromotionList(promotionListVM: List<PromotionVM>)
    fun navigateToDetail(id: Int)
}
