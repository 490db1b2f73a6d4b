/*
 * Exposes FAQDetailModule's data-repository binding as a Dagger Factory that resolves an
 * FAQRepository from its provider and hands it to the module, which returns the FAQDataRepository.
 */
package com.weltanix.presentation.scene.profile.faq.detail;

import com.weltanix.data.repository.FAQRepository;
import com.weltanix.domain.datarepository.FAQDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FAQDetailModule_FaqDataRepositoryFactory implements Factory<FAQDataRepository> {
  private final FAQDetailModule module;

  private final Provider<FAQRepository> faqRepositoryProvider;

  public FAQDetailModule_FaqDataRepositoryFactory(FAQDetailModule module,
      Provider<FAQRepository> faqRepositoryProvider) {
    this.module = module;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FAQDataRepository get() {
    // Nothing is cached here: each get() asks the repository provider and the module again. The
    // detail component wraps this factory in DoubleCheck to keep one instance.
    return faqDataRepository(module, faqRepositoryProvider.get());
  }

  public static FAQDetailModule_FaqDataRepositoryFactory create(FAQDetailModule module,
      Provider<FAQRepository> faqRepositoryProvider) {
    return new FAQDetailModule_FaqDataRepositoryFactory(module, faqRepositoryProvider);
  }

  public static FAQDataRepository faqDataRepository(FAQDetailModule instance,
      FAQRepository faqRepository) {
    return Preconditions.checkNotNullFromProvides(instance.faqDataRepository(faqRepository));
  }
}
