/*
 * Produces CitySelected use cases from seven dependencies: two schedulers, a logger, the
 * highlight, user and cine repositories, and a PublishSubject of Integer. get() reads all seven
 * providers in that order and hands the values to newInstance, which passes them by position to
 * the CitySelected constructor. The subject carries events rather than data access. Which subject
 * the provider returns therefore decides what other code shares that event stream with each
 * CitySelected.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CineDataRepository;
import com.weltanix.domain.datarepository.HighlightDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class CitySelected_Factory implements Factory<CitySelected> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<HighlightDataRepository> highlightRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<CineDataRepository> cineDataRepositoryProvider;

  /**
   * A PublishSubject delivers an item only to observers subscribed when it is emitted. If this
   * provider returns the same subject on every call, every CitySelected built here shares one
   * stream; a fresh subject per call would isolate each instance.
   */
  private final Provider<PublishSubject<Integer>> cityChangeSubjectProvider;

  /**
   * The three repositories have distinct types, but the two Scheduler parameters do not, so their
   * relative order is what must be kept when editing.
   */
  public CitySelected_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CineDataRepository> cineDataRepositoryProvider,
      Provider<PublishSubject<Integer>> cityChangeSubjectProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.cineDataRepositoryProvider = cineDataRepositoryProvider;
    this.cityChangeSubjectProvider = cityChangeSubjectProvider;
  }

  /**
   * Each call resolves all seven providers again; none of the results is stored in the factory.
   */
  @Override
  public CitySelected get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        highlightRepositoryProvider.get(),
        userDataRepositoryProvider.get(),
        cineDataRepositoryProvider.get(),
        cityChangeSubjectProvider.get());
  }

  public static CitySelected_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<HighlightDataRepository> highlightRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<CineDataRepository> cineDataRepositoryProvider,
      Provider<PublishSubject<Integer>> cityChangeSubjectProvider) {
    return new CitySelected_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        highlightRepositoryProvider,
        userDataRepositoryProvider,
        cineDataRepositoryProvider,
        cityChangeSubjectProvider);
  }

  /**
   * Lets a caller pass a subject it already subscribes to, so it observes the same PublishSubject
   * the new CitySelected is given.
   */
  public static CitySelected newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      HighlightDataRepository highlightRepository,
      UserDataRepository userDataRepository,
      CineDataRepository cineDataRepository,
      PublishSubject<Integer> cityChangeSubject) {
    return new CitySelected(
        executorScheduler,
        postExecutionScheduler,
        logger,
        highlightRepository,
        userDataRepository,
        cineDataRepository,
        cityChangeSubject);
  }
}
