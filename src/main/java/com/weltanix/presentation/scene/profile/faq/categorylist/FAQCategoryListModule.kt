/*
 * Provides the bindings for the FAQ category list scene. These are the fragment as the view, a
 * Retrofit client for the FAQ API, and FAQRepository bound to its domain interface.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist

import android.content.Context

import com.weltanix.common.di.GeneralRetrofit
import com.weltanix.common.di.PerScene
import com.weltanix.data.remote.FAQRemoteDataSource
import com.weltanix.data.repository.FAQRepository
import com.weltanix.domain.datarepository.FAQDataRepository

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class FAQCategoryListModule(
    private val faqCategoryListView: FAQCategoryListView,
    context: Context
) {

    @PerScene
    @Provides
    internal fun provideFAQListView(): FAQCategoryListView {
        // Returns the instance given to the constructor, which is the fragment itself.
        return faqCategoryListView
    }

    @PerScene
    @Provides
    fun faqRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): FAQRemoteDataSource {
        // Retrofit builds the FAQRemoteDataSource interface from its annotations, using the client
        // tagged @GeneralRetrofit.
        return retrofit.create(FAQRemoteDataSource::class.java)
    }

    @PerScene
    @Provides
    fun faqDataRepository(faqRepository: FAQRepository): FAQDataRepository {
        // Lets code that asks for FAQDataRepository receive the injected FAQRepository.
        return faqRepository
    }
}
