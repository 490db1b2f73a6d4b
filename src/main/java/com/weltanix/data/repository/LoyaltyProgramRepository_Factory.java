package com.weltanix.data.repository;

import com.weltanix.data.memory.LoyaltyProgramMemoryDataSource;
import com.weltanix.data.remote.LoyaltyProgramRemoteDataSource;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

public final class LoyaltyProgramRepository_Factory implements Factory<LoyaltyProgramRepository> {
  private final Provider<LoyaltyProgramRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LoyaltyProgramMemoryDataSource> memoryDataSourceProvider;

  private final Provider<PublishSubject<Unit>> myWeltanixAvailabilityChangedProvider;

  public LoyaltyProgramRepository_Factory(
      Provider<LoyaltyProgramRemoteDataSource> remoteDataSourceProvider,
      Provider<LoyaltyProgramMemoryDataSource> memoryDataSourceProvider,
      Provider<PublishSubject<Unit>> myWeltanixAvailabilityChangedProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.myWeltanixAvailabilityChangedProvider = myWeltanixAvailabilityChangedProvider;
  }

  @Override
  public LoyaltyProgramRepository get() {
    return newInstance(remoteDataSourceProvider.get(), memoryDataSourceProvider.get(), myWeltanixAvailabilityChangedProvider.get());
  }

  public static LoyaltyProgramRepository_Factory create(
      Provider<LoyaltyProgramRemoteDataSource> remoteDataSourceProvider,
      Provider<LoyaltyProgramMemoryDataSource> memoryDataSourceProvider,
      Provider<PublishSubject<Unit>> myWeltanixAvailabilityChangedProvider) {
    return new LoyaltyProgramRepository_Factory(remoteDataSourceProvider, memoryDataSourceProvider, myWeltanixAvailabilityChangedProvider);
  }

  public static LoyaltyProgramRepository newInstance(
      LoyaltyProgramRemoteDataSource remoteDataSource,
      LoyaltyProgramMemoryDataSource memoryDataSource,
      PublishSubject<Unit> myWeltanixAvailabilityChanged) {
    return new LoyaltyProgramRepository(remoteDataSource, memoryDataSource, myWeltanixAvailabilityChanged);
  }
}
