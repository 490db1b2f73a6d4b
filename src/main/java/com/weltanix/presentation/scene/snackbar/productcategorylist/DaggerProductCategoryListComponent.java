/*
 * Builds the object graph for the product category list screen. A builder collects a
 * ProductCategoryListModule and a parent FlowComponent, and the resulting component injects a
 * ProductCategoryListFragment or a plain BaseFragment. Schedulers, logger, repositories,
 * observables and the activity come from the parent FlowComponent, and each is null-checked where
 * it is used. The module supplies the view and the user-location device controller, and those two
 * bindings are the only values cached per component. Every other factory method here builds a
 * fresh object on each call, so each injection yields a new presenter whose use cases are also
 * new.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist;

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
import com.weltanix.domain.usecase.AddPreBooking;
import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.CitySelected;
import com.weltanix.domain.usecase.ClearAllCarts;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearSnacksCart;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetCines;
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart;
import com.weltanix.domain.usecase.GetHasClubFanInCart;
import com.weltanix.domain.usecase.GetHasSnackInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetProductCategories;
import com.weltanix.domain.usecase.GetProductCategoryBanners;
import com.weltanix.domain.usecase.GetUserLocation;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.HasCartPrimeProducts;
import com.weltanix.domain.usecase.HasCartProducts;
import com.weltanix.domain.usecase.HasSnackEloInCart;
import com.weltanix.domain.usecase.HasSuggestedIndoorSale;
import com.weltanix.domain.usecase.MarkIndoorSaleAsSuggested;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.RequestCameraPermission;
import com.weltanix.domain.usecase.SetUserCine;
import com.weltanix.domain.usecase.ShouldSuggestIndoorSale;
import com.weltanix.domain.usecase.ValidateIndoorSaleDiscount;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public  final class DaggerProductCategoryListComponent {
  /**
   * Not instantiable; a component is obtained only through builder().
   */
  private DaggerProductCategoryListComponent() {}

  /**
   * Each call returns an independent builder, so two builds give two components, each with its own
   * cached view and location device controller.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(); a setter can be called again to replace the
   * earlier value, since it only overwrites the field.
   */
  public static final class Builder {
    private FlowComponent flowComponent;

    private ProductCategoryListModule productCategoryListModule;

    private Builder() {}

    public Builder productCategoryListModule(ProductCategoryListModule productCategoryListModule) {
      // checkNotNull throws NullPointerException right here on a null argument, so a bad value
      // fails at the setter rather than later during injection.
      this.productCategoryListModule = Preconditions.checkNotNull(productCategoryListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Fails fast if either dependency was never supplied: checkBuilderRequirement throws
     * IllegalStateException naming the missing class, so a component without a parent or module
     * cannot exist.
     */
    public ProductCategoryListComponent build() {
      Preconditions.checkBuilderRequirement(productCategoryListModule, ProductCategoryListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ProductCategoryListComponentImpl(productCategoryListModule, flowComponent);
    }
  }

  /**
   * Holds the parent FlowComponent plus the provider chain set up in initialize; the private
   * factory methods below assemble use cases on demand from these.
   */
  private static final class ProductCategoryListComponentImpl implements ProductCategoryListComponent {
    private final ProductCategoryListComponentImpl productCategoryListComponentImpl = this;

    /**
     * Read lazily by the factory methods; each read is wrapped in checkNotNullFromComponent, which
     * throws NullPointerException if the parent returns null for that binding.
     */
    private final FlowComponent flowComponent;

    /**
     * Set once in initialize and captured by the LocationProvider and UserLocationController
     * factories, so it must exist before those are created.
     */
    private Provider<Activity> activityProvider;

    /**
     * Not cached: each get() builds a new LocationProvider from the activity provider.
     */
    private Provider<LocationProvider> locationProvider;

    /**
     * Not cached either; combines the activity provider and the location provider on each get().
     */
    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Cached per component, so every use case that takes a UserLocationDeviceController here
     * receives the same instance.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    /**
     * Cached per component, so each presenter built by this component is handed the same view
     * object.
     */
    private Provider<ProductCategoryListView> provideProductCategoryListView$app_releaseProvider;

    /**
     * Only the builder calls this, after checking that both arguments were set.
     */
    private ProductCategoryListComponentImpl(ProductCategoryListModule productCategoryListModuleParam,
        FlowComponent flowComponentParam) {
      // The field is assigned before initialize runs; initialize itself works from the parameter,
      // and the factory methods that read the field are only reached later, during injection.
      this.flowComponent = flowComponentParam;
      initialize(productCategoryListModuleParam, flowComponentParam);
    }

    /**
     * Pulls the activity and the Firebase analytics instance from the parent on every call, so
     * each AnalyticsConductor built below wraps its own recorder.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    /**
     * A new conductor per injection; nothing in this component shares it between fragments.
     */
    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Built fresh on each call: one presenter graph holds two separate AddIndoorSale objects, one
     * nested in GetProductCategories and one passed straight to the presenter.
     */
    private AddIndoorSale addIndoorSale() {
      return new AddIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Called from three places below, each getting its own GetIndoorSale built on the order data
     * repository.
     */
    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Receives its own AddIndoorSale and GetIndoorSale rather than instances shared with the
     * presenter or the cart use cases.
     */
    private GetProductCategories getProductCategories() {
      return new GetProductCategories(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), addIndoorSale(), getIndoorSale());
    }

    private GetProductCategoryBanners getProductCategoryBanners() {
      return new GetProductCategoryBanners(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()));
    }

    /**
     * Like most cart queries here, depends only on the common scheduler, scheduler and logger trio
     * plus the order data repository.
     */
    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCartProducts getCartProducts() {
      return new GetCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    /**
     * Needs both the cine repository and the user repository from the parent.
     */
    private GetCines getCines() {
      return new GetCines(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ClearIndoorSaleCode clearIndoorSaleCode() {
      return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * The only place a ClearIndoorSaleCode is built; it exists solely as a nested dependency of
     * SetUserCine.
     */
    private SetUserCine setUserCine() {
      return new SetUserCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), clearIndoorSaleCode(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private MarkIndoorSaleAsSuggested markIndoorSaleAsSuggested() {
      return new MarkIndoorSaleAsSuggested(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private HasSuggestedIndoorSale hasSuggestedIndoorSale() {
      return new HasSuggestedIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    /**
     * Nests a fresh HasSuggestedIndoorSale; this and RequestCameraPermission are the two use cases
     * here that take the camera permission device controller.
     */
    private ShouldSuggestIndoorSale shouldSuggestIndoorSale() {
      return new ShouldSuggestIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cameraPermissionDeviceController()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), hasSuggestedIndoorSale());
    }

    private RequestCameraPermission requestCameraPermission() {
      return new RequestCameraPermission(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.cameraPermissionDeviceController()));
    }

    private ClearSnacksCart clearSnacksCart() {
      return new ClearSnacksCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    /**
     * Nests a fresh AddPreBooking, the only use case in this component built on the tickets data
     * repository.
     */
    private ClearTicketsCart clearTicketsCart() {
      return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), addPreBooking());
    }

    private HasCartProducts hasCartProducts() {
      return new HasCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasCartPrimeProducts hasCartPrimeProducts() {
      return new HasCartPrimeProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetHasBinBradescoEloCart getHasBinBradescoEloCart() {
      return new GetHasBinBradescoEloCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetHasClubFanInCart getHasClubFanInCart() {
      return new GetHasClubFanInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasSnackEloInCart hasSnackEloInCart() {
      return new HasSnackEloInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetHasSnackInCart getHasSnackInCart() {
      return new GetHasSnackInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Also built separately inside AddSnackbarCartProduct, so one presenter graph contains two
     * PrimeSession objects.
     */
    private PrimeSession primeSession() {
      return new PrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    /**
     * Composes four nested use cases built fresh for it alone: GetIndoorSale, HasSnackEloInCart,
     * GetHasSnackInCart and PrimeSession, alongside three repositories from the parent.
     */
    private AddSnackbarCartProduct addSnackbarCartProduct() {
      return new AddSnackbarCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), primeSession());
    }

    /**
     * Unlike AddSnackbarCartProduct, this one also takes the cached UserLocationDeviceController;
     * the first get() on that provider anywhere in the component runs the module factory, and
     * later calls reuse the result.
     */
    private AddSnackbarCartProductWithCoupon addSnackbarCartProductWithCoupon() {
      return new AddSnackbarCartProductWithCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getIndoorSale(), hasSnackEloInCart(), getHasSnackInCart(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    /**
     * The only use case here given the cine change emitter; the presenter separately receives the
     * cine change observable from the parent.
     */
    private CitySelected citySelected() {
      return new CitySelected(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.cineDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeEmitter()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetCartCoupon getCartCoupon() {
      return new GetCartCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ValidateIndoorSaleDiscount validateIndoorSaleDiscount() {
      return new ValidateIndoorSaleDiscount(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.indoorSaleDiscountDataRepository()));
    }

    /**
     * Shares the cached device controller with AddSnackbarCartProductWithCoupon, since both read
     * the same DoubleCheck provider.
     */
    private GetUserLocation getUserLocation() {
      return new GetUserLocation(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), userLocationDeviceControllerProvider.get());
    }

    private ClearAllCarts clearAllCarts() {
      return new ClearAllCarts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Arguments are positional and must match the presenter constructor order exactly. One call
     * builds, for example, three GetIndoorSale objects (inside GetProductCategories,
     * AddSnackbarCartProduct and AddSnackbarCartProductWithCoupon), two AddIndoorSale, two
     * PrimeSession and two HasSnackEloInCart. Only the view and the device controller are cached;
     * all else is new per presenter.
     */
    private ProductCategoryListPresenter productCategoryListPresenter() {
      return new ProductCategoryListPresenter(provideProductCategoryListView$app_releaseProvider.get(), getProductCategories(), getProductCategoryBanners(), getCartProductsQuantity(), getCartProducts(), getUserSnackbarCine(), getCines(), setUserCine(), markIndoorSaleAsSuggested(), shouldSuggestIndoorSale(), requestCameraPermission(), clearSnacksCart(), clearTicketsCart(), hasCartProducts(), hasCartPrimeProducts(), getHasBinBradescoEloCart(), getHasClubFanInCart(), addSnackbarCartProduct(), addSnackbarCartProductWithCoupon(), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), citySelected(), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), primeSession(), getCartCoupon(), validateIndoorSaleDiscount(), addIndoorSale(), getUserLocation(), clearAllCarts(), Preconditions.checkNotNullFromComponent(flowComponent.myWeltanixAvailabilityChangedObservable()), Preconditions.checkNotNullFromComponent(flowComponent.indoorSaleCodeChangedObservable()), Preconditions.checkNotNullFromComponent(flowComponent.cartSnacksQuantityChangeObservable()), Preconditions.checkNotNullFromComponent(flowComponent.cartContentTypeObservable()), Preconditions.checkNotNullFromComponent(flowComponent.partnerCartTicketsDataObservable()), Preconditions.checkNotNullFromComponent(flowComponent.cartSnacksRemovedObservable()), Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
    }

    /**
     * Order matters: each factory captures the provider field assigned before it, so moving a line
     * above the one that sets its input would pass null into create().
     */
    private void initialize(final ProductCategoryListModule productCategoryListModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck memoizes lazily and thread-safely: the first get() calls the module factory,
      // and later calls return that same view.
      this.provideProductCategoryListView$app_releaseProvider = DoubleCheck.provider(ProductCategoryListModule_ProvideProductCategoryListView$app_releaseFactory.create(productCategoryListModuleParam));
      // Defers the parent activity lookup until get() is called instead of resolving it now.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      // Plain factory with no caching; it is reached here only through the device controller chain
      // below.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      // Consumes both the activity provider and the location provider, which is why those two are
      // assigned first.
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // Wrapping in DoubleCheck means GetUserLocation and AddSnackbarCartProductWithCoupon receive
      // one controller per component, however many presenters are built.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(ProductCategoryListModule_UserLocationDeviceControllerFactory.create(productCategoryListModuleParam, userLocationControllerProvider));
    }

    /**
     * Java picks the overload by the argument's static type, so a ProductCategoryListFragment
     * passed through a BaseFragment reference lands here and gets only the analytics conductor.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    /**
     * Full injection path for the screen's fragment: base-class members first, then the fragment's
     * own presenter and event bus.
     */
    @Override
    public void inject(ProductCategoryListFragment productCategoryListFragment) {
      injectProductCategoryListFragment(productCategoryListFragment);
    }

    /**
     * Sets only the analytics conductor, the one member BaseFragment exposes for injection here.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Each call builds a new presenter and conductor, so injecting the same fragment twice
     * replaces its earlier presenter with a fresh one sharing only the cached view and device
     * controller.
     */
    private ProductCategoryListFragment injectProductCategoryListFragment(ProductCategoryListFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // Fills the fields of the cine select bar base class: the Cicerone instance and the cine
      // change observable, both taken from the parent.
      BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
      // The presenter is assembled here, at injection time; any null binding from the parent
      // surfaces as NullPointerException from this call.
      ProductCategoryListFragment_MembersInjector.injectProductCategoryListPresenter(instance, productCategoryListPresenter());
      // The event bus comes straight from the parent and is null-checked like every other parent
      // binding.
      ProductCategoryListFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(flowComponent.eventBus()));
      return instance;
    }

    /**
     * Adapts the parent's activity() method to a Provider so factories can resolve the activity
     * lazily.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FlowComponent flowComponent;

      ActivityProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      /**
       * Queries the parent again on every get(), with no caching, so a null activity throws
       * NullPointerException at the moment a location object is built rather than when the
       * component is.
       */
      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(flowComponent.activity());
      }
    }
  }
}
