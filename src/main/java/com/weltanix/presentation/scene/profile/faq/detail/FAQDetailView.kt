/*
 * Contract through which the presenter reads the category id and pushes the loaded category.
 */
package com.weltanix.presentation.scene.profile.faq.detail

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

interface FAQDetailView : BaseView {
    fun displayFAQCategory(category: FAQCategoryVM)
    val onCategoryIdObtained: Observable<Int>
}
