/*
 * Stores authentication values (access token, FCM token and login flag) in the default RxPaper
 * book, each under its own fixed key, with one read, write or delete per call. Access-token reads
 * and deletes turn storage errors into an empty completion, while the writes and the login-state
 * calls pass errors on to the subscriber.
 */
package com.weltanix.data.cache

import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthCacheDataSource @Inject constructor() {

    fun upsertAccessToken(token: String): Completable = RxPaperBook.with().write(Keys.ACCESS_TOKEN, token)

    fun getAccessToken(): Maybe<String> = RxPaperBook.with().read<String>(Keys.ACCESS_TOKEN).toMaybe().onErrorComplete()

    fun deleteAccessToken(): Completable = RxPaperBook.with().delete(Keys.ACCESS_TOKEN).onErrorComplete()

    fun upsertFcmToken(token: String): Completable = RxPaperBook.with().write(Keys.FCM_TOKEN, token)

    fun getFcmToken(): Single<String> = RxPaperBook.with().read<String>(Keys.FCM_TOKEN).onErrorReturnItem("")

    /**
     * Blocks the calling thread until the read finishes; read errors never surface here because
     * getFcmToken already substitutes a fallback item.
     */
    fun getFcmTokenLogin(): String = getFcmToken().blockingGet()

    fun upsertLoginState(isLogged: Boolean): Completable = RxPaperBook.with().write(Keys.IS_LOGGED, isLogged)

    fun deleteLoginState(): Completable = RxPaperBook.with().delete(Keys.IS_LOGGED)

    private class Keys {
        companion object {
            const val ACCESS_TOKEN = "ACCESS_TOKEN"
            const val FCM_TOKEN = "FCM_TOKEN"
            const val IS_LOGGED = "IS_LOGGED"
            const val LOGIN_TYPE = "LOGIN_TYPE"
        }
    }
}
