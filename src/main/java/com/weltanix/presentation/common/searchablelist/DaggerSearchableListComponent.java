/*
 * Assembles the dependencies for the searchable-list screen from a SearchableListModule and a
 * parent FlowComponent. Callers go through builder(), supply both parts, and build() returns a
 * SearchableListComponentImpl. That implementation caches the list view in one scoped provider,
 * builds the analytics, prime-session and presenter objects anew on each request from values the
 * FlowComponent exposes, and writes them into fragments through the MembersInjector helpers.
 */
package com.weltanix.presentation.common.searchablelist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchableListComponent {
  private DaggerSearchableListComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null at once with NullPointerException, and build() fails if either part
   * was never set, so a component exists only when the module and the flow component are both
   * present.
   */
  public static final class Builder {
    private SearchableListModule searchableListModule;

    private FlowComponent flowComponent;

    private Builder() {}

    public Builder searchableListModule(SearchableListModule searchableListModule) {
      this.searchableListModule = Preconditions.checkNotNull(searchableListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public SearchableListComponent build() {
      Preconditions.checkBuilderRequirement(searchableListModule, SearchableListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new SearchableListComponentImpl(searchableListModule, flowComponent);
    }
  }

  private static final class SearchableListComponentImpl implements SearchableListComponent {
    private final FlowComponent flowComponent;

    private final SearchableListComponentImpl searchableListComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the module's view is obtained on first use and that same view
     * goes into every presenter this component builds.
     */
    private Provider<SimpleSearchableListView> provideSearchableListView$app_releaseProvider;

    private SearchableListComponentImpl(SearchableListModule searchableListModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(searchableListModuleParam, flowComponentParam);
    }

    /**
     * Built fresh on every call from the flow component's activity and Firebase Analytics
     * instance; a null from either accessor throws NullPointerException.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(
          Preconditions.checkNotNullFromComponent(flowComponent.activity()),
          Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Each call creates a new GetIsPrimeSession from the flow component's two schedulers, logger
     * and session-time repository.
     */
    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(
          Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
          Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
          Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
          Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    /**
     * Constructs the presenter around the cached view, then sets its GetIsPrimeSession field, so
     * the presenter is complete before it reaches the fragment.
     */
    private SimpleSearchableListPresenter simpleSearchableListPresenter() {
      return injectSimpleSearchableListPresenter(SimpleSearchableListPresenter_Factory.newInstance(provideSearchableListView$app_releaseProvider.get()));
    }

    private void initialize(final SearchableListModule searchableListModuleParam,
        final FlowComponent flowComponentParam) {
      // Runs from the constructor after flowComponent is stored, so the view provider exists
      // before any inject call.
      this.provideSearchableListView$app_releaseProvider = DoubleCheck.provider(SearchableListModule_ProvideSearchableListView$app_releaseFactory.create(searchableListModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(SimpleSearchableListFragment searchableListFragment) {
      injectSimpleSearchableListFragment(searchableListFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private SimpleSearchableListPresenter injectSimpleSearchableListPresenter(
        SimpleSearchableListPresenter instance) {
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    private SimpleSearchableListFragment injectSimpleSearchableListFragment(
        SimpleSearchableListFragment instance) {
      // Base field first, then a new presenter, then Cicerone and the event bus from the flow
      // component; each inject call builds a new analytics conductor and presenter but shares the
      // one cached view.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      SimpleSearchableListFragment_MembersInjector.injectPresenter(instance, simpleSearchableListPresenter());
      SimpleSearchableListFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      SimpleSearchableListFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(flowComponent.eventBus()));
      return instance;
    }
  }
}
