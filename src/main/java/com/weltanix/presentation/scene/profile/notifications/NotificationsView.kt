package com.weltanix.presentation.scene.profile.notifications

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

/**
 * The notifications list: loaded when the view is, and a tapped message opens its deep link.
 */
interface NotificationsView : BaseView {
    val onMessageSelected: Observable<MessageVM>

    fun displayNotifications(notifications: NotificationsVM)
    fun displayNoNotifications()
    fun navigateToDeepLink(deepLink: String)
}
