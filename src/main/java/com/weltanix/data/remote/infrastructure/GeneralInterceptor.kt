/*
 * Adds the API version and identity key to each outgoing request. Only when an access token is
 * cached does it also add the second identity header and the Authorization token. Unlike
 * AuthInterceptor, it never reads the response, so it does not refresh the stored token.
 */
package com.weltanix.data.remote.infrastructure

import com.weltanix.BuildConfig
import com.weltanix.data.cache.AuthCacheDataSource

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class GeneralInterceptor @Inject constructor(private val authCacheDataSource: AuthCacheDataSource) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val authorization = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()
        // An empty string means no cached token, because an empty cache result is defaulted to ""
        // above. In that case the second identity header and Authorization are both left out.
        val request = if (authorization.isEmpty()) {
            original.newBuilder()
                .header(
                    HeaderRequestKeys.API_VERSION,
                    BuildConfig.API_VERSION
                )
                .header(
                    HeaderRequestKeys.FIRST_TOKEN,
                    "YOUR_CIS_IDENTITY_KEY"
                )
                .build()
        } else {
            original.newBuilder()
                .header(
                    HeaderRequestKeys.API_VERSION,
                    BuildConfig.API_VERSION
                )
                .header(
                    HeaderRequestKeys.FIRST_TOKEN,
                    "YOUR_CIS_IDENTITY_KEY"
                )
                .header(
                    HeaderRequestKeys.SECOND_TOKEN,
                    "YOUR_CIS_IDENTITY_KEY"
                )
                .header(HeaderRequestKeys.TICKETS_TOKEN, authorization)
                .build()
        }

        return chain.proceed(request)
    }
}
