/*
 * Builds RegisterManiaCard use cases from six injected providers: two schedulers, a logger, the
 * mania and user repositories, and the card-number validator use case. The constructor and create
 * only store the providers, and nothing is fetched until get. get pulls one value from each
 * provider and hands them by position to newInstance, which calls the RegisterManiaCard
 * constructor. newInstance can also be called directly with ready objects, without any providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.WeltanixManiaDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegisterManiaCard_Factory implements Factory<RegisterManiaCard> {
  /**
   * Supplies the scheduler that becomes the first constructor argument. It has the same Scheduler
   * type as the next field, so only argument position keeps the two apart.
   */
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<WeltanixManiaDataRepository> maniaRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * A use case injected into another use case. Each call to get asks this provider for an
   * instance, just as it does for the repository providers.
   */
  private final Provider<ValidateWeltanixManiaCardNumber>
      validateWeltanixManiaCardNumberProvider;

  public RegisterManiaCard_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<WeltanixManiaDataRepository> maniaRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<ValidateWeltanixManiaCardNumber> validateWeltanixManiaCardNumberProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.maniaRepositoryProvider = maniaRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.validateWeltanixManiaCardNumberProvider = validateWeltanixManiaCardNumberProvider;
  }

  @Override
  public RegisterManiaCard get() {
    return newInstance(
        executorSchedulerProvider.get(),
        postExecutionSchedulerProvider.get(),
        loggerProvider.get(),
        maniaRepositoryProvider.get(),
        userRepositoryProvider.get(),
        validateWeltanixManiaCardNumberProvider.get());
  }

  public static RegisterManiaCard_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<WeltanixManiaDataRepository> maniaRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider,
      Provider<ValidateWeltanixManiaCardNumber> validateWeltanixManiaCardNumberProvider) {
    return new RegisterManiaCard_Factory(
        executorSchedulerProvider,
        postExecutionSchedulerProvider,
        loggerProvider,
        maniaRepositoryProvider,
        userRepositoryProvider,
        validateWeltanixManiaCardNumberProvider);
  }

  public static RegisterManiaCard newInstance(
      Scheduler executorScheduler,
      Scheduler postExecutionScheduler,
      Logger logger,
      WeltanixManiaDataRepository maniaRepository,
      UserDataRepository userRepository,
      ValidateWeltanixManiaCardNumber validateWeltanixManiaCardNumber) {
    return new RegisterManiaCard(
        executorScheduler,
        postExecutionScheduler,
        logger,
        maniaRepository,
        userRepository,
        validateWeltanixManiaCardNumber);
  }
}
