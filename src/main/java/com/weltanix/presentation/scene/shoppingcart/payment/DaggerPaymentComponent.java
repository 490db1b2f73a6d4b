/*
 * Builds the object graph for the payment screen and injects it into the fragments that ask for
 * it. A Builder checks that a PaymentModule and a FlowComponent were both supplied, then creates
 * PaymentComponentImpl. Most dependencies come from the FlowComponent: schedulers, logger,
 * repositories, activity, analytics and navigation. The module supplies the payment view and the
 * user-location device controller; these two are the only objects cached per component. Injecting
 * a PaymentFragment builds its analytics conductor, a fresh PaymentPresenter with all of its use
 * cases, and its Cicerone. Every other object is rebuilt on each call.
 */
package com.weltanix.presentation.scene.shoppingcart.payment;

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
import com.weltanix.domain.usecase.ClearCartCoupon;
import com.weltanix.domain.usecase.GetCartProducts;
import com.weltanix.domain.usecase.GetCreditCardsPayment;
import com.weltanix.domain.usecase.GetDebitToken;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.HasBinBradescoEloCart;
import com.weltanix.domain.usecase.HasBinInCart;
import com.weltanix.domain.usecase.HasSignUpClubFanInCart;
import com.weltanix.domain.usecase.OrderCartProducts;
import com.weltanix.domain.usecase.PrimeSession;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentComponent {
  private DaggerPaymentComponent() {
  }

  // Each call returns a new, empty Builder, so both setters have to be called again on it.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the two inputs until build(). Calling a setter twice keeps only the last value.
  public static final class Builder {
    private PaymentModule paymentModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      // Passing null throws a NullPointerException here rather than failing later, when the graph
      // is used.
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public PaymentComponent build() {
      // Both inputs are required: if either setter was never called, build throws an
      // IllegalStateException that names the missing type.
      Preconditions.checkBuilderRequirement(paymentModule, PaymentModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new PaymentComponentImpl(paymentModule, flowComponent);
    }
  }

  // Stores the FlowComponent and five provider fields. Factory methods below resolve every other
  // dependency from these on demand.
  private static final class PaymentComponentImpl implements PaymentComponent {
    private final FlowComponent flowComponent;

    private final PaymentComponentImpl paymentComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the module's view is created on the first get() and the same
     * instance is returned for the life of this component.
     */
    private Provider<PaymentView> providePaymentView$app_releaseProvider;

    /**
     * Looks the activity up in the FlowComponent on every get(). It is what the location provider
     * and the user-location controller are created from.
     */
    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Also wrapped in DoubleCheck, so the order use case and the presenter receive the same
     * device-controller instance.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private PaymentComponentImpl(PaymentModule paymentModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Must run in the constructor, before any inject call, because the factory methods read the
      // provider fields that initialize assigns.
      initialize(paymentModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // A new recorder is created on each call. If the FlowComponent returns null for the activity
      // or for Firebase Analytics, this throws a NullPointerException.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      // A new conductor is built per call, so each injected fragment gets its own instance instead
      // of sharing one.
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Every use-case method from here on follows the same pattern. It builds a new instance from
     * the background and main schedulers, the logger and one repository, each checked for null.
     */
    private GetCartProducts getCartProducts() {
      return new GetCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetCreditCardsPayment getCreditCardsPayment() {
      return new GetCreditCardsPayment(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private OrderCartProducts orderCartProducts() {
      // This use case takes more collaborators than the others. It shares the cached device
      // controller with the presenter and builds its own GetIndoorSale instance.
      return new OrderCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getIndoorSale());
    }

    private PrimeSession primeSession() {
      return new PrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private GetDebitToken getDebitToken() {
      return new GetDebitToken(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private GetOrder getOrder() {
      return new GetOrder(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasBinBradescoEloCart hasBinBradescoEloCart() {
      return new HasBinBradescoEloCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasBinInCart hasBinInCart() {
      return new HasBinInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private HasSignUpClubFanInCart hasSignUpClubFanInCart() {
      return new HasSignUpClubFanInCart(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AddPreBooking addPreBooking() {
      return new AddPreBooking(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.ticketsDataRepository()));
    }

    private ClearCartCoupon clearCartCoupon() {
      return new ClearCartCoupon(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private PaymentPresenter paymentPresenter() {
      // Builds the presenter through its factory, passing the cached view, the cached device
      // controller and a fresh instance of each use case. It then sets the prime-session check
      // through member injection.
      return injectPaymentPresenter(PaymentPresenter_Factory.newInstance(providePaymentView$app_releaseProvider.get(), getCartProducts(), getCreditCardsPayment(), orderCartProducts(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), primeSession(), getDebitToken(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), userLocationDeviceControllerProvider.get(), getOrder(), hasBinBradescoEloCart(), hasBinInCart(), hasSignUpClubFanInCart(), addPreBooking(), clearCartCoupon()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentModule paymentModuleParam,
        final FlowComponent flowComponentParam) {
      // The order matters: each factory captures the provider fields assigned before it. Moving a
      // line above one of its inputs would hand that factory a null provider.
      this.providePaymentView$app_releaseProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentView$app_releaseFactory.create(paymentModuleParam));
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // The location chain below this cached wrapper is not wrapped in DoubleCheck. Because the
      // wrapper caches its result, that chain is used only on the first get().
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(PaymentModule_UserLocationDeviceControllerFactory.create(paymentModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // For a plain BaseFragment only the analytics conductor is set; no presenter and no
      // Cicerone.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(PaymentFragment paymentFragment) {
      injectPaymentFragment(paymentFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // Sets the conductor through the shared BaseFragment injector, so the field is filled the
      // same way as in subclasses.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
      // GetIsPrimeSession is set after construction rather than passed in, because it belongs to
      // the presenter's base class.
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // The presenter and its whole use-case graph are created at this moment. Injecting the same
      // fragment twice replaces the presenter with a new one.
      PaymentFragment_MembersInjector.injectPaymentPresenter(instance, paymentPresenter());
      // The Cicerone comes straight from the FlowComponent; a null value throws a
      // NullPointerException.
      PaymentFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Resolves the activity lazily, so the FlowComponent is asked each time a dependent factory
     * calls get().
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FlowComponent flowComponent;

      ActivityProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public Activity get() {
        // A null activity from the FlowComponent throws a NullPointerException here.
        return Preconditions.checkNotNullFromComponent(flowComponent.activity());
      }
    }
  }
}
