/*
 * Produces the FAQRemoteDataSource by taking a Retrofit from its provider and passing it to the
 * module's faqRemoteDataSource method. The component wraps this factory in DoubleCheck, so
 * Retrofit is fetched only once there.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist;

import com.weltanix.data.remote.FAQRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FAQCategoryListModule_FaqRemoteDataSourceFactory implements Factory<FAQRemoteDataSource> {
  private final FAQCategoryListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FAQCategoryListModule_FaqRemoteDataSourceFactory(FAQCategoryListModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQRemoteDataSource get() {
    return faqRemoteDataSource(module, retrofitProvider.get());
  }

  public static FAQCategoryListModule_FaqRemoteDataSourceFactory create(
      FAQCategoryListModule module, Provider<Retrofit> retrofitProvider) {
    return new FAQCategoryListModule_FaqRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static FAQRemoteDataSource faqRemoteDataSource(FAQCategoryListModule instance,
      Retrofit retrofit) {
    // If the module returns null, it throws here when the source is built instead of failing later
    // inside the repository.
    return Preconditions.checkNotNullFromProvides(instance.faqRemoteDataSource(retrofit));
  }
}
