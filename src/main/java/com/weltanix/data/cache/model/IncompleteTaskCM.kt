/*
 * Holds one request's endpoint, JSON body, headers and request method.
 */
package com.weltanix.data.cache.model

import com.weltanix.data.remote.GenericRemoteDataSource
import java.util.UUID

class IncompleteTaskCM(
    val endPoint: String,
    val requestJSON: String,
    val headers: Map<String, String>,
    val method: GenericRemoteDataSource.RequestType,
    val id: String = UUID.randomUUID().toString()
)
