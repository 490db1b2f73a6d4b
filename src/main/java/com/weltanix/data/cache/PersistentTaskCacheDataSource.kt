/*
 * Keeps a list of incomplete tasks under one key and edits it by read-modify-write: the whole list
 * is read (a failed read counts as empty), changed in a copy and written back in full. Every
 * mutating public call wraps both its read and its write in synchronize, so mutations on the same
 * instance run one at a time and one edit cannot overwrite another; the subscribing thread waits
 * on the semaphore. Plain reads are not serialized.
 */
package com.weltanix.data.cache

import com.weltanix.data.NoSQLDataSource
import com.weltanix.data.cache.model.IncompleteTaskCM
import com.pacoworks.rxpaper2.RxPaperBook
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PersistentTaskCacheDataSource @Inject constructor() : NoSQLDataSource() {

    fun getIncompleteTaskList(): Single<List<IncompleteTaskCM>> =
        RxPaperBook.with()
            .read<List<IncompleteTaskCM>>(Keys.INCOMPLETE_TASKS)
            .onErrorReturn { emptyList() }

    fun deleteIncompleteTask(taskId: String): Completable = getIncompleteTaskList()
        .map { it.toMutableList() }
        .flatMapCompletable {
            removeIncompleteTask(taskId, it)
        }
        .synchronize()

    private fun removeIncompleteTask(
        taskId: String,
        incompleteTasks: MutableList<IncompleteTaskCM>
    ): Completable = incompleteTasks.find { it.id == taskId }
        ?.also { incompleteTasks.remove(it) }
        .let {
            upsertIncompleteTasks(incompleteTasks)
        }

    fun deleteIncompleteTaskWithBodyContaining(text: String): Completable = getIncompleteTaskList()
        .map { it.toMutableList() }
        .flatMapCompletable {
            removeIncompleteTaskWithBodyContaining(text, it)
        }
        .synchronize()

    private fun removeIncompleteTaskWithBodyContaining(
        text: String,
        incompleteTasks: MutableList<IncompleteTaskCM>
    ): Completable = incompleteTasks.find {
        // Case-insensitive substring match on the stored request JSON; only the first matching
        // task is removed.
        it.requestJSON.contains(text, true)
    }
        ?.also { incompleteTasks.remove(it) }
        .let { upsertIncompleteTasks(incompleteTasks) }

    private fun upsertIncompleteTasks(incompleteTasks: List<IncompleteTaskCM>): Completable = RxPaperBook
        .with()
        .write(Keys.INCOMPLETE_TASKS, incompleteTasks)

    fun insertIncompleteTask(incompleteTaskCM: IncompleteTaskCM): Completable = getIncompleteTaskList()
        .onErrorReturnItem(emptyList<IncompleteTaskCM>())
        .flatMapCompletable {
            appendIncompleteTask(incompleteTaskCM, it)
        }
        .synchronize()

    private fun appendIncompleteTask(
        incompleteTaskCM: IncompleteTaskCM,
        incompleteTasks: List<IncompleteTaskCM>
    ): Completable {
        // Drops leading tasks that share the new task's id, then appends the new task at the end.
        // Example: ids [A, B, C] plus A gives [B, C, A]; plus D gives [A, B, C, D].
        val newIncompleteTasks = incompleteTasks.mapFirst {
            it.id != incompleteTaskCM.id
        }

        return upsertIncompleteTasks(newIncompleteTasks + incompleteTaskCM)
    }

    // Skips elements until the first one matching the predicate, then keeps it and everything after it.
    private fun <T> List<T>.mapFirst(predicate: (T) -> Boolean): List<T> {
        if (this.isEmpty()) return emptyList()

        val list = mutableListOf<T>()
        // Once set, the predicate is no longer checked for later elements; if no element ever
        // matches, the result is empty.
        var isMapped = false

        forEach {
            if (isMapped) {
                list += it
            } else if (predicate(it)) {
                list += it
                isMapped = true
            }
        }

        return list
    }

    private class Keys {
        companion object {
            const val INCOMPLETE_TASKS = "INCOMPLETE_TASKS"
        }
    }
}
