package com.weltanix.common

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.weltanix.data.cache.PersistentTaskCacheDataSource
import com.weltanix.data.remote.GenericRemoteDataSource

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * This class is responsible for synchronizing cached incomplete tasks with the server.
 * Incomplete tasks are saved in the database (cached) and each one is turned into a "completable" request to the API.
 * All requests are merged and run in parallel; when a request succeeds, the task is removed from the cache through
 * {@link PersistentTaskCacheDataSource.deleteIncompleteTask}. If any task fails, the work is retried.
 * @property context - Context of the app
 * @property params - Service worker parameters
 * @property genericRemoteDataSource - GenericRemoteDataSource object
 * @property taskCacheDataSource - PersistentTaskCacheDataSource object
 * @see WorkManager
 */
class SyncWorker(context: Context, params: WorkerParameters) : RxWorker(context, params) {

    @Inject
    lateinit var genericRemoteDataSource: GenericRemoteDataSource

    @Inject
    lateinit var taskCacheDataSource: PersistentTaskCacheDataSource

    /**
     * Injection runs here, before createWork can read the lateinit fields.
     */
    init {
        WeltanixApplication.daggerComponent.inject(this)
    }

    /**
     * Each cached task is deleted only after its own request completes. mergeDelayError lets every
     * request finish, so successful tasks are removed even when another fails. An empty list
     * completes at once as success. Any error, including a failed cache read, turns into retry.
     */
    override fun createWork(): Single<Result> =
        taskCacheDataSource.getIncompleteTaskList()
            .map { it.map { cm -> genericRemoteDataSource.request(
                cm.endPoint, cm.requestJSON, cm.method).andThen(taskCacheDataSource.deleteIncompleteTask(cm.id))
            } }
            .flatMapCompletable { Completable.mergeDelayError(it) } //merge all tasks to run
            .toSingleDefault(Result.success()) //default return
            .onErrorReturnItem(Result.retry()) //for retry
            .subscribeOn(Schedulers.io())
}
