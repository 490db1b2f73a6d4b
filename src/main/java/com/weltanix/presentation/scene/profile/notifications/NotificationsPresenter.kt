package com.weltanix.presentation.scene.profile.notifications

import com.weltanix.domain.usecase.GetNotifications
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class NotificationsPresenter @Inject constructor(
    private val notificationView: NotificationsView,
    private val getNotifications: GetNotifications
) : BasePresenter(notificationView) {

    override fun handleViewCreation() {
        // Each load is completed on error inside flatMapCompletable, so a failed request does not
        // end the stream.
        notificationView.onViewLoaded
            .doOnNext { notificationView.displayLoading() }
            .flatMapCompletable {
                getNotifications.getSingle(Unit)
                    .map { it.toViewModel() }
                    .doOnSuccess { notifications ->
                        notificationView.dismissLoading()
                        if (notifications.pushes.all { it.messages.isEmpty() }) {
                            notificationView.displayNoNotifications()
                        } else {
                            notificationView.displayNotifications(notifications)
                        }
                    }
                    .doOnError { error ->
                        notificationView.dismissLoading()
                        handleGenericError(error)
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(notificationView.disposables)

        // A message without a link only shows its text.
        notificationView.onMessageSelected
            .filter { it.deepLink.isNotBlank() }
            .subscribe { notificationView.navigateToDeepLink(it.deepLink) }
            .addTo(notificationView.disposables)
    }
}
