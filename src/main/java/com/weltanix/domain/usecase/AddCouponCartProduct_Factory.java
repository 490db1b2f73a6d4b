/*
 * Builds AddCouponCartProduct objects through dagger's Factory interface from six providers: two
 * Scheduler providers, a Logger provider, and order, coupons and user repository providers. The
 * constructor and create only keep the providers. get resolves all six and forwards them to
 * newInstance, which performs the actual constructor call. newInstance is public and static, so
 * code that already has the dependencies can build the use case without any providers.
 */
package com.weltanix.domain.usecase;

import com.weltanix.domain.datarepository.CouponsDataRepository;
import com.weltanix.domain.datarepository.OrderDataRepository;
import com.weltanix.domain.datarepository.UserDataRepository;
import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddCouponCartProduct_Factory implements Factory<AddCouponCartProduct> {
  private final Provider<Scheduler> executorSchedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OrderDataRepository> orderRepositoryProvider;

  private final Provider<CouponsDataRepository> couponsRepositoryProvider;

  private final Provider<UserDataRepository> userRepositoryProvider;

  /**
   * The providers are stored without being called, so a null provider is not detected here and
   * only surfaces as a NullPointerException once get runs.
   */
  public AddCouponCartProduct_Factory(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<CouponsDataRepository> couponsRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    this.executorSchedulerProvider = executorSchedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddCouponCartProduct get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order; if
    // one throws, the later providers are not reached and no use case is built.
    return newInstance(executorSchedulerProvider.get(), postExecutionSchedulerProvider.get(), loggerProvider.get(), orderRepositoryProvider.get(), couponsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AddCouponCartProduct_Factory create(
      Provider<Scheduler> executorSchedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider,
      Provider<Logger> loggerProvider,
      Provider<OrderDataRepository> orderRepositoryProvider,
      Provider<CouponsDataRepository> couponsRepositoryProvider,
      Provider<UserDataRepository> userRepositoryProvider) {
    return new AddCouponCartProduct_Factory(executorSchedulerProvider, postExecutionSchedulerProvider, loggerProvider, orderRepositoryProvider, couponsRepositoryProvider, userRepositoryProvider);
  }

  public static AddCouponCartProduct newInstance(Scheduler executorScheduler,
      Scheduler postExecutionScheduler, Logger logger, OrderDataRepository orderRepository,
      CouponsDataRepository couponsRepository, UserDataRepository userRepository) {
    // The arguments must follow the use case constructor's order; the three repositories have
    // distinct types, but the two schedulers do not, so their order is checked only by position.
    return new AddCouponCartProduct(executorScheduler, postExecutionScheduler, logger, orderRepository, couponsRepository, userRepository);
  }
}
