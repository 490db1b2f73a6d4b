/*
 * Builds the objects a cinema-list snackbar fragment needs and injects them into it. A Builder
 * takes a CineListSnackBarModule and a parent FlowComponent, checks that both are set, and creates
 * the component implementation. That implementation's constructor wires five providers in
 * initialize before any injection can happen. inject then gives the fragment an analytics
 * conductor, a freshly built CineListSearchPresenter and the parent's Cicerone. Most use cases
 * come from the parent's schedulers, logger and repositories and are rebuilt on every call; only
 * the view and the user-location device controller are cached for the life of one component.
 */
package com.weltanix.presentation.scene.snackbar.cineselect.cineselect;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.AddUserFavoriteCine;
import com.weltanix.domain.usecase.CheckIfCineListTutorialWasSeen;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearAllCarts;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.DeleteUserFavoriteCine;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCines;
import com.weltanix.domain.usecase.GetUserLocation;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.HasSignUpClubFanInCart;
import com.weltanix.domain.usecase.SetUserCine;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchPresenter;
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves only as the entry point to builder(); the private constructor below means no instance of
 * this outer class is ever made.
 */
public final class DaggerCineListSnackBarComponent {
  private DaggerCineListSnackBarComponent() {
  }

  /**
   * Returns a new, empty Builder each time, so two calls never share configuration.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins; build() fails if
   * either dependency was never set.
   */
  public static final class Builder {
    private CineListSnackBarModule cineListSnackBarModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull rather than waiting for build(), so a null module
     * fails at the call that passed it.
     */
    public Builder cineListSnackBarModule(CineListSnackBarModule cineListSnackBarModule) {
      this.cineListSnackBarModule = Preconditions.checkNotNull(cineListSnackBarModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class, so calling
     * build() after setting only the module fails on the FlowComponent check.
     */
    public CineListSnackBarComponent build() {
      Preconditions.checkBuilderRequirement(cineListSnackBarModule, CineListSnackBarModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new CineListSnackBarComponentImpl(cineListSnackBarModule, flowComponent);
    }
  }

  /**
   * Holds no state of its own beyond the parent component and the providers set in initialize;
   * everything else is built on demand.
   */
  private static final class CineListSnackBarComponentImpl implements CineListSnackBarComponent {
    private final CineListSnackBarComponentImpl cineListSnackBarComponentImpl = this;

    /**
     * Kept so the factory methods below can pull shared dependencies from the parent each time
     * they run.
     */
    private final FlowComponent flowComponent;

    /**
     * Wrapped in DoubleCheck, so every presenter built by this component gets the same view
     * instance.
     */
    private Provider<CineListSearchView> provideCineSelectView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the view and device-controller providers.
     */
    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Cached through DoubleCheck, so every GetUserLocation built here shares one device
     * controller.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private CineListSnackBarComponentImpl(CineListSnackBarModule cineListSnackBarModule,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Must run before any factory method is used, because getUserLocation and
      // cineListSearchPresenter read providers that stay null until initialize assigns them.
      initialize(cineListSnackBarModule, flowComponentParam);

    }

    /**
     * Each parent call goes through checkNotNullFromComponent, which throws NullPointerException
     * if the parent returns null, so a missing activity or analytics instance fails here during
     * injection.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * The only use case here that depends on this component's own providers rather than just the
     * parent; the device controller comes from the cached provider.
     */
    private GetUserLocation getUserLocation() {
      return new GetUserLocation(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), userLocationDeviceControllerProvider.get());
    }

    private AddUserFavoriteCine addUserFavoriteCine() {
      return new AddUserFavoriteCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()));
    }

    private DeleteUserFavoriteCine deleteUserFavoriteCine() {
      return new DeleteUserFavoriteCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()));
    }

    private ClearIndoorSaleCode clearIndoorSaleCode() {
      return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Calls clearIndoorSaleCode() internally, so each SetUserCine gets its own ClearIndoorSaleCode
     * instance.
     */
    private SetUserCine setUserCine() {
      return new SetUserCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), clearIndoorSaleCode(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCines getCines() {
      return new GetCines(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CheckIfCineListTutorialWasSeen checkIfCineListTutorialWasSeen() {
      return new CheckIfCineListTutorialWasSeen(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private ClearSnacksCart clearSnacksCart() {
      return new ClearSnacksCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    /**
     * Builds a fresh AddPreBooking on every call and passes it in as the last argument.
     */
    private ClearTicketsCart clearTicketsCart() {
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private ClearAllCarts clearAllCarts() {
      return new ClearAllCarts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasSignUpClubFanInCart hasSignUpClubFanInCart() {
      return new HasSignUpClubFanInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Builds a new presenter, and every use case in it, on each call. For example, one call
     * creates two separate ClearIndoorSaleCode objects, one inside setUserCine() and one passed
     * directly. Only the view comes from a cached provider.
     */
    private CineListSearchPresenter cineListSearchPresenter() {
      return new CineListSearchPresenter(provideCineSelectView$app_releaseProvider.get(), getUserLocation(), addUserFavoriteCine(), deleteUserFavoriteCine(), setUserCine(), getUserSnackbarCine(), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), getCines(), getCartProductsQuantity(), checkIfCineListTutorialWasSeen(), checkIsUserLoggedIn(), clearSnacksCart(), clearTicketsCart(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), clearAllCarts(), clearIndoorSaleCode(), hasSignUpClubFanInCart(), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()), Preconditions.checkNotNullFromComponent(flowComponent.favoriteCinesChangeObservable()));
    }

    /**
     * Order matters: activityProvider must exist before locationProvider and
     * userLocationControllerProvider, which take it as input, and userLocationControllerProvider
     * must exist before the device-controller factory that wraps it.
     */
    private void initialize(final CineListSnackBarModule cineListSnackBarModule,
        final FlowComponent flowComponentParam) {
      // DoubleCheck makes the module's view factory run at most once per component, even if get()
      // is called from several threads.
      this.provideCineSelectView$app_releaseProvider = DoubleCheck.provider(CineListSnackBarModule_ProvideCineSelectView$app_releaseFactory.create(cineListSnackBarModule));
      // Reads the activity lazily from the parent on each get(), so no activity is fetched until a
      // location object is actually built.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // The module turns the UserLocationController into the UserLocationDeviceController
      // abstraction; DoubleCheck keeps the result for the component's life.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(CineListSnackBarModule_UserLocationDeviceControllerFactory.create(cineListSnackBarModule, userLocationControllerProvider));
    }

    /**
     * The fragment's only injection entry point; it delegates to the private helper so that the
     * helper's return value can be ignored.
     */
    @Override
    public void inject(CineListSnackBarFragment cineSelectSnackBarFragment) {
      injectCineListSnackBarFragment(cineSelectSnackBarFragment);
    }

    /**
     * Sets the BaseFragment field first and then the fragment's own fields. Each call builds a new
     * AnalyticsConductor and presenter, so injecting twice replaces both with new objects.
     */
    private CineListSnackBarFragment injectCineListSnackBarFragment(
        CineListSnackBarFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      CineListSnackBarFragment_MembersInjector.injectCineListPresenter(instance, cineListSearchPresenter());
      // The Cicerone comes straight from the parent and is not wrapped here, so the fragment
      // shares whatever instance the parent hands out.
      CineListSnackBarFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Adapts the parent's activity() accessor to a Provider so the factories in initialize can
     * take it as an argument.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FlowComponent flowComponent;

      ActivityProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public Activity get() {
        // Queries the parent on each call instead of storing the activity, and throws
        // NullPointerException if the parent returns null.
        return Preconditions.checkNotNullFromComponent(flowComponent.activity());
      }
    }
  }
}
