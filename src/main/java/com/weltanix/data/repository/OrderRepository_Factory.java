package com.weltanix.data.repository;

import com.weltanix.data.cache.OrderCacheDataSource;
import com.weltanix.data.cache.PersistentTaskCacheDataSource;
import com.weltanix.data.cache.SessionCodeCacheDataSource;
import com.weltanix.data.memory.CouponsMemoryDataSource;
import com.weltanix.data.memory.SnackbarMemoryDataSource;
import com.weltanix.data.memory.TicketsMemoryDataSource;
import com.weltanix.data.remote.OrderRemoteDataSource;
import com.weltanix.domain.datarepository.ClubPointsDataRepository;
import com.weltanix.domain.model.CartContentType;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderRemoteDataSource> remoteDataSourceProvider;

  private final Provider<SnackbarMemoryDataSource> snackbarMemoryDataSourceProvider;

  private final Provider<ClubPointsDataRepository> clubPointsRepositoryProvider;

  private final Provider<CouponsMemoryDataSource> couponsMemoryDataSourceProvider;

  private final Provider<OrderCacheDataSource> cacheDataSourceProvider;

  private final Provider<SessionTimesRepository> sessionTimesRepositoryProvider;

  private final Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider;

  private final Provider<TicketsMemoryDataSource> ticketsMemoryDataSourceProvider;

  private final Provider<PersistentTaskCacheDataSource> persistentTaskCacheDataSourceProvider;

  private final Provider<PublishSubject<Unit>> partnerCartTicketsDataSubjectProvider;

  private final Provider<PublishSubject<Unit>> cartSnacksQuantityChangeDataSubjectProvider;

  private final Provider<PublishSubject<Unit>> cartTicketsRemovedDataSubjectProvider;

  private final Provider<PublishSubject<Unit>> cartSnacksRemovedDataSubjectProvider;

  private final Provider<PublishSubject<Unit>> indoorSaleCodeChangedDataObservableProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<BehaviorSubject<CartContentType>> cartContentTypeDataSubjectProvider;

  public OrderRepository_Factory(Provider<OrderRemoteDataSource> remoteDataSourceProvider,
      Provider<SnackbarMemoryDataSource> snackbarMemoryDataSourceProvider,
      Provider<ClubPointsDataRepository> clubPointsRepositoryProvider,
      Provider<CouponsMemoryDataSource> couponsMemoryDataSourceProvider,
      Provider<OrderCacheDataSource> cacheDataSourceProvider,
      Provider<SessionTimesRepository> sessionTimesRepositoryProvider,
      Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider,
      Provider<TicketsMemoryDataSource> ticketsMemoryDataSourceProvider,
      Provider<PersistentTaskCacheDataSource> persistentTaskCacheDataSourceProvider,
      Provider<PublishSubject<Unit>> partnerCartTicketsDataSubjectProvider,
      Provider<PublishSubject<Unit>> cartSnacksQuantityChangeDataSubjectProvider,
      Provider<PublishSubject<Unit>> cartTicketsRemovedDataSubjectProvider,
      Provider<PublishSubject<Unit>> cartSnacksRemovedDataSubjectProvider,
      Provider<PublishSubject<Unit>> indoorSaleCodeChangedDataObservableProvider,
      Provider<String> baseUrlProvider,
      Provider<BehaviorSubject<CartContentType>> cartContentTypeDataSubjectProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.snackbarMemoryDataSourceProvider = snackbarMemoryDataSourceProvider;
    this.clubPointsRepositoryProvider = clubPointsRepositoryProvider;
    this.couponsMemoryDataSourceProvider = couponsMemoryDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.sessionTimesRepositoryProvider = sessionTimesRepositoryProvider;
    this.sessionCodeCacheDataSourceProvider = sessionCodeCacheDataSourceProvider;
    this.ticketsMemoryDataSourceProvider = ticketsMemoryDataSourceProvider;
    this.persistentTaskCacheDataSourceProvider = persistentTaskCacheDataSourceProvider;
    this.partnerCartTicketsDataSubjectProvider = partnerCartTicketsDataSubjectProvider;
    this.cartSnacksQuantityChangeDataSubjectProvider = cartSnacksQuantityChangeDataSubjectProvider;
    this.cartTicketsRemovedDataSubjectProvider = cartTicketsRemovedDataSubjectProvider;
    this.cartSnacksRemovedDataSubjectProvider = cartSnacksRemovedDataSubjectProvider;
    this.indoorSaleCodeChangedDataObservableProvider = indoorSaleCodeChangedDataObservableProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.cartContentTypeDataSubjectProvider = cartContentTypeDataSubjectProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance(remoteDataSourceProvider.get(), snackbarMemoryDataSourceProvider.get(), clubPointsRepositoryProvider.get(), couponsMemoryDataSourceProvider.get(), cacheDataSourceProvider.get(), sessionTimesRepositoryProvider.get(), sessionCodeCacheDataSourceProvider.get(), ticketsMemoryDataSourceProvider.get(), persistentTaskCacheDataSourceProvider.get(), partnerCartTicketsDataSubjectProvider.get(), cartSnacksQuantityChangeDataSubjectProvider.get(), cartTicketsRemovedDataSubjectProvider.get(), cartSnacksRemovedDataSubjectProvider.get(), indoorSaleCodeChangedDataObservableProvider.get(), baseUrlProvider.get(), cartContentTypeDataSubjectProvider.get());
  }

  public static OrderRepository_Factory create(
      Provider<OrderRemoteDataSource> remoteDataSourceProvider,
      Provider<SnackbarMemoryDataSource> snackbarMemoryDataSourceProvider,
      Provider<ClubPointsDataRepository> clubPointsRepositoryProvider,
      Provider<CouponsMemoryDataSource> couponsMemoryDataSourceProvider,
      Provider<OrderCacheDataSource> cacheDataSourceProvider,
      Provider<SessionTimesRepository> sessionTimesRepositoryProvider,
      Provider<SessionCodeCacheDataSource> sessionCodeCacheDataSourceProvider,
      Provider<TicketsMemoryDataSource> ticketsMemoryDataSourceProvider,
      Provider<PersistentTaskCacheDataSource> persistentTaskCacheDataSourceProvider,
      Provider<PublishSubject<Unit>> partnerCartTicketsDataSubjectProvider,
      Provider<PublishSubject<Unit>> cartSnacksQuantityChangeDataSubjectProvider,
      Provider<PublishSubject<Unit>> cartTicketsRemovedDataSubjectProvider,
      Provider<PublishSubject<Unit>> cartSnacksRemovedDataSubjectProvider,
      Provider<PublishSubject<Unit>> indoorSaleCodeChangedDataObservableProvider,
      Provider<String> baseUrlProvider,
      Provider<BehaviorSubject<CartContentType>> cartContentTypeDataSubjectProvider) {
    return new OrderRepository_Factory(remoteDataSourceProvider, snackbarMemoryDataSourceProvider, clubPointsRepositoryProvider, couponsMemoryDataSourceProvider, cacheDataSourceProvider, sessionTimesRepositoryProvider, sessionCodeCacheDataSourceProvider, ticketsMemoryDataSourceProvider, persistentTaskCacheDataSourceProvider, partnerCartTicketsDataSubjectProvider, cartSnacksQuantityChangeDataSubjectProvider, cartTicketsRemovedDataSubjectProvider, cartSnacksRemovedDataSubjectProvider, indoorSaleCodeChangedDataObservableProvider, baseUrlProvider, cartContentTypeDataSubjectProvider);
  }

  public static OrderRepository newInstance(OrderRemoteDataSource remoteDataSource,
      SnackbarMemoryDataSource snackbarMemoryDataSource,
      ClubPointsDataRepository clubPointsRepository,
      CouponsMemoryDataSource couponsMemoryDataSource, OrderCacheDataSource cacheDataSource,
      SessionTimesRepository sessionTimesRepository,
      SessionCodeCacheDataSource sessionCodeCacheDataSource,
      TicketsMemoryDataSource ticketsMemoryDataSource,
      PersistentTaskCacheDataSource persistentTaskCacheDataSource,
      PublishSubject<Unit> partnerCartTicketsDataSubject,
      PublishSubject<Unit> cartSnacksQuantityChangeDataSubject,
      PublishSubject<Unit> cartTicketsRemovedDataSubject,
      PublishSubject<Unit> cartSnacksRemovedDataSubject,
      PublishSubject<Unit> indoorSaleCodeChangedDataObservable, String baseUrl,
      BehaviorSubject<CartContentType> cartContentTypeDataSubject) {
    return new OrderRepository(remoteDataSource, snackbarMemoryDataSource, clubPointsRepository, couponsMemoryDataSource, cacheDataSource, sessionTimesRepository, sessionCodeCacheDataSource, ticketsMemoryDataSource, persistentTaskCacheDataSource, partnerCartTicketsDataSubject, cartSnacksQuantityChangeDataSubject, cartTicketsRemovedDataSubject, cartSnacksRemovedDataSubject, indoorSaleCodeChangedDataObservable, baseUrl, cartContentTypeDataSubject);
  }
}
