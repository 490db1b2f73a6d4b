/*
 * Supplies a device UUID: a read that fails creates a random UUID, stores it under a fixed key and
 * emits it once the write completes, and later reads return the stored value.
 */
package com.weltanix.data.cache

import com.weltanix.data.NoSQLDataSource
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.UUID
import javax.inject.Inject

class DeviceCacheDataSource @Inject constructor() : NoSQLDataSource() {

    /**
     * Any read error, not only a missing key, leads to regeneration; the error value itself is
     * ignored.
     */
    fun getDeviceUUID(): Single<String> = RxPaperBook.with()
        .read<String>(Keys.DEVICE_UUID)
        .onErrorResumeNext { recoverDeviceUUID(it) }

    // No stored UUID yet: generate one, persist it and emit it.
    private fun recoverDeviceUUID(error: Throwable): SingleSource<String> = UUID.randomUUID()
        .toString()
        .let { uuid ->
            upsertDeviceUUID(uuid)
                .andThen(Single.just(uuid))
        }

    private fun upsertDeviceUUID(uuid: String): Completable = RxPaperBook.with().write(Keys.DEVICE_UUID, uuid)

    private class Keys {
        companion object {
            const val DEVICE_UUID = "DEVICE_UUID"
        }
    }
}
