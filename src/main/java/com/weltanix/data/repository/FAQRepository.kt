/*
 * Fetches FAQ categories from the remote source, stores the full set in memory and returns only
 * the categories that are not hidden. Single-category lookups read that in-memory copy alone, so
 * they rely on an earlier getFAQCategories call.
 */
package com.weltanix.data.repository

import com.weltanix.data.memory.FAQMemoryDataSource
import com.weltanix.data.mapper.toDomainModel
import com.weltanix.data.mapper.toMemoryModel
import com.weltanix.data.remote.FAQRemoteDataSource
import com.weltanix.domain.datarepository.FAQDataRepository

import javax.inject.Inject

class FAQRepository @Inject constructor(

    private val remoteDataSource: FAQRemoteDataSource,
    private val memoryDataSource: FAQMemoryDataSource

) : FAQDataRepository {

    override fun getFAQCategories() =
        remoteDataSource
            .getFAQCategories()
            .map { FAQCategoriesRM -> FAQCategoriesRM.map { it.toMemoryModel() } }
            .flatMap {
                // Hidden categories are stored too and filtered out only after the upsert, so
                // getFAQCategory can still return a hidden category by id.
                memoryDataSource
                    .upsertFAQCategories(it)
                    .toSingleDefault(it)
            }
            .map { FAQCategoriesMM -> FAQCategoriesMM.filter { !it.isHidden }.map { it.toDomainModel() } }


    override fun getFAQCategory(id: Int) =
        memoryDataSource
            .getFAQCategory(id)
            .map { it.toDomainModel() }
}
