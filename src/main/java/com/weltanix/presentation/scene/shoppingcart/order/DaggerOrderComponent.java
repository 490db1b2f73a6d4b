/*
 * Builds the object graph for the order screen: a Builder collects an OrderModule and a
 * FlowComponent, and build() turns them into an OrderComponentImpl. The implementation sets up a
 * short chain of providers once in initialize. The order view and the user-location device
 * controller are cached per component instance, while every use case is built anew on each request
 * from schedulers, the logger and repositories read from the FlowComponent. inject(OrderFragment)
 * hands the fragment an analytics conductor, a fully assembled OrderPresenter and a navigation
 * object; inject(BaseFragment) sets only the analytics conductor.
 */
package com.weltanix.presentation.scene.shoppingcart.order;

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
import com.weltanix.domain.usecase.AddSnackbarCartProduct;
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.CheckPaymentNeeded;
import com.weltanix.domain.usecase.ClearCartCoupon;
import com.weltanix.domain.usecase.ClearIndoorSaleCode;
import com.weltanix.domain.usecase.ClearTicketsCart;
import com.weltanix.domain.usecase.GetCartCoupon;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetClearTicketCart;
import com.weltanix.domain.usecase.GetHasBinBradescoEloCart;
import com.weltanix.domain.usecase.GetHasClubFanInCart;
import com.weltanix.domain.usecase.GetHasSnackInCart;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetUserSnackbarCine;
import com.weltanix.domain.usecase.GetVaccinationMessage;
import com.weltanix.domain.usecase.HasBinBradescoEloCart;
import com.weltanix.domain.usecase.HasBinInCart;
import com.weltanix.domain.usecase.HasCartPrimeProducts;
import com.weltanix.domain.usecase.HasSignUpClubFanInCart;
import com.weltanix.domain.usecase.HasSnackEloInCart;
import com.weltanix.domain.usecase.IncreaseSnackbarCartProductQuantity;
import com.weltanix.domain.usecase.IncreaseSnackbarCartProductQuantityWithCoupon;
import com.weltanix.domain.usecase.OrderCartProducts;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.domain.usecase.RemoveSnackbarCartProduct;
import com.weltanix.domain.usecase.RemoveSnackbarCartProductWithCoupon;
import com.weltanix.domain.usecase.ValidateCoupon;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only reachable through builder(); the class itself keeps no state and all wiring lives in the
 * nested implementation.
 */
public final class DaggerOrderComponent {

    /**
     * Private so the class cannot be instantiated; callers must go through the static builder().
     */
    private DaggerOrderComponent() {

    }

    /**
     * Returns a fresh, empty Builder on every call, so separate callers never share half-filled
     * configuration.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the provider fields that initialize fills in the constructor; those fields must be set
     * before any getter runs, because getOrderPresenter and the coupon use cases read
     * orderViewProvider and userLocationDeviceControllerProvider directly.
     */
    private static final class OrderComponentImpl implements OrderComponent {
        /**
         * Wrapped in DoubleCheck, so every get() on one component returns the same OrderView that
         * OrderModule first produced.
         */
        private Provider<OrderView> orderViewProvider;

        /**
         * Unscoped: each get() asks the FlowComponent for its activity again rather than caching
         * it.
         */
        private Provider<Activity> activityProvider;

        /**
         * Unscoped factory, so each request for a LocationProvider builds a new one around
         * activityProvider.
         */
        private Provider<LocationProvider> locationProvider;

        /**
         * Unscoped as well; a new UserLocationController is only built when the cached device
         * controller below is first created.
         */
        private Provider<UserLocationController> userLocationControllerProvider;

        /**
         * Cached through DoubleCheck, so all five use cases that call get() on it during one
         * presenter build share one instance.
         */
        private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

        /**
         * Source of schedulers, logger, repositories and platform objects for every getter; any of
         * its accessors returning null makes checkNotNullFromComponent throw a
         * NullPointerException at the moment that dependency is requested.
         */
        private final FlowComponent flowComponent;

        private final OrderComponentImpl orderComponentImpl = this;

        /**
         * Stores flowComponent first because the getters read the field, then calls initialize;
         * the field assignment and initialize must both happen here since no getter checks for
         * missing setup.
         */
        private OrderComponentImpl(OrderModule orderModuleParam,FlowComponent flowComponent) {
            this.flowComponent = flowComponent;


            initialize(orderModuleParam, flowComponent);

        }

        /**
         * Builds a new recorder on every call from the flow's activity and Firebase analytics
         * instance; nothing is cached, so each injection gets its own recorder.
         */
        private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
            return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()))
            ;
        }

        /**
         * Wraps a freshly built recorder, so every fragment injection receives a distinct
         * AnalyticsConductor.
         */
        private AnalyticsConductor getAnalyticsConductor() {
            return new AnalyticsConductor(getFirebaseAnalyticsRecorder())
            ;
        }

        /**
         * Each use case below follows one pattern: background scheduler, main scheduler and logger
         * first, then the repositories or collaborators it needs; the constructor argument order
         * must match each class's constructor exactly.
         */
        private GetCartProducts getGetCartProducts()
            {
            return new GetCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private GetUserSnackbarCine getGetUserSnackbarCine()
            {
            return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
            }

        private CheckIsUserLoggedIn getCheckIsUserLoggedIn()
            {
            return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
            }

        private AddPreBooking getAddPreBooking()
            {
            return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
            }

        private ClearTicketsCart getClearTicketsCart()
            {
            // Composes a new AddPreBooking built just for this ClearTicketsCart, so the two never
            // share an instance with other use cases.
            return new ClearTicketsCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), getAddPreBooking());
            }

        private GetClearTicketCart getGetClearTicketCart()
            {
            return new GetClearTicketCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private CheckPaymentNeeded getCheckPaymentNeeded()
            {
            return new CheckPaymentNeeded(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private GetIndoorSale getGetIndoorSale()
            {
            return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private HasSnackEloInCart getHasSnackEloInCart()
            {
            return new HasSnackEloInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private GetHasSnackInCart getGetHasSnackInCart()
            {
            return new GetHasSnackInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private PrimeSession getPrimeSession()
            {
            // Reads session timing from sessionTimeDataRepository instead of the order repository
            // used by most cart checks.
            return new PrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
            }

        private AddSnackbarCartProduct getAddSnackbarCartProduct()
            {
            // Nests four freshly built use cases (indoor sale, the in-cart snack checks and the
            // prime session), so each call to this getter creates five objects besides the
            // repositories.
            return new AddSnackbarCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getGetIndoorSale(), getHasSnackEloInCart(), getGetHasSnackInCart(), getPrimeSession());
            }

        private AddSnackbarCartProductWithCoupon getAddSnackbarCartProductWithCoupon()
            {
            // Takes the coupon path's extra collaborators: phone information, the cached
            // user-location device controller and the auth repository; unlike the plain variant it
            // gets no PrimeSession.
            return new AddSnackbarCartProductWithCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), getGetIndoorSale(), getHasSnackEloInCart(), getGetHasSnackInCart(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
            }

        private RemoveSnackbarCartProduct getRemoveSnackbarCartProduct()
            {
            // Needs only the order repository, with no nested use cases, unlike its coupon
            // counterpart further down.
            return new RemoveSnackbarCartProduct(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private IncreaseSnackbarCartProductQuantity getIncreaseSnackbarCartProductQuantity()
            {
            // Also reads user and snackbar repositories and nests its own GetIndoorSale.
            return new IncreaseSnackbarCartProductQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.snackbarDataRepository()), getGetIndoorSale());
            }

        private OrderCartProducts getOrderCartProducts()
            {
            // Besides the order and user repositories, also pulls the credit card repository and
            // the cached user-location device controller, and nests its own GetIndoorSale.
            return new OrderCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getGetIndoorSale());
            }

        private ClearIndoorSaleCode getClearIndoorSaleCode()
            {
            return new ClearIndoorSaleCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private HasBinBradescoEloCart getHasBinBradescoEloCart()
            {
            return new HasBinBradescoEloCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private HasBinInCart getHasBinInCart()
            {
            return new HasBinInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private HasSignUpClubFanInCart getHasSignUpClubFanInCart()
            {
            return new HasSignUpClubFanInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private GetHasClubFanInCart getGetHasClubFanInCart()
            {
            return new GetHasClubFanInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private GetHasBinBradescoEloCart getGetHasBinBradescoEloCart()
            {
            return new GetHasBinBradescoEloCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private HasCartPrimeProducts getHasCartPrimeProducts()
            {
            return new HasCartPrimeProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private GetVaccinationMessage getGetVaccinationMessage()
            {
            // Backed by homeHighlightDataRepository, which the presenter also receives directly as
            // a separate argument.
            return new GetVaccinationMessage(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
            }

        private ValidateCoupon getValidateCoupon()
            {
            // Shares the cached user-location device controller with the other coupon use cases
            // but gets its own GetIndoorSale.
            return new ValidateCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getGetIndoorSale());
            }

        private GetCartCoupon getGetCartCoupon()
            {
            return new GetCartCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private ClearCartCoupon getClearCartCoupon()
            {
            return new ClearCartCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
            }

        private IncreaseSnackbarCartProductQuantityWithCoupon getIncreaseSnackbarCartProductQuantityWithCoupon()
            {
            // Same collaborator set as the coupon removal below, in the same argument order.
            return new IncreaseSnackbarCartProductQuantityWithCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()),getGetIndoorSale(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
            }

        private RemoveSnackbarCartProductWithCoupon getRemoveSnackbarCartProductWithCoupon()
            {
            return new RemoveSnackbarCartProductWithCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()),getGetIndoorSale(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
            }

        private GetIsPrimeSession getGetIsPrimeSession()
            {
            // Only requested by injectOrderPresenter, which sets it on the presenter after
            // construction rather than through the constructor.
            return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
            }

        private OrderPresenter getOrderPresenter()
            {
            // Builds every dependency fresh for one presenter and passes them positionally, so the
            // order must match OrderPresenter's constructor. Because nested use cases are not
            // shared, one call creates eight GetIndoorSale objects (one direct, seven nested),
            // three HasSnackEloInCart and two PrimeSession, while the five
            // userLocationDeviceControllerProvider.get() calls all return the same cached
            // controller. The presenter is then passed to injectOrderPresenter before being
            // returned.
            return injectOrderPresenter(OrderPresenter_Factory.newInstance(orderViewProvider.get(), getGetCartProducts(), getGetUserSnackbarCine(), getCheckIsUserLoggedIn(), getClearTicketsCart(), getGetClearTicketCart(), getCheckPaymentNeeded(), getAddSnackbarCartProduct(), getAddSnackbarCartProductWithCoupon(), getRemoveSnackbarCartProduct(), getIncreaseSnackbarCartProductQuantity(), getOrderCartProducts(), getGetIndoorSale(), getClearIndoorSaleCode(), getHasBinBradescoEloCart(), getHasSnackEloInCart(), getHasBinInCart(), getHasSignUpClubFanInCart(), getGetHasClubFanInCart(), getGetHasBinBradescoEloCart(), getHasCartPrimeProducts(), getGetVaccinationMessage(), getPrimeSession(),  Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()),  Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()),  getValidateCoupon(), getGetCartCoupon(), getClearCartCoupon(), getIncreaseSnackbarCartProductQuantityWithCoupon(), getRemoveSnackbarCartProductWithCoupon(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource())));
            }

        /**
         * Order is required: each factory captures the provider created before it, so
         * activityProvider must exist before locationProvider, and both before
         * userLocationControllerProvider; moving a line up would hand a null provider to the next
         * factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final OrderModule orderModuleParam,final FlowComponent flowComponent) {
            // The OrderView comes from the module the Builder received; DoubleCheck ensures the
            // module's method runs at most once per component.
            this.orderViewProvider = DoubleCheck.provider(OrderModule_ProvideOrderView$app_releaseFactory.create(orderModuleParam));
            this.activityProvider = new ActivityProvider(flowComponent);
            this.locationProvider = LocationProvider_Factory.create(activityProvider);
            this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
            // The module turns the location controller provider into the device controller;
            // caching here means the controller and its location chain are built lazily on first
            // use, then reused.
            this.userLocationDeviceControllerProvider = DoubleCheck.provider(OrderModule_UserLocationDeviceControllerFactory.create(orderModuleParam, userLocationControllerProvider));
        }


        /**
         * A plain BaseFragment receives only the analytics conductor, with no presenter or
         * navigation.
         */
        @Override
        public void inject(BaseFragment sceneFragment) {
            injectBaseFragment(sceneFragment);
        }


        /**
         * Routes to the order-specific injector, which also sets the presenter and navigation
         * object.
         */
        @Override
        public void inject(OrderFragment orderFragment) {
            injectOrderFragment(orderFragment);
        }


        /**
         * Sets the conductor through BaseFragment's member injector and returns the same instance
         * for chaining.
         */
        private BaseFragment injectBaseFragment(BaseFragment instance) {
            BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
            return instance;
        }


        /**
         * Runs after the constructor, so the presenter's prime-session check is not available
         * inside its constructor, only afterwards.
         */
        private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
            BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getGetIsPrimeSession());
            return instance;
        }


        /**
         * Fills the base field first, then the presenter (which triggers the whole use-case build
         * above and the first get() of the order view), then the navigation object.
         */
        private OrderFragment injectOrderFragment(OrderFragment instance) {
            BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
            OrderFragment_MembersInjector.injectOrderPresenter(instance, getOrderPresenter());
            // Takes the navigation object straight from the FlowComponent; a null result throws
            // before the fragment is returned.
            OrderFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()))
            ;
            return instance;
        }

        /**
         * Static so it holds only the FlowComponent and not the enclosing component; adapts the
         * flow's activity accessor to the Provider interface the location factories expect.
         */
        private static final class ActivityProvider implements Provider<Activity> {
            private final FlowComponent flowComponent;

            ActivityProvider(FlowComponent flowComponent) {
                this.flowComponent = flowComponent;
            }

            @Override
            public Activity get() {
                // Looked up on every call, so a later get() sees whatever activity the
                // FlowComponent then returns.
                return Preconditions.checkNotNullFromComponent(flowComponent.activity());
            }
        }

    }

    /**
     * Both setters must be called before build(); calling a setter twice simply replaces the
     * earlier value.
     */
    public static final class Builder {
        private OrderModule orderModule;

        private FlowComponent flowComponent;

        private Builder() {
        }

        public Builder orderModule(OrderModule orderModule) {
            // Rejects null at once with a NullPointerException instead of failing later in
            // build().
            this.orderModule = Preconditions.checkNotNull(orderModule);
            return this;
        }

        public Builder flowComponent(FlowComponent flowComponent) {
            // Same null rejection as orderModule; the component is stored and later read by every
            // getter.
            this.flowComponent = Preconditions.checkNotNull(flowComponent);
            return this;
        }

        /**
         * Each call creates a new OrderComponentImpl with its own DoubleCheck caches, so two
         * builds from one Builder share the module and flow component but not the cached view or
         * location controller.
         */
        public OrderComponent build() {
            // Throws IllegalStateException naming OrderModule if orderModule() was never called;
            // flowComponent is checked next the same way.
            Preconditions.checkBuilderRequirement(orderModule, OrderModule.class);
            Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
            return new OrderComponentImpl(orderModule, flowComponent);
        }
    }
}
