/*
 * Assembles the product detail presenter and its use cases from a FlowComponent and a
 * ProductDetailModule, then injects them into fragments. The constructor calls initialize() once
 * to build a provider chain from the activity to the location provider, the user location
 * controller and the device controller, plus a provider for the module's view. The view and device
 * controller providers are memoized per component. The analytics conductor, every use case and the
 * presenter are built again on each call, using the schedulers, logger and repositories taken from
 * the FlowComponent.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail;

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
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetHasSnackInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetProduct;
import com.weltanix.domain.usecase.HasSnackEloInCart;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductDetailComponent {
  private DaggerProductDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required. build() rejects the builder if this was never set.
     */
    private ProductDetailModule productDetailModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder productDetailModule(ProductDetailModule productDetailModule) {
      this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ProductDetailComponent build() {
      // The module is checked before the flow component. Whichever is missing first triggers an
      // IllegalStateException that names its class.
      Preconditions.checkBuilderRequirement(productDetailModule, ProductDetailModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ProductDetailComponentImpl(productDetailModule, flowComponent);
    }
  }

  private static final class ProductDetailComponentImpl implements ProductDetailComponent {
    private final FlowComponent flowComponent;

    private final ProductDetailComponentImpl productDetailComponentImpl = this;

    /**
     * DoubleCheck makes the module's view method run at most once per component, so every
     * presenter built here shares the same view instance.
     */
    private Provider<ProductDetailView> provideProductDetailView$app_releaseProvider;

    /**
     * Each get() reads the activity from the FlowComponent again, because this provider is not
     * memoized.
     */
    private Provider<Activity> activityProvider;

    /**
     * This provider and the controller provider below are not wrapped in DoubleCheck here. They
     * are only reached through the memoized device controller provider.
     */
    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * DoubleCheck builds one device controller on the first get() and returns that same object on
     * every later get().
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private ProductDetailComponentImpl(ProductDetailModule productDetailModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;

      // initialize() must run before any injection, because the presenter and the coupon use case
      // call get() on the providers it assigns.
      initialize(productDetailModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Each call builds a new GetProduct from three repositories plus the shared schedulers and
     * logger.
     */
    private GetProduct getProduct() {
      return new GetProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * This and the next three small use cases are built anew on each call. The two add-to-cart use
     * cases therefore never share an inner instance.
     */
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

    private AddSnackbarCartProduct addSnackbarCartProduct() {
      // This call builds four inner use cases, so it creates five use case objects in total.
      return new AddSnackbarCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), primeSession());
    }

    private AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon() {
      // Compared with addSnackbarCartProduct, this takes no PrimeSession. It adds the phone
      // information controller, the memoized location device controller and the auth repository,
      // and it builds three inner use cases.
      return new AddSnackbarCartProductWithCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartSnackProductsQuantity getCartSnackProductsQuantity() {
      return new GetCartSnackProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartCoupon getCartCoupon() {
      return new GetCartCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ProductDetailPresenter productDetailPresenter() {
      // Worked count: one presenter build creates 13 use case objects. Six are passed in directly,
      // four are built inside AddSnackbarCartProduct and three inside
      // AddSnackbarCartProductWithCoupon. They are combined with the single memoized view.
      return new ProductDetailPresenter(provideProductDetailView$app_releaseProvider.get(), getProduct(), addSnackbarCartProduct(), addSnackbarCartProductWithCoupon(), getCartProductsQuantity(), getCartSnackProductsQuantity(), getCartCoupon());
    }

    private void initialize(final ProductDetailModule productDetailModuleParam,
        final FlowComponent flowComponentParam) {
      // Assignment follows dependency order because each factory keeps the provider object it
      // receives. Creating locationProvider before activityProvider is set would pass it a null
      // provider.
      this.provideProductDetailView$app_releaseProvider = DoubleCheck.provider(ProductDetailModule_ProvideProductDetailView$app_releaseFactory.create(productDetailModuleParam));
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // The module's method turns the UserLocationController into the UserLocationDeviceController
      // that the use cases depend on.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(ProductDetailModule_UserLocationDeviceControllerFactory.create(productDetailModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ProductDetailFragment productDetailFragment) {
      injectProductDetailFragment(productDetailFragment);
    }

    /**
     * A plain BaseFragment receives only the analytics conductor.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // Every injection builds a new presenter with new use cases, while the view and the location
      // device controller stay the component's memoized instances.
      ProductDetailFragment_MembersInjector.injectProductDetailPresenter(instance, productDetailPresenter());
      ProductDetailFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Wraps FlowComponent.activity() in a Provider so the location factories can ask for the
     * activity when they need it. get() throws if the FlowComponent returns null at that moment.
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
