/*
 * Declares an empty interface with no calls.
 */
package com.weltanix.data.remote

interface RegionRemoteDataSource
