/*
 * Keeps the FAQ category list under one fixed key through MemoryDataSource's put and get, wrapped
 * in Rx types that run on subscription. Unlike the other memory sources, it sets no expiry timer.
 */
package com.weltanix.data.memory

import com.weltanix.data.memory.model.FAQCategoryMM
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FAQMemoryDataSource @Inject constructor() : MemoryDataSource() {

    fun upsertFAQCategories(faqCategories: List<FAQCategoryMM>): Completable {
        return Completable.fromAction {
            put(Keys.FAQ_CATEGORIES, faqCategories)
        }
    }

    fun getFAQCategories(): Single<List<FAQCategoryMM>> {
        return Single.create { emitter ->
            emitter.onSuccess(get(Keys.FAQ_CATEGORIES) as List<FAQCategoryMM>)
        }
    }

    fun getFAQCategory(id: Int): Single<FAQCategoryMM?> {
        // Matches the first category with the given id.
        return getFAQCategories().map { faqCategories ->
            faqCategories.find { it.id == id }
        }
    }

    private class Keys {
        companion object {
            const val FAQ_CATEGORIES = "FAQ_CATEGORIES"
        }
    }

}
