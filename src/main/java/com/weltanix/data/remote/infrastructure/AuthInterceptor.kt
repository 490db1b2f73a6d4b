/*
 * Adds the API version, the identity key and the cached access token to every request passing
 * through it. It then stores any token the server returns, so later requests reuse it.
 */
package com.weltanix.data.remote.infrastructure

import com.weltanix.BuildConfig
import com.weltanix.data.cache.AuthCacheDataSource

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(private val authCacheDataSource: AuthCacheDataSource) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Blocks the OkHttp thread while reading the cache. When no token is stored, the
        // Authorization header is still sent, with an empty value.
        val token = authCacheDataSource.getAccessToken().defaultIfEmpty("").blockingGet()
        val request = original.newBuilder()
            .header(
                HeaderRequestKeys.API_VERSION,
                BuildConfig.API_VERSION
            )
            .header(
                HeaderRequestKeys.FIRST_TOKEN,
                "YOUR_CIS_IDENTITY_KEY"
            )
            .header(
                HeaderRequestKeys.TICKETS_TOKEN, token
            )
            .build()

        val res = chain.proceed(request)
        // OkHttp header lookup ignores case, so the lowercase key matches Authorization. The
        // blocking save finishes before the response is handed back.
        val authHeader = res.header(HeaderResponseKeys.TICKETS_TOKEN)
        if (authHeader != null) {
            authCacheDataSource.upsertAccessToken(authHeader).blockingAwait()
        }
        return res
    }
}
