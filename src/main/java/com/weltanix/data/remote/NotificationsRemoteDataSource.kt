/*
 * Retrofit GETs for the user's push notification list and the home notification, each parsed into
 * its model.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.HomeNotificationRM
import com.weltanix.data.remote.model.NotificationsRM

import io.reactivex.Single

import retrofit2.http.GET

interface NotificationsRemoteDataSource {

    @GET("notification/pushes/list")
    fun getNotifications(): Single<NotificationsRM>

    @GET("notification/home")
    fun getNotificationHome(): Single<HomeNotificationRM>
}
