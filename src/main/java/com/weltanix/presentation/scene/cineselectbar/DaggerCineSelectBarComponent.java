/*
 * Assembles the cine-select-bar object graph from a CineSelectBarModule and a parent
 * FlowComponent, then injects a CineSelectBarFragment. The builder needs both parts before build.
 * The component memoizes only the module's view, through DoubleCheck. The analytics conductor, the
 * use case, the cache data source and the presenter are all built new on each inject. Every value
 * taken from the FlowComponent passes through checkNotNullFromComponent, so a null from the parent
 * fails injection.
 */
package com.weltanix.presentation.scene.cineselectbar;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.data.cache.CineCacheDataSource;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCineSelectBarComponent {
  private DaggerCineSelectBarComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CineSelectBarModule cineSelectBarModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder cineSelectBarModule(CineSelectBarModule cineSelectBarModule) {
      // Passing null fails here at once; a setter that is never called is caught later, in build.
      this.cineSelectBarModule = Preconditions.checkNotNull(cineSelectBarModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public CineSelectBarComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class whose setter was
      // skipped.
      Preconditions.checkBuilderRequirement(cineSelectBarModule, CineSelectBarModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new CineSelectBarComponentImpl(cineSelectBarModule, flowComponent);
    }
  }

  private static final class CineSelectBarComponentImpl implements CineSelectBarComponent {
    private final FlowComponent flowComponent;

    private final CineSelectBarComponentImpl cineSelectBarComponentImpl = this;

    /**
     * Set in initialize during construction, so it is ready before any inject call can read it.
     */
    private Provider<CineSelectBarView> provideCineSelectBarView$app_releaseProvider;

    private CineSelectBarComponentImpl(CineSelectBarModule cineSelectBarModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Must run before inject, because cineSelectBarPresenter reads the provider field that
      // initialize assigns.
      initialize(cineSelectBarModuleParam, flowComponentParam);

    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // The activity and the Firebase analytics instance come from the parent; if either is null,
      // this throws instead of building the recorder.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      // Schedulers, logger and user repository all come from the parent, and a new use case is
      // built for each presenter.
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private CineSelectBarPresenter cineSelectBarPresenter() {
      // Each presenter gets its own new CineCacheDataSource instance. The view, by contrast, is
      // the memoized one shared by every presenter this component builds.
      return new CineSelectBarPresenter(provideCineSelectBarView$app_releaseProvider.get(), getUserSnackbarCine(), new CineCacheDataSource(), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
    }

    private void initialize(final CineSelectBarModule cineSelectBarModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck calls the module on the first get and returns that same view afterwards, so
      // the module method runs at most once per component.
      this.provideCineSelectBarView$app_releaseProvider = DoubleCheck.provider(CineSelectBarModule_ProvideCineSelectBarView$app_releaseFactory.create(cineSelectBarModuleParam));
    }

    @Override
    public void inject(CineSelectBarFragment cineSelectBarFragment) {
      injectCineSelectBarFragment(cineSelectBarFragment);
    }

    private CineSelectBarFragment injectCineSelectBarFragment(CineSelectBarFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      CineSelectBarFragment_MembersInjector.injectCineSelectBarPresenter(instance, cineSelectBarPresenter());
      // The Cicerone is asked from the parent on every injection, not stored by this component.
      CineSelectBarFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
