/*
 * Contract for the category list screen: retry and category clicks flow out to the presenter,
 * while the list and detail navigation come in.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

interface FAQCategoryListView : BaseView {
    val onTryAgainClick: Observable<Unit>
    val onCategoryClicked: Observable<FAQCategoryVM>

    fun displayFAQList(faqsVM: List<FAQCategoryVM>)
    fun navigateToDetail(id: Int)
}
