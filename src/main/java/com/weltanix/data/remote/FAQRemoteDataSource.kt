package com.weltanix.data.remote

import com.weltanix.data.remote.model.FAQCategoryRM

import io.reactivex.Single

import retrofit2.http.GET

/**
 * A single Retrofit GET that lists the FAQ categories.
 */
interface FAQRemoteDataSource {

    @GET("bus/v1/support/faqcategories")
    fun getFAQCategories(): Single<List<FAQCategoryRM>>
}
