package com.weltanix.data.repository;

import com.weltanix.data.cache.SessionCodeCacheDataSource;
import com.weltanix.data.memory.SessionTimesMemoryDataSource;
import com.weltanix.data.memory.TicketsMemoryDataSource;
import com.weltanix.data.remote.TicketsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsRepository_Factory implements Factory<TicketsRepository> {
  private final Provider<TicketsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider;

  private final Provider<TicketsMemoryDataSource> ticketsMemoryDataSourceProvider;

  private final Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider;

  public TicketsRepository_Factory(Provider<TicketsRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider,
      Provider<TicketsMemoryDataSource> ticketsMemoryDataSourceProvider,
      Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.sessionTimesMemoryDataSourceProvider = sessionTimesMemoryDataSourceProvider;
    this.ticketsMemoryDataSourceProvider = ticketsMemoryDataSourceProvider;
    this.sessionCodeCacheDataSourceProvider = sessionCodeCacheDataSourceProvider;
  }

  @Override
  public TicketsRepository get() {
    return newInstance(remoteDataSourceProvider.get(), sessionTimesMemoryDataSourceProvider.get(), ticketsMemoryDataSourceProvider.get(), sessionCodeCacheDataSourceProvider.get());
  }

  public static TicketsRepository_Factory create(
      Provider<TicketsRemoteDataSource> remoteDataSourceProvider,
      Provider<SessionTimesMemoryDataSource> sessionTimesMemoryDataSourceProvider,
      Provider<TicketsMemoryDataSource> ticketsMemoryDataSourceProvider,
      Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider) {
    return new TicketsRepository_Factory(remoteDataSourceProvider, sessionTimesMemoryDataSourceProvider, ticketsMemoryDataSourceProvider, sessionCodeCacheDataSourceProvider);
  }

  public static TicketsRepository newInstance(TicketsRemoteDataSource remoteDataSource,
      SessionTimesMemoryDataSource sessionTimesMemoryDataSource,
      TicketsMemoryDataSource ticketsMemoryDataSource,
      SessionCodeCacheDataSource sessionCodeCacheDataSource) {
    return new TicketsRepository(remoteDataSource, sessionTimesMemoryDataSource, ticketsMemoryDataSource, sessionCodeCacheDataSource);
  }
}
