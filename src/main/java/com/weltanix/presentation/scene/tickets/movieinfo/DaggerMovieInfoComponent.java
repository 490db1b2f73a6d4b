/*
 * Assembles the movie-info screen's objects from a MovieInfoModule and a parent FlowComponent,
 * then writes them into fragment fields. A caller goes through builder(), supplies both
 * dependencies and calls build(). The resulting component keeps the parent for its whole lifetime
 * and wraps the module's view binding in a DoubleCheck, so one view is shared. The analytics
 * conductor, the session-time use case and the presenter are instead built anew on every inject
 * call, from schedulers, logger, repositories, activity and Firebase analytics taken from the
 * parent.
 */
package com.weltanix.presentation.scene.tickets.movieinfo;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetSessionTime;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMovieInfoComponent {
  private DaggerMovieInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MovieInfoModule movieInfoModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, so a null argument
     * fails here rather than later in build().
     */
    public Builder movieInfoModule(MovieInfoModule movieInfoModule) {
      this.movieInfoModule = Preconditions.checkNotNull(movieInfoModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Each build() makes a
     * separate component with its own cached view.
     */
    public MovieInfoComponent build() {
      Preconditions.checkBuilderRequirement(movieInfoModule, MovieInfoModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new MovieInfoComponentImpl(movieInfoModule, flowComponent);
    }
  }

  private static final class MovieInfoComponentImpl implements MovieInfoComponent {
    private final FlowComponent flowComponent;

    private final MovieInfoComponentImpl movieInfoComponentImpl = this;

    /**
     * Assigned once in initialize(). The DoubleCheck makes the first get() call the module, and
     * every later get() on this component returns that same view.
     */
    private Provider<MovieInfoView> provideMovieInfoView$app_releaseProvider;

    private MovieInfoComponentImpl(MovieInfoModule movieInfoModule,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(movieInfoModule, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent turns a null from the parent into a NullPointerException here
      // instead of passing it on to the recorder.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetSessionTime getSessionTime() {
      return new GetSessionTime(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private MovieInfoPresenter movieInfoPresenter() {
      // The view is created lazily: the module method first runs when the first presenter is
      // built.
      return new MovieInfoPresenter(provideMovieInfoView$app_releaseProvider.get(), getSessionTime());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MovieInfoModule movieInfoModuleParam,
        final FlowComponent flowComponentParam) {
      this.provideMovieInfoView$app_releaseProvider = DoubleCheck.provider(MovieInfoModule_ProvideMovieInfoView$app_releaseFactory.create(movieInfoModuleParam));
    }

    /**
     * Java picks this overload by the argument's declared type, so a MovieInfoFragment held as a
     * BaseFragment gets only the analytics conductor, not the cicerone or presenter.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(MovieInfoFragment movieInfoFragment) {
      injectMovieInfoFragment(movieInfoFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Sets the base-class field first, then the cicerone, then a new presenter. Every call yields
     * a new conductor and presenter but reuses the cached view.
     */
    private MovieInfoFragment injectMovieInfoFragment(MovieInfoFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      MovieInfoFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      MovieInfoFragment_MembersInjector.injectMovieInfoPresenter(instance, movieInfoPresenter());
      return instance;
    }
  }
}
