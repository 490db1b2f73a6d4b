package com.weltanix.data.repository

import com.weltanix.data.cache.RegionCacheDataSource
import com.weltanix.data.remote.RegionRemoteDataSource
import com.weltanix.domain.datarepository.RegionDataRepository
import javax.inject.Inject

/**
 * Region repository over its remote and cache sources. RegionDataRepository declares no members,
 * so this class only carries the two sources.
 */
class RegionRepository @Inject constructor(
    private val remoteDataSource: RegionRemoteDataSource,
    private val cacheDataSource: RegionCacheDataSource
) : RegionDataRepository
