/*
 * Supplies GetManiaCards instances to the injection graph from five stored providers: two
 * schedulers, a logger and two repositories. get() reads each provider once and passes the results
 * to newInstance, which calls the use case constructor with them in the same order. The create
 * method adds nothing beyond calling the public constructor.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.WeltanixManiaDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetManiaCards_Factory implements Factory<GetManiaCards> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The mania and user repositories have distinct types, so mixing those two up fails to compile,
   * unlike the two scheduler providers.
   */
  private final Provider<WeltanixManiaDataRepository> weltanixManiaRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  public GetManiaCards_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<WeltanixManiaDataRepository> weltanixManiaRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.weltanixManiaRepositoryProvider = weltanixManiaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetManiaCards get() {
    // Provider calls run left to right, executor scheduler first and user repository last; a
    // provider that throws stops construction before the later ones are read.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), weltanixManiaRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetManiaCards_Factory create(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider, Provider<Logger> loggerProvider,
      Provider<WeltanixManiaDataRepository> weltanixManiaRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new GetManiaCards_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, weltanixManiaRepositoryProvider, userRepositoryProvider);
  }

  public static GetManiaCards newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger,
      WeltanixManiaDataRepository weltanixManiaRepository, UserDataRepository userRepository) {
    // Argument order here must match the use case constructor exactly, since both scheduler
    // parameters share one type.
    return new GetManiaCards(executorScheduler, postExecutionScheduler, logger, weltanixManiaRepository, userRepository);
  }
}
