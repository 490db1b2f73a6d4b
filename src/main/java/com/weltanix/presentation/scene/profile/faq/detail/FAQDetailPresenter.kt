/*
 * Loads the FAQ category once both a category id and a view-loaded signal have arrived, showing a
 * loader around the request. zip pairs them in order, so the first id goes with the first load.
 * Errors are reported through handleGenericError and swallowed inside flatMapCompletable, so one
 * failed request does not end the outer stream. The subscription is disposed with the view's
 * disposables.
 */
package com.weltanix.presentation.scene.profile.faq.detail

import com.weltanix.domain.usecase.GetFAQCategory
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class FAQDetailPresenter @Inject constructor(
    private val faqDetailView: FAQDetailView,
    private val getFAQCategory: GetFAQCategory
) : BasePresenter(view = faqDetailView) {

    override fun handleViewCreation() {
        Observable.zip(faqDetailView.onCategoryIdObtained, faqDetailView.onViewLoaded, BiFunction { categoryId: Int, _: Unit -> categoryId })
            .doOnNext { faqDetailView.displayLoading() }
            .flatMapCompletable { categoryId ->
                getFAQCategory.getSingle(GetFAQCategory.Request(id = categoryId))
                    .doOnSuccess { faqDetailView.displayFAQCategory(it.toFAQCategoryVM()) }
                    .doOnError { handleGenericError(it) }
                    .doFinally { faqDetailView.dismissLoading() }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(faqDetailView.disposables)
    }
}
