package com.weltanix.data.repository;

import com.weltanix.data.remote.NotificationsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationsRemoteDataSource> remoteDataSourceProvider;

  public NotificationsRepository_Factory(
      Provider<NotificationsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NotificationsRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<NotificationsRemoteDataSource> remoteDataSourceProvider) {
    return new NotificationsRepository_Factory(remoteDataSourceProvider);
  }

  public static NotificationsRepository newInstance(
      NotificationsRemoteDataSource remoteDataSource) {
    return new NotificationsRepository(remoteDataSource);
  }
}
