/*
 * Retrofit GETs for fixed JSON files (app configuration, home highlights, a message list, and
 * terms and policy entries), each parsed into its model.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.AppConfigurationRM
import com.weltanix.data.remote.model.HomeHighlightsRM
import com.weltanix.data.remote.model.HomeTermsAndPolicyRM
import com.weltanix.data.remote.model.VaccinationRM

import io.reactivex.Single

import retrofit2.http.GET

interface HighlightRemoteDataSource {

    /**
     * The result is a list, so an empty JSON array emits an empty list rather than an error.
     */
    @GET("messages/MsgVacina.json")
    fun getVaccinationMessage(): Single<List<VaccinationRM>>

    @GET("config/app-config.json")
    fun getAppConfig(): Single<AppConfigurationRM>

    @GET("home/app-home.json")
    fun getHomeHighlights(): Single<HomeHighlightsRM>

    @GET("html/LawInfos.json")
    fun getHomeTermsAndPolicy(): Single<List<HomeTermsAndPolicyRM>>

}
