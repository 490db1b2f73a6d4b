/*
 * Produces the FAQDataRepository by taking a FAQRepository from its provider and passing it to the
 * module's faqDataRepository method. DaggerFAQCategoryListComponent wraps this factory in
 * DoubleCheck, so the module method runs once per component there.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist;

import com.weltanix.data.repository.FAQRepository;
import com.weltanix.domain.datarepository.FAQDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FAQCategoryListModule_FaqDataRepositoryFactory implements Factory<FAQDataRepository> {
  private final FAQCategoryListModule module;

  private final Provider<FAQRepository> faqRepositoryProvider;

  public FAQCategoryListModule_FaqDataRepositoryFactory(FAQCategoryListModule module,
      Provider<FAQRepository> faqRepositoryProvider) {
    this.module = module;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FAQDataRepository get() {
    // A repository is fetched on each get. With the uncached FAQRepository factory used by the
    // component, that means a new repository every call.
    return faqDataRepository(module, faqRepositoryProvider.get());
  }

  public static FAQCategoryListModule_FaqDataRepositoryFactory create(
      FAQCategoryListModule module, Provider<FAQRepository> faqRepositoryProvider) {
    return new FAQCategoryListModule_FaqDataRepositoryFactory(module, faqRepositoryProvider);
  }

  public static FAQDataRepository faqDataRepository(FAQCategoryListModule instance,
      FAQRepository faqRepository) {
    return Preconditions.checkNotNullFromProvides(instance.faqDataRepository(faqRepository));
  }
}
