/*
 * Creates ValidateWeltanixManiaCardNumber use cases for Dagger injection from five providers: two
 * RxJava schedulers, the user data repository, the WeltanixMania data repository and a logger. get
 * resolves every provider and forwards the values to newInstance, which constructs the use case,
 * so each call yields a new instance. create and newInstance are the static entry points for the
 * factory and the use case.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.WeltanixManiaDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ValidateWeltanixManiaCardNumber_Factory implements Factory<ValidateWeltanixManiaCardNumber> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  /**
   * Unlike the other factories here, the logger comes last, with the repositories between the
   * schedulers and the logger. The parameter order in create, the constructor and newInstance
   * follows this field order.
   */
  private final Provider<UserDataRepository> userRepositoryProvider;

  private final Provider<WeltanixManiaDataRepository> maniaRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public ValidateWeltanixManiaCardNumber_Factory(Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<WeltanixManiaDataRepository> maniaRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.maniaRepositoryProvider = maniaRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValidateWeltanixManiaCardNumber get() {
    // Arguments follow the constructor's order. The two repositories have distinct types, but the
    // two schedulers do not, so only the schedulers' order goes unchecked by the compiler.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), userRepositoryProvider.get(), maniaRepositoryProvider.get(), loggerProvider.get());
  }

  public static ValidateWeltanixManiaCardNumber_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<WeltanixManiaDataRepository> maniaRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ValidateWeltanixManiaCardNumber_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, userRepositoryProvider, maniaRepositoryProvider, loggerProvider);
  }

  public static ValidateWeltanixManiaCardNumber newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, UserDataRepository userRepository,
      WeltanixManiaDataRepository maniaRepository, Logger logger) {
    return new ValidateWeltanixManiaCardNumber(executorScheduler, postExecutionScheduler, userRepository, maniaRepository, logger);
  }
}
