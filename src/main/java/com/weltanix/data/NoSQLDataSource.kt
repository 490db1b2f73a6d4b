package com.weltanix.data

import io.reactivex.Completable
import java.util.concurrent.Semaphore

abstract class NoSQLDataSource {

    /**
     * Fair single permit: waiting subscribers acquire it in arrival order.
     */
    private val semaphore = Semaphore(1, true)

    // Serializes access: only one wrapped Completable runs at a time.
    fun Completable.synchronize(): Completable = this
        .doOnSubscribe {
            semaphore.acquire()
        }
        .doFinally {
            semaphore.release()
        }
}
