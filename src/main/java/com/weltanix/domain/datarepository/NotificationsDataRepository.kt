/*
 * Declares two notification reads: the full set and the home screen notification.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.HomeNotification
import com.weltanix.domain.model.Notifications

import io.reactivex.Single

interface NotificationsDataRepository {
    fun getNotifications(): Single<Notifications>

    fun getHomeNotification(): Single<HomeNotification>
}
