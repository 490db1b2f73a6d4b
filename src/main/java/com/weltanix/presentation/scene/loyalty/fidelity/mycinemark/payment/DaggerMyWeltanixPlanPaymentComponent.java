/*
 * Builds the injector for the plan payment scene, wiring a MyWeltanixPlanPaymentPresenter from the
 * module and a parent FlowComponent; the Builder needs both before build(). Construction runs
 * initialize(), which sets up cached providers for the view and for the user-location chain. Every
 * other object, meaning the analytics pair, each use case and the presenter, is created anew by a
 * private method on each call. Injecting a MyWeltanixPlanPaymentFragment sets its analytics
 * conductor, then its Cicerone from the FlowComponent, then a new presenter, in that order.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.payment;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.AddCreditCard;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.GetCreditCards;
import com.weltanix.domain.usecase.GetDebitToken;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetOrder;
import com.weltanix.domain.usecase.OrderCartOtherItem;
import com.weltanix.domain.usecase.OrderCartProducts;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyWeltanixPlanPaymentComponent {
  private DaggerMyWeltanixPlanPaymentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MyWeltanixPlanPaymentModule myWeltanixPlanPaymentModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder myWeltanixPlanPaymentModule(
        MyWeltanixPlanPaymentModule myWeltanixPlanPaymentModule) {
      // Stored because initialize() builds the view factory and the location factories from this
      // module.
      this.myWeltanixPlanPaymentModule = Preconditions.checkNotNull(myWeltanixPlanPaymentModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public MyWeltanixPlanPaymentComponent build() {
      // Throws IllegalStateException if either requirement is missing. The module is checked
      // first, so a builder missing both reports the module.
      Preconditions.checkBuilderRequirement(myWeltanixPlanPaymentModule, MyWeltanixPlanPaymentModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new MyWeltanixPlanPaymentComponentImpl(myWeltanixPlanPaymentModule, flowComponent);
    }
  }

  private static final class MyWeltanixPlanPaymentComponentImpl implements MyWeltanixPlanPaymentComponent {
    private final MyWeltanixPlanPaymentComponentImpl myWeltanixPlanPaymentComponentImpl = this;

    private final FlowComponent flowComponent;

    /**
     * Not final because initialize() assigns these providers. They stay null until the
     * constructor's initialize() call completes.
     */
    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    /**
     * Wrapped in DoubleCheck, so every presenter built by this component gets the same view
     * instance, created on first use.
     */
    private Provider<MyWeltanixPlanPaymentView> provideMyWeltanixPlanPaymentView$app_releaseProvider;

    private MyWeltanixPlanPaymentComponentImpl(
        MyWeltanixPlanPaymentModule myWeltanixPlanPaymentModule, FlowComponent flowComponent) {
      this.flowComponent = flowComponent;

      // The field is stored first because the private factory methods read it, while initialize()
      // works from its own parameters.
      initialize(myWeltanixPlanPaymentModule, flowComponent);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Each call builds a new recorder, so no two injections share one. The FlowComponent's
      // activity and Firebase analytics must both be non-null, or checkNotNullFromComponent
      // throws.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * This builder and the similar ones for AddCreditCard, GetDebitToken, GetIndoorSale, GetOrder
     * and CheckIsUserLoggedIn take the background scheduler, main scheduler and logger first, then
     * the one repository each reads. Each returns a new instance on every call.
     */
    private GetCreditCards getCreditCards() {
      return new GetCreditCards(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private AddCreditCard addCreditCard() {
      return new AddCreditCard(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private GetDebitToken getDebitToken() {
      return new GetDebitToken(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private GetIndoorSale getIndoorSale() {
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private OrderCartProducts orderCartProducts() {
      // Mixes FlowComponent dependencies with the component-scoped UserLocationDeviceController,
      // so the first call here creates that controller. Its last argument is a GetIndoorSale built
      // just for this instance.
      return new OrderCartProducts(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getIndoorSale());
    }

    private GetOrder getOrder() {
      return new GetOrder(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private OrderCartOtherItem orderCartOtherItem() {
      // Takes the same ten arguments in the same order as orderCartProducts(), including its own
      // new GetIndoorSale.
      return new OrderCartOtherItem(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getIndoorSale());
    }

    private MyWeltanixPlanPaymentPresenter myWeltanixPlanPaymentPresenter() {
      // The argument order must match the presenter constructor: view, credit cards, add card,
      // user profile, debit token, cart products, order, login check, auth cache, other item, auth
      // repository. The view comes from the cached provider, the FlowComponent objects come
      // straight from it, and everything else is freshly built.
      return new MyWeltanixPlanPaymentPresenter(provideMyWeltanixPlanPaymentView$app_releaseProvider.get(), getCreditCards(), addCreditCard(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), getDebitToken(), orderCartProducts(), getOrder(), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource()), orderCartOtherItem(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyWeltanixPlanPaymentModule myWeltanixPlanPaymentModule,
        final FlowComponent flowComponent) {
      // Depends only on the module. DoubleCheck makes the first get() call the module and then
      // return that same view for the life of this component.
      this.provideMyWeltanixPlanPaymentView$app_releaseProvider = DoubleCheck.provider(MyWeltanixPlanPaymentModule_ProvideMyWeltanixPlanPaymentView$app_releaseFactory.create(myWeltanixPlanPaymentModule));
      // The next four steps must stay in this order: each factory is created with the provider
      // field assigned just before it, so moving one earlier would hand it a null provider.
      this.activityProvider = new ActivityProvider(flowComponent);
      // In this component, the LocationProvider and UserLocationController providers are reached
      // only through the cached device controller provider below.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // DoubleCheck caches the UserLocationDeviceController, so orderCartProducts() and
      // orderCartOtherItem() share one instance across all injections from this component.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(MyWeltanixPlanPaymentModule_UserLocationDeviceControllerFactory.create(myWeltanixPlanPaymentModule, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // A plain BaseFragment gets only the analytics conductor.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(MyWeltanixPlanPaymentFragment weltanixPlanPaymentFragment) {
      injectMyWeltanixPlanPaymentFragment(weltanixPlanPaymentFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private MyWeltanixPlanPaymentFragment injectMyWeltanixPlanPaymentFragment(
        MyWeltanixPlanPaymentFragment instance) {
      // Each injection builds its own conductor and presenter. Only the view and the device
      // controller carry over between injections.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      MyWeltanixPlanPaymentFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      MyWeltanixPlanPaymentFragment_MembersInjector.injectMyWeltanixPlanPaymentPresenter(instance, myWeltanixPlanPaymentPresenter());
      return instance;
    }

    /**
     * Reads the activity from the FlowComponent on each get() rather than once at construction,
     * and throws if the FlowComponent returns null.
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
