/*
 * Assembles the object graph for the movie categories screen from a MovieCategoriesModule and a
 * parent FlowComponent. The Builder collects both, refuses to build until each is set, and passes
 * them to MovieCategoriesComponentImpl. That implementation keeps one double-checked provider for
 * the view. Everything else it builds fresh on every call, pulling schedulers, logger and
 * repositories from the FlowComponent and null-checking each value.
 * inject(MovieCategoriesFragment) then sets the fragment's analytics conductor, a newly assembled
 * presenter and the flow's Cicerone.
 */
package com.weltanix.presentation.scene.movies.moviecategories;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCines;
import com.weltanix.domain.usecase.GetMovieCategories;
import com.weltanix.domain.usecase.GetMovieSessionTimes;
import com.weltanix.domain.usecase.SetUserCine;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMovieCategoriesComponent {
  /**
   * Private, so instances are reached only through builder() and its Builder.
   */
  private DaggerMovieCategoriesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs until build(). Each setter rejects null at once and returns this for
   * chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MovieCategoriesModule movieCategoriesModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder movieCategoriesModule(MovieCategoriesModule movieCategoriesModule) {
      this.movieCategoriesModule = Preconditions.checkNotNull(movieCategoriesModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Fails before constructing anything if either setter was skipped, so a component never exists
     * with a null module or parent.
     */
    public MovieCategoriesComponent build() {
      Preconditions.checkBuilderRequirement(movieCategoriesModule, MovieCategoriesModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new MovieCategoriesComponentImpl(movieCategoriesModule, flowComponent);
    }
  }

  private static final class MovieCategoriesComponentImpl implements MovieCategoriesComponent {
    private final MovieCategoriesComponentImpl movieCategoriesComponentImpl = this;

    /**
     * Assigned once in initialize. Wrapped in DoubleCheck, so the module's view method runs at
     * most once and every presenter this component builds receives the same view.
     */
    private Provider<MovieCategoriesView> provideMovieCategoriesView$app_releaseProvider;

    /**
     * The parent component. Every dependency below is re-read from it on demand rather than stored
     * here.
     */
    private final FlowComponent flowComponent;

    private MovieCategoriesComponentImpl(MovieCategoriesModule movieCategoriesModuleParam,
        FlowComponent flowComponentParam) {

      this.flowComponent = flowComponentParam;
      // initialize must run inside the constructor. movieCategoriesPresenter dereferences the view
      // provider and would throw a NullPointerException if the provider were still unset.
      initialize(movieCategoriesModuleParam, flowComponentParam);

    }

    /**
     * Each call makes a new recorder from the flow's activity and Firebase analytics instance.
     * checkNotNullFromComponent throws if the parent returns null for either one.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    /**
     * Not cached, so two fragment injections produce two separate conductors, each with its own
     * recorder.
     */
    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * The use-case builders from here down share one pattern. Each takes the background scheduler,
     * main scheduler and logger first, then the repositories the case needs, all fetched from the
     * parent on every call.
     */
    private GetMovieCategories getMovieCategories() {
      return new GetMovieCategories(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.movieDataRepository()));
    }

    private GetMovieSessionTimes getMovieSessionTimes() {
      return new GetMovieSessionTimes(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ClearSnacksCart clearSnacksCart() {
      return new ClearSnacksCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    /**
     * ClearTicketsCart receives its own newly built AddPreBooking, so one ClearTicketsCart call
     * constructs two use cases.
     */
    private ClearTicketsCart clearTicketsCart() {
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private GetCines getCines() {
      return new GetCines(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ClearIndoorSaleCode clearIndoorSaleCode() {
      return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * SetUserCine embeds a new ClearIndoorSaleCode. Both read orderDataRepository from the parent
     * in separate calls, so whether they share one repository depends on the parent.
     */
    private SetUserCine setUserCine() {
      return new SetUserCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), clearIndoorSaleCode(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Builds a presenter from twelve arguments. The view comes from the cached provider, and eight
     * use cases are constructed anew by the methods above. homeHighlightDataRepository,
     * getUserProfile and authDataRepository come straight from the parent.
     */
    private MovieCategoriesPresenter movieCategoriesPresenter() {
      return new MovieCategoriesPresenter(provideMovieCategoriesView$app_releaseProvider.get(), getMovieCategories(), getMovieSessionTimes(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), clearSnacksCart(), clearTicketsCart(), getCines(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), setUserCine(), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getCartProductsQuantity());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MovieCategoriesModule movieCategoriesModuleParam,
        final FlowComponent flowComponentParam) {
      // The module is not asked for the view until the first movieCategoriesPresenter() call
      // triggers the provider.
      this.provideMovieCategoriesView$app_releaseProvider = DoubleCheck.provider(MovieCategoriesModule_ProvideMovieCategoriesView$app_releaseFactory.create(movieCategoriesModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // Java picks the overload by static type. A MovieCategoriesFragment passed as a BaseFragment
      // takes this path, so it gets only the analytics conductor, with no presenter or Cicerone.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(MovieCategoriesFragment movieCategoriesFragment) {
      injectMovieCategoriesFragment(movieCategoriesFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * The base-class field is set first, then the screen's own fields. Every call builds a new
     * presenter graph, so injecting the same fragment twice replaces its presenter.
     */
    private MovieCategoriesFragment injectMovieCategoriesFragment(MovieCategoriesFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      MovieCategoriesFragment_MembersInjector.injectMovieCategoriesPresenter(instance, movieCategoriesPresenter());
      // The Cicerone is taken as-is from the parent, so this fragment navigates through whatever
      // holder the flow component exposes.
      MovieCategoriesFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
