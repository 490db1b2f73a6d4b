/*
 * Wires the upcharge product list screen. A builder takes a module and a parent FlowComponent, and
 * the resulting component fills fragment fields with an analytics conductor, navigation objects
 * and a presenter. Most dependencies are looked up on the parent each time they are needed. The
 * view and the user-location device controller are wrapped in DoubleCheck, so each component
 * instance creates them only once, while the presenter, its use cases and the analytics objects
 * are rebuilt on every request. The constructor runs initialize before any inject call can happen,
 * so the provider fields are set before the factory methods read them.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetHasSnackInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.HasSnackEloInCart;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductUpchargeListComponent {
  private DaggerProductUpchargeListComponent() {
  }

  /**
   * Returns a new builder on each call; both setters must be called before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProductUpchargeListModule productUpchargeListModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder productUpchargeListModule(ProductUpchargeListModule productUpchargeListModule) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
      // setter rather than later at build.
      this.productUpchargeListModule = Preconditions.checkNotNull(productUpchargeListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ProductUpchargeListComponent build() {
      // Each requirement check throws IllegalStateException naming the missing class if its setter
      // was never called, so build cannot produce a component holding a null module or parent.
      Preconditions.checkBuilderRequirement(productUpchargeListModule, ProductUpchargeListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ProductUpchargeListComponentImpl(productUpchargeListModule, flowComponent);
    }
  }

  /**
   * Holds the parent FlowComponent for on-demand lookups plus the provider graph built in
   * initialize; the two inject methods are its only public entry points.
   */
  private static final class ProductUpchargeListComponentImpl implements ProductUpchargeListComponent {
    private final FlowComponent flowComponent;

    private final ProductUpchargeListComponentImpl productUpchargeListComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so every presenter built by this component receives the same view
     * instance.
     */
    private Provider<ProductUpchargeListView> provideProductUpchargeListView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private ProductUpchargeListComponentImpl(ProductUpchargeListModule productUpchargeListModuleParam, FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(productUpchargeListModuleParam, flowComponentParam);

    }

    /**
     * Reads the activity and the analytics instance from the parent on each call;
     * checkNotNullFromComponent throws NullPointerException if the parent returns null for either,
     * so a broken parent binding surfaces at injection time.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasSnackEloInCart hasSnackEloInCart() {
      return new HasSnackEloInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetHasSnackInCart getHasSnackInCart() {
      return new GetHasSnackInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private PrimeSession primeSession() {
      return new PrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    /**
     * Builds its four nested use cases fresh on every call, so this instance shares no
     * GetIndoorSale, HasSnackEloInCart or GetHasSnackInCart with the one built for the coupon
     * variant.
     */
    private AddSnackbarCartProduct addSnackbarCartProduct() {
      return new AddSnackbarCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), primeSession());
    }

    /**
     * Unlike the plain variant it takes no PrimeSession but adds the phone information controller,
     * the auth repository and the cached user-location controller;
     * userLocationDeviceControllerProvider must already be set, which the constructor ensures by
     * calling initialize first.
     */
    private AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon() {
      return new AddSnackbarCartProductWithCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetCartCoupon getCartCoupon() {
      return new GetCartCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Builds a new presenter per call: injecting two fragments yields two presenters with separate
     * use cases but one shared view and one shared UserLocationDeviceController.
     */
    private ProductUpchargeListPresenter productUpchargeListPresenter() {
      return new ProductUpchargeListPresenter(provideProductUpchargeListView$app_releaseProvider.get(), addSnackbarCartProduct(), addSnackbarCartProductWithCoupon(), getCartCoupon(), getCartProductsQuantity());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductUpchargeListModule productUpchargeListModuleParam, final FlowComponent flowComponentParam) {
      // Order matters here: each factory captures the provider field values as they are at
      // creation time, so activityProvider must be assigned before locationProvider, which must
      // precede userLocationControllerProvider, which must precede the device controller provider;
      // reordering would pass null providers into the factories.
      this.provideProductUpchargeListView$app_releaseProvider = DoubleCheck.provider(ProductUpchargeListModule_ProvideProductUpchargeListView$app_releaseFactory.create(productUpchargeListModuleParam));
      // Reads the activity from the parent on every get, without caching.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // LocationProvider and UserLocationController are not cached themselves, but because this
      // outer provider is DoubleCheck-wrapped they are pulled only once, on its first get.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(ProductUpchargeListModule_UserLocationDeviceControllerFactory.create(productUpchargeListModuleParam, userLocationControllerProvider));
    }

    /**
     * Only the analytics conductor is set for a plain BaseFragment; the navigation and presenter
     * fields belong to subclasses.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ProductUpchargeListFragment productUpchargeListFragment) {
      injectProductUpchargeListFragment(productUpchargeListFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Sets the BaseFragment field first, then the BaseCineSelectBarContainerFragment fields, then
     * the presenter; a null cicerone or cine-change observable from the parent throws
     * NullPointerException before the presenter is built.
     */
    private ProductUpchargeListFragment injectProductUpchargeListFragment(ProductUpchargeListFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
      ProductUpchargeListFragment_MembersInjector.injectProductUpchargeListPresenter(instance, productUpchargeListPresenter());
      return instance;
    }

    /**
     * Adapts FlowComponent.activity() to a Provider so the location factories can take the
     * activity as a dependency.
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
