/*
 * Builds the home screen's object graph and uses it to fill a fragment's fields. A builder
 * collects a HomeModule and a FlowComponent, and build() returns a HomeComponent. Schedulers, the
 * logger, repositories, the activity and the router holder come from the FlowComponent. HomeModule
 * supplies the home view, the network device controller and the user location device controller,
 * and each of these three is created once per component and then reused. Every use case and each
 * HomePresenter is built anew on every inject call, so two injections get different presenters
 * that share the cached view and controllers.
 */
package com.weltanix.presentation.scene.home;

import android.app.Activity;
import android.content.Context;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.device.network.NetworkConnectionController;
import com.weltanix.device.network.NetworkConnectionController_Factory;
import com.weltanix.domain.devicecontroller.NetworkConnectionDeviceController;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetAppConfig;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCines;
import com.weltanix.domain.usecase.GetCitySelected;
import com.weltanix.domain.usecase.GetHighlights;
import com.weltanix.domain.usecase.GetHomeNotification;
import com.weltanix.domain.usecase.GetTermsAndPolicy;
import com.weltanix.domain.usecase.IsNetworkAvailable;
import com.weltanix.domain.usecase.Logout;
import com.weltanix.domain.usecase.SetUserCine;
import com.weltanix.domain.usecase.UpdateTermsAndPolicy;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent {
  /**
   * Instances are never created; builder() is the only way in.
   */
  private DaggerHomeComponent() {
  }

  /**
   * Each call returns a new builder with neither dependency set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(), in any order. A repeated call replaces the earlier
   * value.
   */
  public static final class Builder {
    private HomeModule homeModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // later in build().
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public HomeComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the matching setter was never
      // called, so a half-filled builder never yields a component.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new HomeComponentImpl(homeModule, flowComponent);
    }
  }

  /**
   * Holds the three cached providers plus the providers they depend on, all set once in
   * initialize. Every other object is built fresh inside the private factory methods.
   */
  private static final class HomeComponentImpl implements HomeComponent {
    private final FlowComponent flowComponent;

    private final HomeComponentImpl homeComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() calls the module and every later get() returns
     * that same HomeView.
     */
    private Provider<HomeView> provideHomeView$app_releaseProvider;

    /**
     * Not cached: each get() reads flowComponent.context() again and checks it for null.
     */
    private Provider<Context> contextProvider;

    /**
     * Unscoped, so each get() builds a new controller. Its only consumer is the cached provider
     * below, which calls it at most once.
     */
    private Provider<NetworkConnectionController> networkConnectionControllerProvider;

    private Provider<NetworkConnectionDeviceController> provideNetwrorkDeviceController$app_releaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private HomeComponentImpl(HomeModule homeModuleParam, FlowComponent flowComponentParam) {
      // The field is assigned before initialize so that the factory methods, which read
      // flowComponent rather than the parameter, see it set.
      this.flowComponent = flowComponentParam;
      initialize(homeModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Builds a new recorder on every call. checkNotNullFromComponent throws NullPointerException
      // if the FlowComponent returns null for the activity or for firebaseAnalytics.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      // Each injection gets its own conductor wrapping its own recorder; nothing here is shared
      // between fragments.
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      // Like most use cases below, this one takes the background scheduler, main scheduler and
      // logger first, then a repository. Changing that order means changing this call.
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetHighlights getHighlights() {
      return new GetHighlights(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private GetAppConfig getAppConfig() {
      return new GetAppConfig(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private GetTermsAndPolicy getTermsAndPolicy() {
      return new GetTermsAndPolicy(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private IsNetworkAvailable isNetworkAvailable() {
      // Unlike its siblings, this use case gets its device controller from the cached provider, so
      // every IsNetworkAvailable in this component shares one controller.
      return new IsNetworkAvailable(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), provideNetwrorkDeviceController$app_releaseProvider.get());
    }

    private UpdateUserProfile updateUserProfile() {
      return new UpdateUserProfile(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private UpdateTermsAndPolicy updateTermsAndPolicy() {
      return new UpdateTermsAndPolicy(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCines getCines() {
      return new GetCines(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ClearIndoorSaleCode clearIndoorSaleCode() {
      return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private SetUserCine setUserCine() {
      // Builds its own ClearIndoorSaleCode through the factory method, so that instance is not
      // shared with any other use case.
      return new SetUserCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), clearIndoorSaleCode(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCitySelected getCitySelected() {
      return new GetCitySelected(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private ClearSnacksCart clearSnacksCart() {
      return new ClearSnacksCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    private ClearTicketsCart clearTicketsCart() {
      // Nests a fresh AddPreBooking, so each ClearTicketsCart owns a separate pre-booking use
      // case.
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private Logout logout() {
      // Logout takes six repositories: auth, user, cine, order, mania and credit card. Any of them
      // being null from the FlowComponent throws NullPointerException here.
      return new Logout(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.weltanixManiaDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private GetHomeNotification getHomeNotification() {
      return new GetHomeNotification(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.notificationsDataRepository()));
    }

    private HomePresenter homePresenter() {
      // The arguments must follow the HomePresenter constructor's order exactly. They mix fresh
      // use cases, objects read from the FlowComponent, and the two cached providers for the view
      // and the user location controller.
      return new HomePresenter(provideHomeView$app_releaseProvider.get(), getCartProductsQuantity(), getHighlights(), getAppConfig(), getTermsAndPolicy(), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), isNetworkAvailable(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), updateUserProfile(), updateTermsAndPolicy(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource()), getCines(), setUserCine(), getCitySelected(), clearSnacksCart(), clearTicketsCart(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeEmitter()), logout(), getHomeNotification(), Preconditions.checkNotNullFromComponent(flowComponent.favoriteCinesChangeObservable()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeModule homeModuleParam, final FlowComponent flowComponentParam) {
      // DoubleCheck makes the module's view method run at most once per component, even with
      // concurrent get() calls.
      this.provideHomeView$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideHomeView$app_releaseFactory.create(homeModuleParam));
      // contextProvider must exist before the next line, because the network controller factory
      // captures it when created.
      this.contextProvider = new ContextProvider(flowComponentParam);
      this.networkConnectionControllerProvider = NetworkConnectionController_Factory.create(contextProvider);
      // Caches the device controller. Together with the unscoped controller factory above, this
      // draws one NetworkConnectionController per component.
      this.provideNetwrorkDeviceController$app_releaseProvider = DoubleCheck.provider(HomeModule_ProvideNetwrorkDeviceController$app_releaseFactory.create(homeModuleParam, networkConnectionControllerProvider));
      this.activityProvider = new ActivityProvider(flowComponentParam);
      // activityProvider is set just above because both this factory and the user location
      // controller factory capture it.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // Cached like the other two module products. It is the only consumer of
      // userLocationControllerProvider.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(HomeModule_UserLocationDeviceControllerFactory.create(homeModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Base class members are set first, then the home-specific ones. Each call builds a new
      // presenter and a new conductor.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      HomeFragment_MembersInjector.injectHomePresenter(instance, homePresenter());
      // The router holder comes straight from the FlowComponent, and NullPointerException is
      // thrown if it returns null.
      HomeFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Defers reading the context until get(), and checks it for null on every call instead of
     * caching it.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final FlowComponent flowComponent;

      ContextProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(flowComponent.context());
      }
    }

    /**
     * Same deferred lookup for the activity, used by the location and user location controller
     * factories.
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
