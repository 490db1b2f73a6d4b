/*
 * Declares FAQ reads: all categories at once, or one category by integer id.
 */
package com.weltanix.domain.datarepository

import com.weltanix.domain.model.FAQCategory

import io.reactivex.Single

interface FAQDataRepository {
    fun getFAQCategories(): Single<List<FAQCategory>>

    fun getFAQCategory(id: Int): Single<FAQCategory>
}
