/*
 * Keeps a map from session id to code, plus one boolean flag, in the Paper store through
 * RxPaperBook. Adding a mapping reads the whole map, sets one key and writes the whole map back,
 * while a lookup reads the map and picks one key.
 */
package com.weltanix.data.cache

import com.weltanix.data.NoSQLDataSource
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Cache of the mapping of sessions IDs to codes
 */
class SessionCodeCacheDataSource @Inject constructor(): NoSQLDataSource() {

    /**
     * The pair's first value is the session id and its second the code; an id already in the map
     * gets its code replaced.
     */
    fun upsertSessionMapping(sessionMapping: Pair<String, String>): Completable = getSessionMappings()
        .flatMapCompletable {
            it[sessionMapping.first] = sessionMapping.second
            upsertSessionMappingHashMap(it)
        }

    private fun upsertSessionMappingHashMap(sessionMapping: HashMap<String, String>): Completable =
        RxPaperBook.with().write(Keys.SESSION_CODE_MAPPINGS, sessionMapping)

    /**
     * A failed read becomes an empty map, so the first mapping starts a new one.
     */
    private fun getSessionMappings(): Single<HashMap<String, String>> =
        RxPaperBook.with().read<HashMap<String, String>>(Keys.SESSION_CODE_MAPPINGS)
            .onErrorReturn { hashMapOf() }

    /**
     * Returns an empty string when the id is unknown or the map could not be read.
     */
    fun getSessionCode(sessionId: String) = getSessionMappings().map {
        it[sessionId] ?: ""
    }

    fun primeSession(isPrimeSession: Boolean): Completable =
            RxPaperBook.with().write(Keys.PRIME_SESSION, isPrimeSession)

    fun getPrimeSession(): Single<Boolean> =
            RxPaperBook.with().read(Keys.PRIME_SESSION)

    private class Keys {
        companion object {
            const val SESSION_CODE_MAPPINGS = "SESSION_CODE_MAPPINGS"
            const val PRIME_SESSION = "PRIME_SESSION"
        }
    }
}
