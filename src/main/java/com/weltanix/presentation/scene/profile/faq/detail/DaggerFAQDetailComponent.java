/*
 * Wires the Dagger component for the FAQ detail screen: a builder collects an FAQDetailModule and
 * a parent FlowComponent, and the implementation turns them into a graph that injects
 * FAQDetailFragment. The module's view, remote data source and data repository are memoised per
 * component. Schedulers, logger, Retrofit, activity, analytics, memory data source and Cicerone
 * come from the FlowComponent. Each fragment injection builds a new AnalyticsConductor and a new
 * FAQDetailPresenter, whose GetFAQCategory reuses the cached data repository.
 */
package com.weltanix.presentation.scene.profile.faq.detail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.data.memory.FAQMemoryDataSource;
import com.weltanix.data.remote.FAQRemoteDataSource;
import com.weltanix.data.repository.FAQRepository;
import com.weltanix.data.repository.FAQRepository_Factory;
import com.weltanix.domain.datarepository.FAQDataRepository;
import com.weltanix.domain.usecase.GetFAQCategory;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFAQDetailComponent {
  private DaggerFAQDetailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FAQDetailModule fAQDetailModule;

    private FlowComponent flowComponent;

    private Builder() {}

    public Builder fAQDetailModule(FAQDetailModule fAQDetailModule) {
      this.fAQDetailModule = Preconditions.checkNotNull(fAQDetailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public FAQDetailComponent build() {
      // Both inputs are mandatory; build() throws IllegalStateException naming the missing class
      // if either setter was skipped.
      Preconditions.checkBuilderRequirement(fAQDetailModule, FAQDetailModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new FAQDetailComponentImpl(fAQDetailModule, flowComponent);
    }
  }

  private static final class FAQDetailComponentImpl implements FAQDetailComponent {
    private final FlowComponent flowComponent;

    private final FAQDetailComponentImpl fAQDetailComponentImpl = this;

    private Provider<FAQDetailView> provideFAQDetailListView$app_releaseProvider;

    private Provider<Retrofit> generalRetrofitProvider;

    private Provider<FAQRemoteDataSource> faqRemoteDataSourceProvider;

    private Provider<FAQRepository> fAQRepositoryProvider;

    private Provider<FAQMemoryDataSource> faqMemoryDataSourceProvider;

    private Provider<FAQDataRepository> faqDataRepositoryProvider;

    private FAQDetailComponentImpl(FAQDetailModule fAQDetailModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // initialize must run here, before any inject call, because every factory method below reads
      // the provider fields it assigns.
      initialize(fAQDetailModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // A new recorder is built on every call; a null activity or FirebaseAnalytics from the
      // FlowComponent throws NullPointerException instead of reaching the recorder.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetFAQCategory getFAQCategory() {
      // The arguments are positional: background scheduler first, then main scheduler, then
      // logger. The repository comes from the cached provider, so every GetFAQCategory from this
      // component shares it.
      return new GetFAQCategory(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), faqDataRepositoryProvider.get());
    }

    private FAQDetailPresenter fAQDetailPresenter() {
      return new FAQDetailPresenter(provideFAQDetailListView$app_releaseProvider.get(), getFAQCategory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FAQDetailModule fAQDetailModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck keeps the first value, so the module's view method runs at most once per
      // component and every presenter gets the same view.
      this.provideFAQDetailListView$app_releaseProvider = DoubleCheck.provider(FAQDetailModule_ProvideFAQDetailListView$app_releaseFactory.create(fAQDetailModuleParam));
      this.generalRetrofitProvider = new GeneralRetrofitProvider(flowComponentParam);
      // This must follow the generalRetrofitProvider assignment, because create captures the
      // provider reference at this point; a still-null field would make get() fail later.
      this.faqRemoteDataSourceProvider = DoubleCheck.provider(FAQDetailModule_FaqRemoteDataSourceFactory.create(fAQDetailModuleParam, generalRetrofitProvider));
      this.faqMemoryDataSourceProvider = new FaqMemoryDataSourceProvider(flowComponentParam);
      // This provider does not cache: each get() builds a new FAQRepository. It is read only
      // through the DoubleCheck below, so one repository is built per component.
      Provider<FAQRepository> fAQRepositoryProvider = FAQRepository_Factory.create(faqRemoteDataSourceProvider, faqMemoryDataSourceProvider);
      this.fAQRepositoryProvider = fAQRepositoryProvider;
      this.faqDataRepositoryProvider = DoubleCheck.provider(FAQDetailModule_FaqDataRepositoryFactory.create(fAQDetailModuleParam, fAQRepositoryProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(FAQDetailFragment faqDetailFragment) {
      injectFAQDetailFragment(faqDetailFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * The base-class field is set first, then the presenter and Cicerone. Each call creates a new
     * presenter and analytics conductor, while the view inside the presenter is the shared cached
     * one.
     */
    private FAQDetailFragment injectFAQDetailFragment(FAQDetailFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      FAQDetailFragment_MembersInjector.injectFaqDetailPresenter(instance, fAQDetailPresenter());
      FAQDetailFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Exposes the parent component's Retrofit accessor as a Provider without caching; every get()
     * asks the FlowComponent again and rejects null.
     */
    private static final class GeneralRetrofitProvider implements Provider<Retrofit> {
      private final FlowComponent flowComponent;

      GeneralRetrofitProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public Retrofit get() {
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
        return Preconditions.checkNotNullFromComponent(flowComponent.faqMemoryDataSource());
      }
    }
  }
}
