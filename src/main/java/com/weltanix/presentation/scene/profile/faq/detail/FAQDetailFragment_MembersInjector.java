/*
 * Injects the fields of a FAQDetailFragment from three providers: the analytics conductor
 * inherited from BaseFragment, the FAQ detail presenter and the Cicerone navigation holder. The
 * static setters write the fields directly, so a component can also call them with values it has
 * already resolved.
 */
package com.weltanix.presentation.scene.profile.faq.detail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FAQDetailFragment_MembersInjector implements MembersInjector<FAQDetailFragment> {
  private final Provider<AnalyticsConductor> analyticsConductorProvider;

  private final Provider<FAQDetailPresenter> faqDetailPresenterProvider;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FAQDetailFragment_MembersInjector(Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<FAQDetailPresenter> faqDetailPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.analyticsConductorProvider = analyticsConductorProvider;
    this.faqDetailPresenterProvider = faqDetailPresenterProvider;
    this.ciceroneProvider = ciceroneProvider;
  }

  public static MembersInjector<FAQDetailFragment> create(
      Provider<AnalyticsConductor> analyticsConductorProvider,
      Provider<FAQDetailPresenter> faqDetailPresenterProvider,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new FAQDetailFragment_MembersInjector(analyticsConductorProvider, faqDetailPresenterProvider, ciceroneProvider);
  }

  @Override
  public void injectMembers(FAQDetailFragment instance) {
    // The BaseFragment field is set through its own injector first, so superclass members are
    // ready before this class's; each call pulls a fresh value from every provider.
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductorProvider.get());
    injectFaqDetailPresenter(instance, faqDetailPresenterProvider.get());
    injectCicerone(instance, ciceroneProvider.get());
  }

  public static void injectFaqDetailPresenter(FAQDetailFragment instance,
      FAQDetailPresenter faqDetailPresenter) {
    // This writes the field directly, so faqDetailPresenter must stay visible within this package.
    instance.faqDetailPresenter = faqDetailPresenter;
  }

  public static void injectCicerone(FAQDetailFragment instance, Cicerone<Router> cicerone) {
    instance.cicerone = cicerone;
  }
}
