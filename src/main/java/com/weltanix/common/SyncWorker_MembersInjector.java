/*
 * Fills the two injectable fields of a SyncWorker that already exists, for Dagger's members
 * injection. injectMembers resolves a PersistentTaskCacheDataSource and a GenericRemoteDataSource
 * from the stored providers and writes them through the static setters, which assign the worker's
 * fields directly. Those fields hold no data source until injectMembers has run, so worker code
 * that reads them has to run after injection.
 */
package com.weltanix.common;

import com.weltanix.data.cache.PersistentTaskCacheDataSource;
import com.weltanix.data.remote.GenericRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncWorker_MembersInjector implements MembersInjector<SyncWorker> {
  private final Provider<PersistentTaskCacheDataSource> taskCacheDataSourceProvider;

  private final Provider<GenericRemoteDataSource> genericRemoteDataSourceProvider;

  public SyncWorker_MembersInjector(Provider<PersistentTaskCacheDataSource> taskCacheDataSourceProvider,
      Provider<GenericRemoteDataSource> genericRemoteDataSourceProvider) {
    this.taskCacheDataSourceProvider = taskCacheDataSourceProvider;
    this.genericRemoteDataSourceProvider = genericRemoteDataSourceProvider;
  }

  public static MembersInjector<SyncWorker> create(
      Provider<PersistentTaskCacheDataSource> taskCacheDataSourceProvider,
      Provider<GenericRemoteDataSource> genericRemoteDataSourceProvider) {
    return new SyncWorker_MembersInjector(taskCacheDataSourceProvider, genericRemoteDataSourceProvider);
  }

  @Override
  public void injectMembers(SyncWorker instance) {
    // Each call takes new values from the providers; the cache source is written before the remote
    // source, though neither setter depends on the other.
    injectTaskCacheDataSource(instance, taskCacheDataSourceProvider.get());
    injectGenericRemoteDataSource(instance, genericRemoteDataSourceProvider.get());
  }

  public static void injectTaskCacheDataSource(SyncWorker instance,
      PersistentTaskCacheDataSource taskCacheDataSource) {
    instance.taskCacheDataSource = taskCacheDataSource;
  }

  public static void injectGenericRemoteDataSource(SyncWorker instance,
      GenericRemoteDataSource genericRemoteDataSource) {
    instance.genericRemoteDataSource = genericRemoteDataSource;
  }
}
