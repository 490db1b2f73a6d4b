/*
 * Wires the product list screen. A builder collects a ProductListModule and a parent
 * FlowComponent, and the resulting component injects a ProductListFragment, or any BaseFragment,
 * with its dependencies. Most collaborators are built on demand by private factory methods that
 * take schedulers, a logger and data repositories from the FlowComponent and construct a new use
 * case on each call. Only the list view and the user location device controller are cached per
 * component, through DoubleCheck providers set up once in initialize. The rest of the graph,
 * including the presenter, is rebuilt on every inject call.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist;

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
import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetBinInCart;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity;
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart;
import com.weltanix.domain.usecase.GetHasSnackInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetProductCategories;
import com.weltanix.domain.usecase.GetProductCategory;
import com.weltanix.domain.usecase.HasBinBradescoEloCart;
import com.weltanix.domain.usecase.HasBinInCart;
import com.weltanix.domain.usecase.HasSnackEloInCart;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.ValidatePartner;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductListComponent {
  private DaggerProductListComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both the module and the flow component must be supplied before build. The setters may be
   * called in any order, and a later call replaces the earlier value.
   */
  public static final class Builder {
    private ProductListModule productListModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder productListModule(ProductListModule productListModule) {
      // checkNotNull throws a NullPointerException immediately, so a null module is reported at
      // the call site instead of during injection.
      this.productListModule = Preconditions.checkNotNull(productListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing type if either
     * setter was never called, so a half-configured component is never created.
     */
    public ProductListComponent build() {
      Preconditions.checkBuilderRequirement(productListModule, ProductListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ProductListComponentImpl(productListModule, flowComponent);
    }
  }

  /**
   * Holds the per-component state: the FlowComponent that backs every factory method, and the
   * providers built in initialize. Each build call makes a new instance, so cached objects are
   * shared only within one built component.
   */
  private static final class ProductListComponentImpl implements ProductListComponent {
    private final ProductListComponentImpl productListComponentImpl = this;

    /**
     * These provider fields are assigned only in initialize and are read later by the factory
     * methods and by injection, so initialize must run before any of those.
     */
    private Provider<Activity> activityProvider;

    private Provider<ProductListView> provideProductListView$app_releaseProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private final FlowComponent flowComponent;

    private ProductListComponentImpl(ProductListModule productListModuleParam,
        FlowComponent flowComponentParam) {

      // The field is set before initialize runs. initialize itself reads the parameter, but every
      // factory method below reads this field at injection time.
      this.flowComponent = flowComponentParam;
      initialize(productListModuleParam, flowComponentParam);

    }

    /**
     * A fresh recorder, and through analyticsConductor a fresh conductor, is built for every
     * injection. checkNotNullFromComponent throws a NullPointerException if the FlowComponent
     * returns null for the activity or the analytics instance.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Each use case method below follows the same pattern: every dependency taken from the
     * FlowComponent is null-checked, and a new object is returned on each call with no caching.
     */
    private AddIndoorSale addIndoorSale() {
      return new AddIndoorSale(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * GetProductCategories receives its own AddIndoorSale and GetIndoorSale. getIndoorSale is also
     * called for GetProductCategory, AddSnackbarCartProduct and its coupon variant, so each of
     * these holds a separate GetIndoorSale instance.
     */
    private GetProductCategories getProductCategories() {
      return new GetProductCategories(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), 
        Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), 
        addIndoorSale(), 
        getIndoorSale());
    }

    private GetProductCategory getProductCategory() {
      return new GetProductCategory(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), 
        Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), 
        getIndoorSale());
    }

    private GetCartProducts getCartProducts() {
      return new GetCartProducts(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasSnackEloInCart hasSnackEloInCart() {
      return new HasSnackEloInCart(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetHasSnackInCart getHasSnackInCart() {
      return new GetHasSnackInCart(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private PrimeSession primeSession() {
      return new PrimeSession(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    /**
     * Its four nested use cases are built afresh on each call, so every AddSnackbarCartProduct
     * carries its own copies rather than sharing them with other use cases.
     */
    private AddSnackbarCartProduct addSnackbarCartProduct() {
      return new AddSnackbarCartProduct(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), 
        Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), 
        Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), 
        getIndoorSale(), 
        hasSnackEloInCart(), 
        getHasSnackInCart(), 
        primeSession());
    }

    /**
     * Unlike the other use cases, this one reads userLocationDeviceControllerProvider, a
     * DoubleCheck provider. Every coupon use case from this component therefore gets the same
     * location controller, created on the first call.
     */
    private AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon() {
      return new AddSnackbarCartProductWithCoupon(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), 
        Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), 
        Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), 
        getIndoorSale(), 
        hasSnackEloInCart(), 
        getHasSnackInCart(), 
        Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), 
        userLocationDeviceControllerProvider.get(), 
        Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    /**
     * The use cases from here down to getBinInCart share the same four-argument shape. They differ
     * only in the repository they read: orderDataRepository for all except CheckIsUserLoggedIn,
     * which reads authDataRepository.
     */
    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartSnackProductsQuantity getCartSnackProductsQuantity() {
      return new GetCartSnackProductsQuantity(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetHasBinBradescoEloCart getHasBinBradescoEloCart() {
      return new GetHasBinBradescoEloCart(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasBinBradescoEloCart hasBinBradescoEloCart() {
      return new HasBinBradescoEloCart(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasBinInCart hasBinInCart() {
      return new HasBinInCart(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetCartCoupon getCartCoupon() {
      return new GetCartCoupon(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetBinInCart getBinInCart() {
      return new GetBinInCart(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * ValidatePartner gets its own instances of four cart query use cases. These are separate from
     * the ones handed directly to ProductListPresenter, so the presenter and the validator do not
     * share those objects.
     */
    private ValidatePartner validatePartner() {
      return new ValidatePartner(
        Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), 
        Preconditions.checkNotNullFromComponent(flowComponent.logger()), 
        Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()), 
        Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), 
        getHasBinBradescoEloCart(), 
        hasBinInCart(), 
        getBinInCart(), 
        hasBinBradescoEloCart());
    }

    /**
     * Assembles the presenter from twenty-two positional arguments: the cached list view first,
     * then use cases built here, and repositories and observables taken straight from the
     * FlowComponent. Because every call rebuilds the use cases, each injected fragment gets its
     * own presenter while still sharing this component's single cached view.
     */
    private ProductListPresenter productListPresenter() {
      return new ProductListPresenter(provideProductListView$app_releaseProvider.get(), getProductCategories(), getProductCategory(), getCartProducts(), addSnackbarCartProduct(), addSnackbarCartProductWithCoupon(), getCartProductsQuantity(), getCartSnackProductsQuantity(), getHasBinBradescoEloCart(), hasBinBradescoEloCart(), hasBinInCart(), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), getCartCoupon(), validatePartner(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getBinInCart(), Preconditions.checkNotNullFromComponent(flowComponent.partnerCartTicketsDataObservable()), Preconditions.checkNotNullFromComponent(flowComponent.cartSnacksRemovedObservable()), Preconditions.checkNotNullFromComponent(flowComponent.indoorSaleCodeChangedObservable()));
    }

    /**
     * Order matters here: each create call receives providers assigned on earlier lines, so moving
     * a line above the one that sets its input would pass a null provider. ActivityProvider defers
     * asking the FlowComponent for the activity until its get is called.
     */
    private void initialize(final ProductListModule productListModuleParam,
        final FlowComponent flowComponentParam) {
      this.activityProvider = new ActivityProvider(flowComponentParam);
      // DoubleCheck creates the view on the first get and then returns that same instance, under a
      // lock, for the life of this component.
      this.provideProductListView$app_releaseProvider = DoubleCheck.provider(ProductListModule_ProvideProductListView$app_releaseFactory.create(productListModuleParam));
      // These two providers are not wrapped in DoubleCheck, so their scoping depends on their
      // factories alone; the device controller built from them is cached on the next line.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(ProductListModule_UserLocationDeviceControllerFactory.create(productListModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ProductListFragment productListFragment) {
      injectProductListFragment(productListFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Sets the inherited fields first and then the presenter. Calling it twice on one fragment
     * replaces each field with newly built objects, though the new presenter again receives the
     * component's cached view.
     */
    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
      ProductListFragment_MembersInjector.injectProductListPresenter(instance, productListPresenter());
      return instance;
    }

    /**
     * Defers the lookup: flowComponent.activity() is called on each get, not when the provider is
     * created. A null result raises a NullPointerException through checkNotNullFromComponent.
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
