/*
 * Assembles the object graph for the movie detail screen shown without a session. A Builder
 * collects a MovieDetailNoSessionModule and a parent FlowComponent, and build() returns a private
 * implementation that fills the fields of BaseFragment and MovieDetailNoSessionFragment. The view
 * comes from the module through a memoizing provider, so one view serves the whole component.
 * Analytics, use cases and the presenter are built anew on each inject call from objects the
 * FlowComponent exposes.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetMovie;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMovieDetailNoSessionComponent {
  /**
   * Cannot be instantiated; builder() is the only way in.
   */
  private DaggerMovieDetailNoSessionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MovieDetailNoSessionModule movieDetailNoSessionModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder movieDetailNoSessionModule(
        MovieDetailNoSessionModule movieDetailNoSessionModule) {
      // A null module fails here at the setter instead of later inside build().
      this.movieDetailNoSessionModule = Preconditions.checkNotNull(movieDetailNoSessionModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public MovieDetailNoSessionComponent build() {
      // Throws IllegalStateException if either setter was never called, so both inputs are
      // required before build().
      Preconditions.checkBuilderRequirement(movieDetailNoSessionModule, MovieDetailNoSessionModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new MovieDetailNoSessionComponentImpl(movieDetailNoSessionModule, flowComponent);
    }
  }

  private static final class MovieDetailNoSessionComponentImpl implements MovieDetailNoSessionComponent {
    private final MovieDetailNoSessionComponentImpl movieDetailNoSessionComponentImpl = this;

    /**
     * Assigned in initialize() rather than in the field declaration because it needs the module
     * passed to the constructor.
     */
    private Provider<MovieDetailNoSessionView> provideMovieDetailNoSessionView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private MovieDetailNoSessionComponentImpl(MovieDetailNoSessionModule movieDetailNoSessionModuleParam,
        FlowComponent flowComponentParam) {
      // Kept for the factory methods below, which ask the parent component for schedulers,
      // loggers, repositories and navigation each time they run.
      this.flowComponent = flowComponentParam;
      initialize(movieDetailNoSessionModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // A new recorder is made on each call. checkNotNullFromComponent throws if the parent
      // component returns null for the activity or the analytics instance.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetMovie getMovie() {
      // GetMovie and GetCartProductsQuantity take the same scheduler pair and logger and differ
      // only in the repository they read.
      return new GetMovie(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.movieDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private MovieDetailNoSessionPresenter movieDetailNoSessionPresenter() {
      // Only the view is shared. The two use cases are created fresh for every presenter.
      return new MovieDetailNoSessionPresenter(provideMovieDetailNoSessionView$app_releaseProvider.get(), getMovie(), getCartProductsQuantity());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MovieDetailNoSessionModule movieDetailNoSessionModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck caches the first result, so the module's view method runs at most once for
      // this component, on the first get().
      this.provideMovieDetailNoSessionView$app_releaseProvider = DoubleCheck.provider(MovieDetailNoSessionModule_ProvideMovieDetailNoSessionView$app_releaseFactory.create(movieDetailNoSessionModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(MovieDetailNoSessionFragment movieDetailNoSessionFragment) {
      injectMovieDetailNoSessionFragment(movieDetailNoSessionFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // A plain BaseFragment receives only the analytics conductor.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private MovieDetailNoSessionFragment injectMovieDetailNoSessionFragment(MovieDetailNoSessionFragment instance) {
      // The base-class field is set first, then the presenter, then the Cicerone navigation
      // object. Every call builds a new conductor and presenter, so injecting twice replaces both.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      MovieDetailNoSessionFragment_MembersInjector.injectMovieDetailNoSessionPresenter(instance, movieDetailNoSessionPresenter());
      MovieDetailNoSessionFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
