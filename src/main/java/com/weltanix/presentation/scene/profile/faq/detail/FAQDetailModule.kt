/*
 * Dagger module for the FAQ detail scene: it hands out the fragment passed in as FAQDetailView,
 * binds FAQRepository as the FAQDataRepository, and builds FAQRemoteDataSource from the Retrofit
 * qualified with @GeneralRetrofit. Each binding is @PerScene, so one instance is shared within a
 * FAQDetailComponent.
 */
package com.weltanix.presentation.scene.profile.faq.detail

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
class FAQDetailModule(private val faqDetailView: FAQDetailView, context: Context) {

    @PerScene
    @Provides
    internal fun provideFAQDetailListView(): FAQDetailView = faqDetailView

    @Provides
    @PerScene
    fun faqDataRepository(faqRepository: FAQRepository): FAQDataRepository = faqRepository

    @Provides
    @PerScene
    fun faqRemoteDataSource(@GeneralRetrofit retrofit: Retrofit): FAQRemoteDataSource =
        retrofit.create(FAQRemoteDataSource::class.java)
}
