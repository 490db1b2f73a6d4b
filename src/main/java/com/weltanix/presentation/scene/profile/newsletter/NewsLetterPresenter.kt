/*
 * Wires the newsletter view to three use cases once the view is created. It loads the profile
 * email once, reloads the newsletter on every resume and sends each update the view emits. Every
 * subscription, including the inner request ones, is added to the view's disposables. Request
 * errors only hide the loading indicator and are otherwise swallowed.
 */
package com.weltanix.presentation.scene.profile.newsletter

import com.weltanix.domain.usecase.GetNewsLetter
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.UpdateNewsLetter
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class NewsLetterPresenter @Inject constructor(
    private val newsLetterView: NewsLetterView,
    private val getNewsLetter: GetNewsLetter,
    private val updateNewsLetter: UpdateNewsLetter,
    private val getUserProfile: GetUserProfile
) : BasePresenter(newsLetterView) {

    /**
     * Set by the profile request. A resume whose newsletter load finishes before that request
     * succeeds passes the initial value to the view.
     */
    var email : String = ""

    override fun handleViewCreation() {

        newsLetterView.onUpdateNewsLetter
            .doOnNext {
                newsLetterView.displayLoading()
                // The requested subscribe flag is captured so the view receives that same state on
                // success.
                val state = it.subscribe
                updateNewsLetter
                    .getSingle(UpdateNewsLetter.Request(it))
                    .doOnSuccess {
                        newsLetterView.updateWithSuccess(state)
                        newsLetterView.dismissLoading()
                    }
                    .doOnError {
                        newsLetterView.dismissLoading()
                    }
                    .subscribe({}, {}).addTo(newsLetterView.disposables)
            }
            .subscribe().addTo(newsLetterView.disposables)


        // Profile errors are dropped, so the email keeps its previous value.
        getUserProfile
            .getSingle(Unit)
            .doOnSuccess {
                email = it.email
            }
            .doOnError {
            }
            .ignoreElement()
            .onErrorComplete()
            .subscribe()
            .addTo(newsLetterView.disposables)

        // Each resume starts a new newsletter request, so the switch and reasons are refreshed
        // whenever the screen comes back.
        newsLetterView.onViewResumed
            .doOnNext {
                newsLetterView.displayLoading()
                getNewsLetter
                    .getSingle(Unit)
                    .doOnSuccess { newsletter ->
                        newsLetterView.displayNewsLetter(newsletter, email)
                        newsLetterView.dismissLoading()
                    }
                    .doOnError {
                        newsLetterView.dismissLoading()
                    }
                    .subscribe({}, {}).addTo(newsLetterView.disposables)
            }.subscribe().addTo(newsLetterView.disposables)
    }
}
