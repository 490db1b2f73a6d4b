package com.weltanix.common.di;

import com.weltanix.data.remote.CreditCardRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_CreditCardRemoteDataSourceFactory implements Factory<CreditCardRemoteDataSource> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_CreditCardRemoteDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardRemoteDataSource get() {
    return creditCardRemoteDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_CreditCardRemoteDataSourceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_CreditCardRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static CreditCardRemoteDataSource creditCardRemoteDataSource(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.creditCardRemoteDataSource(retrofit));
  }
}
