/*
 * Wires the cinema home screen. A Builder takes a CinesHomeModule and a FlowComponent, both
 * required, and produces a component whose inject methods fill a fragment's fields. The
 * FlowComponent supplies the shared schedulers, logger, repositories, activity and navigation
 * objects. Per-screen parts come from the module: the view and the location device controller,
 * each cached once per component. Every other use case, and the presenter, is built fresh on each
 * injection by chaining the private factory methods.
 */
package com.weltanix.presentation.scene.cine.cinehome;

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
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchPresenter;
import com.weltanix.presentation.scene.basecineselect.cinelistsearch.CineListSearchView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCinesHomeComponent {
  private DaggerCinesHomeComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() refuses to
   * continue if either was never set.
   */
  public static final class Builder {
    private CinesHomeModule cinesHomeModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null module, so a null never
     * reaches build().
     */
    public Builder cinesHomeModule(CinesHomeModule cinesHomeModule) {
      this.cinesHomeModule = Preconditions.checkNotNull(cinesHomeModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class if a setter
     * was skipped, so a component never exists with a half-filled dependency set.
     */
    public CinesHomeComponent build() {
      Preconditions.checkBuilderRequirement(cinesHomeModule, CinesHomeModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new CinesHomeComponentImpl(cinesHomeModule, flowComponent);
    }
  }

  /**
   * One instance serves one screen flow. Objects cached in DoubleCheck providers live as long as
   * this instance; everything else is rebuilt on each call.
   */
  private static final class CinesHomeComponentImpl implements CinesHomeComponent {
    private final CinesHomeComponentImpl cinesHomeComponentImpl = this;

    /**
     * Built from the activity provider on demand. It is reached only through the user location
     * controller chain set up in initialize.
     */
    private Provider<LocationProvider> locationProvider;

    /**
     * Memoised with DoubleCheck, so every GetUserLocation this component creates shares one device
     * controller.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Memoised per component, so repeated injections hand presenters the same view object from the
     * module.
     */
    private Provider<CineListSearchView> provideCineSelectView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    /**
     * Source of every shared dependency. Each read goes through checkNotNullFromComponent, which
     * throws a NullPointerException if the FlowComponent returns null.
     */
    private final FlowComponent flowComponent;

    private CinesHomeComponentImpl(CinesHomeModule cinesHomeModuleParam,
        FlowComponent flowComponentParam) {

      // The field must be assigned before any factory method runs, because those methods read the
      // field rather than the constructor parameter.
      this.flowComponent = flowComponentParam;
      initialize(cinesHomeModuleParam, flowComponentParam);
    }

    /**
     * Reads the activity and the Firebase analytics instance from the FlowComponent at call time,
     * so each recorder sees the current values.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * The only use case here that depends on a module-provided object. It pulls the cached device
     * controller, so it fails if initialize has not run.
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
     * Builds its own ClearIndoorSaleCode rather than sharing one. A single presenter build
     * therefore creates two separate ClearIndoorSaleCode objects: this one and the one passed to
     * the presenter directly.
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

    /**
     * Called only from clearTicketsCart, which gives each tickets-cart clearer a private
     * AddPreBooking.
     */
    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    /**
     * Nests addPreBooking(), so one call constructs two use cases, both on the same schedulers and
     * logger.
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
     * Each call assembles a new presenter and new use cases for the 21 constructor arguments. The
     * positional order must match the presenter's constructor exactly, because several arguments
     * share types, such as repositories passed alongside use cases that wrap them. Only the view
     * is cached and reused across calls.
     */
    private CineListSearchPresenter cineListSearchPresenter() {
      return new CineListSearchPresenter(provideCineSelectView$app_releaseProvider.get(), getUserLocation(), addUserFavoriteCine(), deleteUserFavoriteCine(), setUserCine(), getUserSnackbarCine(), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), getCines(), getCartProductsQuantity(), checkIfCineListTutorialWasSeen(), checkIsUserLoggedIn(), clearSnacksCart(), clearTicketsCart(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), clearAllCarts(), clearIndoorSaleCode(), hasSignUpClubFanInCart(), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()), Preconditions.checkNotNullFromComponent(flowComponent.favoriteCinesChangeObservable()));
    }

    /**
     * Order matters. The activity provider must exist before LocationProvider and
     * UserLocationController are created over it, and the controller provider before the memoising
     * device-controller provider that depends on it. Reordering these assignments would hand a
     * factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CinesHomeModule cinesHomeModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck caches the first value per component instance, so the module's view method
      // runs at most once.
      this.provideCineSelectView$app_releaseProvider = DoubleCheck.provider(CinesHomeModule_ProvideCineSelectView$app_releaseFactory.create(cinesHomeModuleParam));
      this.activityProvider = new ActivityProvider(flowComponentParam);
      // Not memoised: each get() on this factory builds a new LocationProvider over the same
      // activity provider.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // The memoising wrapper means the controller chain below it is resolved when this provider
      // is first asked for a value, and the result is then reused.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(CinesHomeModule_UserLocationDeviceControllerFactory.create(cinesHomeModuleParam, userLocationControllerProvider));
    }

    /**
     * Plain base fragments get only the analytics conductor; no presenter or navigation is set.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    /**
     * Injecting the same fragment twice replaces its presenter with a newly built one that shares
     * the cached view.
     */
    @Override
    public void inject(CinesHomeFragment cinesHomeSelectFragment) {
      injectCinesHomeFragment(cinesHomeSelectFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * The analytics conductor is set first through the base-class injector, so the fragment's
     * inherited field is filled just as it is for a plain BaseFragment.
     */
    private CinesHomeFragment injectCinesHomeFragment(CinesHomeFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // A fresh presenter per injection, so presenter state is not shared between fragments.
      CinesHomeFragment_MembersInjector.injectCineListPresenter(instance, cineListSearchPresenter());
      // The navigation object comes straight from the FlowComponent and is not wrapped or cached
      // here; a null return throws.
      CinesHomeFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Adapts the FlowComponent's activity to a Provider. The activity is fetched on every get()
     * instead of being captured when the component is built.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FlowComponent flowComponent;

      ActivityProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      /**
       * Throws a NullPointerException if the FlowComponent reports no activity when a location
       * object is being built.
       */
      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(flowComponent.activity());
      }
    }
  }
}
