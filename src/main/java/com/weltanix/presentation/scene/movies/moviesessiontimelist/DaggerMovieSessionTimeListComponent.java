/*
 * Builds the object graph for the movie session time list screen on top of a parent FlowComponent,
 * which supplies schedulers, the logger, repositories, the activity and other shared objects. A
 * Builder collects a MovieSessionTimeListModule and the FlowComponent. build() hands both to
 * MovieSessionTimeListComponentImpl, whose initialize step wires the few cached providers once.
 * The inject methods then fill a fragment's fields. Each call builds a fresh AnalyticsConductor
 * and, for the session list fragment, a fresh presenter with new use case objects, while the view
 * and the UserLocationDeviceController are cached per component instance and shared by every
 * presenter it creates.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetMovie;
import com.weltanix.domain.usecase.GetMovieSessionTimes;
import com.weltanix.domain.usecase.GetSessionOneSeatSold;
import com.weltanix.domain.usecase.GetSessionTicketPrice;
import com.weltanix.domain.usecase.GetUserLocation;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.SetUserCine;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point that holds only the static builder(); its private constructor means the class itself
 * is never instantiated.
 */
@SuppressWarnings("unchecked")
public final class DaggerMovieSessionTimeListComponent {
  private DaggerMovieSessionTimeListComponent() {
  }

  /**
   * Returns a new, empty Builder each time, so two calls give two independent component graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(); if a setter is called twice, the last value passed
   * wins.
   */
  public static final class Builder {
    private MovieSessionTimeListModule movieSessionTimeListModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder movieSessionTimeListModule(MovieSessionTimeListModule movieSessionTimeListModule) {
      // Passing null throws NullPointerException here rather than later at build time.
      this.movieSessionTimeListModule = Preconditions.checkNotNull(movieSessionTimeListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if either
     * setter was never called, so a half-configured builder fails before any wiring happens.
     */
    public MovieSessionTimeListComponent build() {
      Preconditions.checkBuilderRequirement(movieSessionTimeListModule, MovieSessionTimeListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new MovieSessionTimeListComponentImpl(movieSessionTimeListModule, flowComponent);
    }
  }

  /**
   * Holds the scoped providers for this graph and keeps the FlowComponent, because most objects
   * are looked up from it on every request rather than cached.
   */
  private static final class MovieSessionTimeListComponentImpl implements MovieSessionTimeListComponent {
    private final MovieSessionTimeListComponentImpl movieSessionTimeListComponentImpl = this;

    /**
     * Wrapped in DoubleCheck by initialize, so every presenter this component creates receives the
     * same view instance.
     */
    private Provider<MovieSessionTimeListView> provideMovieSessionTimeListView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    /**
     * Unscoped: each get() builds a new LocationProvider from the activity.
     */
    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Scoped: the module's device controller method runs at most once per component, so
     * GetUserLocation always wraps the same controller.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private final FlowComponent flowComponent;

    private MovieSessionTimeListComponentImpl(MovieSessionTimeListModule movieSessionTimeListModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Providers are wired once here; nothing is fetched from them until an inject call runs.
      initialize(movieSessionTimeListModuleParam, flowComponentParam);
    }

    /**
     * Built anew on each call, fetching the activity and FirebaseAnalytics from the parent; a null
     * from either parent method throws NullPointerException.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Each use case method returns a new instance built with the parent's background and main
     * schedulers and its logger. None is cached, so two injections get distinct use case objects
     * but share whatever repositories the parent returns.
     */
    private GetMovieSessionTimes getMovieSessionTimes() {
      return new GetMovieSessionTimes(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetMovie getMovie() {
      return new GetMovie(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.movieDataRepository()));
    }

    private GetUserLocation getUserLocation() {
      // Unlike its siblings, takes the controller from the scoped provider, so repeated calls
      // share one UserLocationDeviceController.
      return new GetUserLocation(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), userLocationDeviceControllerProvider.get());
    }

    private GetSessionOneSeatSold getSessionOneSeatSold() {
      return new GetSessionOneSeatSold(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private ClearIndoorSaleCode clearIndoorSaleCode() {
      return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private SetUserCine setUserCine() {
      // Builds its own ClearIndoorSaleCode rather than sharing one with any other use case.
      return new SetUserCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), clearIndoorSaleCode(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private PrimeSession primeSession() {
      return new PrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetSessionTicketPrice getSessionTicketPrice() {
      return new GetSessionTicketPrice(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    /**
     * Argument order must match the presenter constructor: the view, the use cases, the highlight
     * repository, cart quantity, the auth repository, the user profile, the ticket price and the
     * cine change Observable. Only the view is reused between calls.
     */
    private MovieSessionTimeListPresenter movieSessionTimeListPresenter() {
      return new MovieSessionTimeListPresenter(provideMovieSessionTimeListView$app_releaseProvider.get(), getMovieSessionTimes(), getMovie(), getUserLocation(), getSessionOneSeatSold(), setUserCine(), getUserSnackbarCine(), primeSession(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), getCartProductsQuantity(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), getSessionTicketPrice(), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
    }

    private void initialize(final MovieSessionTimeListModule movieSessionTimeListModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck calls the module's view method on the first get() and returns that same result
      // afterwards.
      this.provideMovieSessionTimeListView$app_releaseProvider = DoubleCheck.provider(MovieSessionTimeListModule_ProvideMovieSessionTimeListView$app_releaseFactory.create(movieSessionTimeListModuleParam));
      // Order matters: each factory below captures the provider fields already assigned.
      // activityProvider must therefore exist before locationProvider, and both must exist before
      // userLocationControllerProvider.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // Only the final device controller is cached; the LocationProvider and
      // UserLocationController behind it are built once, on its first get().
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(MovieSessionTimeListModule_UserLocationDeviceControllerFactory.create(movieSessionTimeListModuleParam, userLocationControllerProvider));
    }

    /**
     * A plain BaseFragment receives only the AnalyticsConductor.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(MovieSessionTimeListFragment movieSessionTimeListFragment) {
      injectMovieSessionTimeListFragment(movieSessionTimeListFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Fills the inherited analytics field first, then the presenter, then the Cicerone from the
     * parent. The presenter is built during this call, so the module must be able to supply the
     * view at this point.
     */
    private MovieSessionTimeListFragment injectMovieSessionTimeListFragment(
        MovieSessionTimeListFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      MovieSessionTimeListFragment_MembersInjector.injectMovieSessionTimeListPresenter(instance, movieSessionTimeListPresenter());
      MovieSessionTimeListFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Defers the activity lookup to each get(), so the parent is asked every time a
     * LocationProvider or UserLocationController is made; a null activity throws
     * NullPointerException.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FlowComponent flowComponent;

      ActivityProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(flowComponent.activity());
      }
    }
  }
}
