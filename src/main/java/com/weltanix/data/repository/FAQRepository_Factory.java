package com.weltanix.data.repository;

import com.weltanix.data.memory.FAQMemoryDataSource;
import com.weltanix.data.remote.FAQRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQRepository_Factory implements Factory<FAQRepository> {
  private final Provider<FAQRemoteDataSource> remoteDataSourceProvider;

  private final Provider<FAQMemoryDataSource> memoryDataSourceProvider;

  public FAQRepository_Factory(Provider<FAQRemoteDataSource> remoteDataSourceProvider,
      Provider<FAQMemoryDataSource> memoryDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public FAQRepository get() {
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static FAQRepository_Factory create(Provider<FAQRemoteDataSource> remoteDataSourceProvider,
      Provider<FAQMemoryDataSource> memoryDataSourceProvider) {
    return new FAQRepository_Factory(remoteDataSourceProvider, memoryDataSourceProvider);
  }

  public static FAQRepository newInstance(FAQRemoteDataSource remoteDataSource,
      FAQMemoryDataSource memoryDataSource) {
    return new FAQRepository(remoteDataSource, memoryDataSource);
  }
}
