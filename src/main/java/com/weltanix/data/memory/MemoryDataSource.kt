/*
 * Keeps a thread-safe map from string keys to objects for subclasses; values come back untyped and
 * callers cast them.
 */
package com.weltanix.data.memory

import java.util.concurrent.ConcurrentHashMap

open class MemoryDataSource {
    private val map = ConcurrentHashMap<String, Any>()

    protected fun put(key: String, value: Any) {
        map[key] = value
    }

    protected fun remove(key: String) {
        map.remove(key)
    }

    protected fun get(key: String): Any? {
        return map[key]
    }

    protected fun clear() {
        map.clear()
    }
}
