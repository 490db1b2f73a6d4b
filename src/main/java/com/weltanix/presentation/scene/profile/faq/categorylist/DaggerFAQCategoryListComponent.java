/*
 * Assembles the FAQ category list screen on top of a FlowComponent, using the same
 * Builder-then-Impl shape as the credit-cards component but with a longer data chain. initialize
 * takes Retrofit from the parent and feeds it to a cached FAQRemoteDataSource. It pairs that
 * source with the parent's FAQMemoryDataSource in an uncached FAQRepository factory and exposes
 * the result through a cached FAQDataRepository. Each fragment injection then builds a new
 * GetFAQCategories and presenter, which share the component's single view and single data
 * repository.
 */
package com.weltanix.presentation.scene.profile.faq.categorylist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.data.memory.FAQMemoryDataSource;
import com.weltanix.data.remote.FAQRemoteDataSource;
import com.weltanix.data.repository.FAQRepository;
import com.weltanix.data.repository.FAQRepository_Factory;
import com.weltanix.domain.datarepository.FAQDataRepository;
import com.weltanix.domain.usecase.GetFAQCategories;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFAQCategoryListComponent {
  private DaggerFAQCategoryListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private FAQCategoryListModule fAQCategoryListModule;

    private Builder() {
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public Builder fAQCategoryListModule(FAQCategoryListModule fAQCategoryListModule) {
      this.fAQCategoryListModule = Preconditions.checkNotNull(fAQCategoryListModule);
      return this;
    }

    public FAQCategoryListComponent build() {
      // build throws if the module or the flow component was never supplied, and the module is
      // checked first.
      Preconditions.checkBuilderRequirement(fAQCategoryListModule, FAQCategoryListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new FAQCategoryListComponentImpl(flowComponent, fAQCategoryListModule);
    }
  }

  private static final class FAQCategoryListComponentImpl implements FAQCategoryListComponent {
    private final FAQCategoryListComponentImpl fAQCategoryListComponentImpl = this;

    private Provider<FAQCategoryListView> provideFAQListView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private Provider<Retrofit> generalRetrofitProvider;

    private Provider<FAQRemoteDataSource> faqRemoteDataSourceProvider;

    private Provider<FAQMemoryDataSource> faqMemoryDataSourceProvider;

    private Provider<FAQRepository> fAQRepositoryProvider;

    private Provider<FAQDataRepository> faqDataRepositoryProvider;

    private FAQCategoryListComponentImpl(FlowComponent flowComponentParam,
        FAQCategoryListModule fAQCategoryListModuleParam) {
      this.flowComponent = flowComponentParam;

      initialize(flowComponentParam, fAQCategoryListModuleParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetFAQCategories getFAQCategories() {
      // Unlike the credit-card use cases, this one gets its repository from a cached provider
      // inside this component rather than from the parent.
      return new GetFAQCategories(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), faqDataRepositoryProvider.get());
    }

    private FAQCategoryListPresenter fAQCategoryListPresenter() {
      // This runs per fragment injection, so the presenter and use case are new each time while
      // the view and data repository are shared.
      return new FAQCategoryListPresenter(provideFAQListView$app_releaseProvider.get(), getFAQCategories());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FlowComponent flowComponentParam,
        final FAQCategoryListModule fAQCategoryListModuleParam) {
      this.provideFAQListView$app_releaseProvider = DoubleCheck.provider(FAQCategoryListModule_ProvideFAQListView$app_releaseFactory.create(fAQCategoryListModuleParam));
      // These adapters read from the parent on every get, so the parent is not touched until the
      // remote source or the repository is first built.
      this.generalRetrofitProvider = new GeneralRetrofitProvider(flowComponentParam);
      // DoubleCheck keeps the first result, so for this data source Retrofit is read from the
      // parent at most once per component.
      this.faqRemoteDataSourceProvider = DoubleCheck.provider(FAQCategoryListModule_FaqRemoteDataSourceFactory.create(fAQCategoryListModuleParam, generalRetrofitProvider));
      this.faqMemoryDataSourceProvider = new FaqMemoryDataSourceProvider(flowComponentParam);
      // This factory is not cached, so each get builds a new FAQRepository. The provider on the
      // next line is cached, though, so after one successful call this factory is not asked again.
      this.fAQRepositoryProvider = FAQRepository_Factory.create(faqRemoteDataSourceProvider, faqMemoryDataSourceProvider);
      // Order matters because each line passes in providers created on earlier lines. Moving a
      // line up would store a null provider that fails on its first get.
      this.faqDataRepositoryProvider = DoubleCheck.provider(FAQCategoryListModule_FaqDataRepositoryFactory.create(fAQCategoryListModuleParam, fAQRepositoryProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // The overload is chosen by static type, so a FAQCategoryListFragment typed as BaseFragment
      // gets only the analytics conductor.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(FAQCategoryListFragment faqCategoryListFragment) {
      injectFAQCategoryListFragment(faqCategoryListFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private FAQCategoryListFragment injectFAQCategoryListFragment(FAQCategoryListFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      FAQCategoryListFragment_MembersInjector.injectFaqCategoryListPresenter(instance, fAQCategoryListPresenter());
      FAQCategoryListFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    private static final class GeneralRetrofitProvider implements Provider<Retrofit> {
      private final FlowComponent flowComponent;

      GeneralRetrofitProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public Retrofit get() {
        // A null from the parent fails here on first use, not when the component is constructed.
        return Preconditions.checkNotNullFromComponent(flowComponent.generalRetrofit());
      }
    }

    private static final class FaqMemoryDataSourceProvider implements Provider<FAQMemoryDataSource> {
      private final FlowComponent flowComponent;

      FaqMemoryDataSourceProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public FAQMemoryDataSource get() {
        // Nothing wraps this adapter in DoubleCheck, so the parent is asked again each time the
        // FAQRepository factory builds a repository.
        return Preconditions.checkNotNullFromComponent(flowComponent.faqMemoryDataSource());
      }
    }
  }
}
