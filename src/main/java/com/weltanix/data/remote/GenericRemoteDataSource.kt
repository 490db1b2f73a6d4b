/*
 * Sends a string body to any URL through the injected OkHttpClient and reports only success or
 * failure as a Completable. Nothing is sent until subscription, and each new subscription sends
 * the request again.
 */
package com.weltanix.data.remote

import com.weltanix.common.di.GeneralRetrofit

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

@Singleton
class GenericRemoteDataSource @Inject constructor(
    @GeneralRetrofit private val okHttpClient: OkHttpClient
) {

    enum class RequestType {
        POST, PUT, DELETE
    }

    fun request(url: String, requestBody: String, requestType: RequestType): Completable =
        Completable.fromAction {
            val okHttpBuilder = Request.Builder().url(url)
            // With a null media type no Content-Type is set, and OkHttp encodes the string as
            // UTF-8.
            val body = RequestBody.create(null, requestBody)

            when (requestType) {
                RequestType.POST -> okHttpBuilder.post(body)
                RequestType.PUT -> okHttpBuilder.put(body)
                RequestType.DELETE -> okHttpBuilder.delete(body)
            }

            // execute is synchronous and blocks the subscribing thread. A malformed URL or an I/O
            // failure is thrown inside fromAction and reaches subscribers as an error.
            val response = okHttpClient.newCall(okHttpBuilder.build()).execute()

            // use closes the response. Any status outside 200..299, for example 404, is turned
            // into an error.
            val success = response.use { it.code in 200..299 }
            if (!success) {
                throw RuntimeException("GenericRemoteDataSource call failed")
            }
        }
}
