/*
 * Loads FAQ categories whenever the view reports it has loaded or the user taps try again,
 * wrapping each request in a loading state and handing the mapped list to the view. Tapping a
 * category opens its detail by id.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist

import com.weltanix.domain.usecase.GetFAQCategories
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class FAQCategoryListPresenter @Inject constructor(private val faqCategoryListView: FAQCategoryListView, private val getFAQCategories: GetFAQCategories) : BasePresenter(faqCategoryListView) {

    override fun handleViewCreation() {
        Observable.merge(listOf(faqCategoryListView.onViewLoaded, faqCategoryListView.onTryAgainClick))
            .doOnNext { faqCategoryListView.displayLoading() }
            .flatMapCompletable {
                // Errors go to handleGenericError and then become completion, so a failure does
                // not end the merged stream and a later try-again still triggers a load;
                // dismissLoading runs on success and on failure.
                getFAQCategories.getSingle(Unit)
                    .doOnSuccess { faqCategoryListView.displayFAQList(it.toFAQCategoryVMs()) }
                    .doOnError { handleGenericError(it) }
                    .doFinally { faqCategoryListView.dismissLoading() }
                    .toCompletable()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(faqCategoryListView.disposables)

        faqCategoryListView.onCategoryClicked
            .subscribe { faqCategoryListView.navigateToDetail(it.id) }
            .addTo(faqCategoryListView.disposables)
    }
}
