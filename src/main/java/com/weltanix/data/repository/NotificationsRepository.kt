/*
 * Passes notification requests straight to the remote data source and converts each response to
 * its domain model. There is no caching or fallback, so any remote error reaches the caller
 * unchanged.
 */
package com.weltanix.data.repository

import com.weltanix.data.mapper.toDamainModel
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.remote.NotificationsRemoteDataSource
import com.weltanix.domain.datarepository.NotificationsDataRepository
import com.weltanix.domain.model.HomeNotification
import com.weltanix.domain.model.Notifications

import io.reactivex.Single

import javax.inject.Inject

class NotificationsRepository @Inject constructor(private val remoteDataSource: NotificationsRemoteDataSource)
    : NotificationsDataRepository {
    override fun getNotifications(): Single<Notifications> {
        return remoteDataSource
                .getNotifications()
                .map { it.toDomainModel() }
    }

    /**
     * Each call makes a fresh remote request, and nothing is kept between calls.
     */
    override fun getHomeNotification(): Single<HomeNotification> = remoteDataSource
            .getNotificationHome()
            .map { it.toDamainModel() }
}
