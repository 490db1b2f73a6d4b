/*
 * Wires together the objects behind the cinema session time list screen. A builder collects a
 * CineSessionTimeListModule and a parent FlowComponent, and build() rejects a missing one. The
 * resulting component injects fragments. Most collaborators come from the FlowComponent, with a
 * null check on every lookup. Use cases and analytics objects are constructed anew on each call.
 * Only the screen view and the user location device controller are cached, so they are shared for
 * the life of one component instance. Injecting a CineSessionTimeListFragment also assembles its
 * presenter from the use cases and repositories.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.AddIndoorSale;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearAllCarts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCine;
import com.weltanix.domain.usecase.GetCineSessionTimes;
import com.weltanix.domain.usecase.GetSessionOneSeatSold;
import com.weltanix.domain.usecase.GetSessionTicketPrice;
import com.weltanix.domain.usecase.GetUserLocation;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.ValidateIndoorSaleDiscount;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCineSessionTimeListComponent {
  // Not instantiable; builder() is the only way in.
  private DaggerCineSessionTimeListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Single-use collector of the two required inputs; setting a value again overwrites the earlier
  // one.
  public static final class Builder {
    private CineSessionTimeListModule cineSessionTimeListModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder cineSessionTimeListModule(CineSessionTimeListModule cineSessionTimeListModule) {
      // A null module throws NullPointerException here, at the setter, rather than later in
      // build().
      this.cineSessionTimeListModule = Preconditions.checkNotNull(cineSessionTimeListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Both the module and the FlowComponent must be set first; checkBuilderRequirement throws
     * IllegalStateException naming whichever class is missing.
     */
    public CineSessionTimeListComponent build() {
      Preconditions.checkBuilderRequirement(cineSessionTimeListModule, CineSessionTimeListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new CineSessionTimeListComponentImpl(cineSessionTimeListModule, flowComponent);
    }
  }

  // Holds the provider fields created once in initialize(); the private factory methods below read
  // the stored flowComponent on every call.
  private static final class CineSessionTimeListComponentImpl implements CineSessionTimeListComponent {
    private final FlowComponent flowComponent;

    private final CineSessionTimeListComponentImpl cineSessionTimeListComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() asks the module for the view and every later call
     * returns that same instance.
     */
    private Provider<CineSessionTimeListView> provideCineMoviesView$app_releaseProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<Activity> activityProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Also cached via DoubleCheck, so every GetUserLocation built by this component shares one
     * device controller.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private CineSessionTimeListComponentImpl(
        CineSessionTimeListModule cineSessionTimeListModuleParam,
        FlowComponent flowComponentParam) {
      // Must be assigned before any factory method runs, because those methods read this field
      // rather than the constructor parameter.
      this.flowComponent = flowComponentParam;
      initialize(cineSessionTimeListModuleParam, flowComponentParam);

    }

    /**
     * Builds a new recorder on each call from the flow's activity and Firebase analytics instance;
     * a null from either lookup throws NullPointerException.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder(
        ) {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor(
        ) {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * The use case factories share a pattern: the background scheduler, main scheduler and logger
     * from the flow, then the repositories that case needs. Each call returns a new instance.
     */
    private GetCineSessionTimes getCineSessionTimes(
        ) {
      return new GetCineSessionTimes(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCine getCine(
        ) {
      return new GetCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn(
        ) {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetUserSnackbarCine getUserSnackbarCine(
        ) {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetSessionOneSeatSold getSessionOneSeatSold(
        ) {
      return new GetSessionOneSeatSold(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private PrimeSession primeSession(
        ) {
      return new PrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetSessionTicketPrice getSessionTicketPrice(
        ) {
      return new GetSessionTicketPrice(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity(
        ) {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ValidateIndoorSaleDiscount validateIndoorSaleDiscount(
        ) {
      return new ValidateIndoorSaleDiscount(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.indoorSaleDiscountDataRepository()));
    }

    /**
     * The only use case whose final dependency comes from this component's own cached provider
     * rather than from the flow. It therefore relies on initialize() having run, which the
     * constructor guarantees.
     */
    private GetUserLocation getUserLocation(
        ) {
      return new GetUserLocation(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), userLocationDeviceControllerProvider.get());
    }

    private AddIndoorSale addIndoorSale(
        ) {
      return new AddIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ClearAllCarts clearAllCarts(
        ) {
      return new ClearAllCarts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Calls the factory methods above, so each presenter receives its own fresh use case objects.
     * The view and the location controller are shared through their cached providers. Argument
     * order must match the presenter constructor's parameter order.
     */
    private CineSessionTimeListPresenter cineSessionTimeListPresenter() {
      return new CineSessionTimeListPresenter(provideCineMoviesView$app_releaseProvider.get(), getCineSessionTimes(), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()), getCine(), checkIsUserLoggedIn(), getUserSnackbarCine(), getSessionOneSeatSold(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), primeSession(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), getSessionTicketPrice(), getCartProductsQuantity(), validateIndoorSaleDiscount(), getUserLocation(), addIndoorSale(), clearAllCarts());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CineSessionTimeListModule cineSessionTimeListModuleParam,
        final FlowComponent flowComponentParam) {
      // The view factory is given the module, so the view comes from the module supplied to the
      // builder.
      this.provideCineMoviesView$app_releaseProvider = DoubleCheck.provider(CineSessionTimeListModule_ProvideCineMoviesView$app_releaseFactory.create(cineSessionTimeListModuleParam));
      // Must be created before the location providers below, because each factory captures the
      // provider references it is given at create time. Reordering these lines would hand them
      // null references.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      // Not cached, so each get() produces a new LocationProvider.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      // Also uncached, but it is only reached through the cached device controller provider on the
      // next line, so in practice it is built once per component.
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // Combines the module with the uncached controller provider; DoubleCheck then keeps the
      // first result.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(CineSessionTimeListModule_UserLocationDeviceControllerFactory.create(cineSessionTimeListModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // A plain BaseFragment receives only the analytics conductor.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(CineSessionTimeListFragment cineMovieListFragment) {
      injectCineSessionTimeListFragment(cineMovieListFragment);
    }

    /**
     * Each injection builds a new AnalyticsConductor, and with it a new FirebaseAnalyticsRecorder,
     * so fragments do not share one.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Injects the BaseFragment member first, then the screen-specific ones. The presenter is built
     * at this point, so each injected fragment gets a distinct presenter bound to the shared
     * cached view.
     */
    private CineSessionTimeListFragment injectCineSessionTimeListFragment(
        CineSessionTimeListFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      CineSessionTimeListFragment_MembersInjector.injectCineSessionTimeListPresenter(instance, cineSessionTimeListPresenter());
      // The navigation object comes straight from the flow; a null result throws
      // NullPointerException during injection.
      CineSessionTimeListFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Defers the activity lookup to each get() call, so the FlowComponent is queried when a
     * location object is built, not when this component is constructed. A null activity fails only
     * at that point.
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
