/*
 * Exposes FAQDetailModule's remote-data-source binding as a Dagger Factory: it fetches a Retrofit
 * from its provider and passes it to the module, which builds the FAQRemoteDataSource.
 */
package com.weltanix.presentation.scene.profile.faq.detail;

import com.weltanix.data.remote.FAQRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FAQDetailModule_FaqRemoteDataSourceFactory implements Factory<FAQRemoteDataSource> {
  private final FAQDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FAQDetailModule_FaqRemoteDataSourceFactory(FAQDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQRemoteDataSource get() {
    return faqRemoteDataSource(module, retrofitProvider.get());
  }

  public static FAQDetailModule_FaqRemoteDataSourceFactory create(FAQDetailModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FAQDetailModule_FaqRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static FAQRemoteDataSource faqRemoteDataSource(FAQDetailModule instance,
      Retrofit retrofit) {
    // A null FAQRemoteDataSource from the module throws NullPointerException here; the Retrofit
    // argument itself reaches the module unchecked.
    return Preconditions.checkNotNullFromProvides(instance.faqRemoteDataSource(retrofit));
  }
}
