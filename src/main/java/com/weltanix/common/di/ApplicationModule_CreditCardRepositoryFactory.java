package com.weltanix.common.di;

import com.weltanix.data.repository.CreditCardRepository;
import com.weltanix.domain.datarepository.CreditCardDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_CreditCardRepositoryFactory implements Factory<CreditCardDataRepository> {
  private final ApplicationModule module;

  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  public ApplicationModule_CreditCardRepositoryFactory(ApplicationModule module,
      Provider<CreditCardRepository> creditCardRepositoryProvider) {
    this.module = module;
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
  }

  @Override
  public CreditCardDataRepository get() {
    return creditCardRepository(module, creditCardRepositoryProvider.get());
  }

  public static ApplicationModule_CreditCardRepositoryFactory create(ApplicationModule module,
      Provider<CreditCardRepository> creditCardRepositoryProvider) {
    return new ApplicationModule_CreditCardRepositoryFactory(module, creditCardRepositoryProvider);
  }

  public static CreditCardDataRepository creditCardRepository(ApplicationModule instance,
      CreditCardRepository creditCardRepository) {
    return Preconditions.checkNotNullFromProvides(instance.creditCardRepository(creditCardRepository));
  }
}
