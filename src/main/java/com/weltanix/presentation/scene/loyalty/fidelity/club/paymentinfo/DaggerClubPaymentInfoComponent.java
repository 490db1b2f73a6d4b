/*
 * Assembles the club payment info scope. A Builder collects a ClubPaymentInfoModule and the parent
 * FlowComponent, and build() returns a component that can inject a BaseFragment or a
 * ClubPaymentInfoFragment. Schedulers, the logger, repositories and controllers are read from
 * FlowComponent on demand, and each use case is constructed anew on every injection. Within this
 * component, only the view and the UserLocationDeviceController are cached, through DoubleCheck.
 * Injecting a ClubPaymentInfoFragment builds a fresh AnalyticsConductor and a fresh presenter,
 * then sets them along with the flow's Cicerone.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.paymentinfo;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetIndoorSale;
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList;
import com.weltanix.domain.usecase.GetRecurrentInfo;
import com.weltanix.domain.usecase.OrderCartOtherItem;
import com.weltanix.domain.usecase.RecurrentCardUpdate;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClubPaymentInfoComponent {
  /**
   * The constructor is private because the class is only an entry point, reached through
   * builder().
   */
  private DaggerClubPaymentInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields start as null, and build() rejects either one that is still unset.
     */
    private ClubPaymentInfoModule clubPaymentInfoModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder clubPaymentInfoModule(ClubPaymentInfoModule clubPaymentInfoModule) {
      // Null is rejected at this call rather than at build(), so the NullPointerException points
      // at the caller that passed it.
      this.clubPaymentInfoModule = Preconditions.checkNotNull(clubPaymentInfoModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ClubPaymentInfoComponent build() {
      // checkBuilderRequirement throws IllegalStateException if a setter was never called. For
      // example, a builder given only flowComponent(...) fails on this line.
      Preconditions.checkBuilderRequirement(clubPaymentInfoModule, ClubPaymentInfoModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ClubPaymentInfoComponentImpl(clubPaymentInfoModule, flowComponent);
    }
  }

  private static final class ClubPaymentInfoComponentImpl implements ClubPaymentInfoComponent {
    private final ClubPaymentInfoComponentImpl clubPaymentInfoComponentImpl = this;

    /**
     * DoubleCheck caches the first view from the module, so every presenter this component builds
     * shares that one view.
     */
    private Provider<ClubPaymentInfoView> provideClubPaymentInfoView$app_releaseProvider;

    /**
     * These are unscoped links in the chain that feeds the device controller: activity, then
     * location provider, then user location controller.
     */
    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Cached, so every OrderCartOtherItem built here receives the same controller.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private final FlowComponent flowComponent;

    private ClubPaymentInfoComponentImpl(ClubPaymentInfoModule clubPaymentInfoModuleParam,
        FlowComponent flowComponentParam) {

      // The helper methods below read this field, while initialize() works from the parameter.
      this.flowComponent = flowComponentParam;
      initialize(clubPaymentInfoModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Built fresh on each call from the flow's activity and Firebase analytics. A null from
      // either FlowComponent method throws NullPointerException here.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      // Each injection gets its own AnalyticsConductor, wrapping its own recorder; none is cached.
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetRecurrentInfo getRecurrentInfo() {
      // Like the other use cases here, it takes the background scheduler, the main scheduler and
      // the logger, plus a repository. RecurrentCardUpdate below takes the same credit card
      // repository.
      return new GetRecurrentInfo(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private RecurrentCardUpdate recurrentCardUpdate() {
      return new RecurrentCardUpdate(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private GetIndoorSale getIndoorSale() {
      // Called only from orderCartOtherItem(), so each OrderCartOtherItem gets its own
      // GetIndoorSale.
      return new GetIndoorSale(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private OrderCartOtherItem orderCartOtherItem() {
      // Besides the FlowComponent repositories and controllers, this takes the cached
      // UserLocationDeviceController. The first get() on that controller runs the module method
      // with a controller from userLocationControllerProvider.
      return new OrderCartOtherItem(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), getIndoorSale());
    }

    private GetLoyaltyProgramPlanList getLoyaltyProgramPlanList() {
      return new GetLoyaltyProgramPlanList(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.loyaltyProgramDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ClubPaymentInfoPresenter clubPaymentInfoPresenter() {
      // The user profile comes straight from FlowComponent, while the other use cases are built by
      // the helpers above. Each call therefore yields a new presenter around the one shared view.
      return new ClubPaymentInfoPresenter(provideClubPaymentInfoView$app_releaseProvider.get(), getRecurrentInfo(), recurrentCardUpdate(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), orderCartOtherItem(), getLoyaltyProgramPlanList(), getCartProductsQuantity());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClubPaymentInfoModule clubPaymentInfoModuleParam,
        final FlowComponent flowComponentParam) {
      // Order matters: each assignment reads providers set by the lines before it. So
      // activityProvider must exist before the location factories, and both must exist before the
      // scoped device controller.
      this.provideClubPaymentInfoView$app_releaseProvider = DoubleCheck.provider(ClubPaymentInfoModule_ProvideClubPaymentInfoView$app_releaseFactory.create(clubPaymentInfoModuleParam));
      // Defers flowComponent.activity() until get(), so the activity is read at the time of use
      // rather than when the component is built.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(ClubPaymentInfoModule_UserLocationDeviceControllerFactory.create(clubPaymentInfoModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // A plain BaseFragment receives only the analytics conductor; no Cicerone or presenter is
      // set.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ClubPaymentInfoFragment clubPaymentInfoFragment) {
      injectClubPaymentInfoFragment(clubPaymentInfoFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ClubPaymentInfoFragment injectClubPaymentInfoFragment(
        ClubPaymentInfoFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // The Cicerone is fetched from FlowComponent on each injection, and a null result throws
      // NullPointerException.
      ClubPaymentInfoFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      // The setting order matches ClubPaymentInfoFragment_MembersInjector.injectMembers:
      // analytics, then Cicerone, then presenter.
      ClubPaymentInfoFragment_MembersInjector.injectClubPaymentInfoPresenter(instance, clubPaymentInfoPresenter());
      return instance;
    }

    /**
     * Adapts the activity() method of FlowComponent to Provider, so the location factories above
     * can take it as an input. Each get() calls through again, with no caching.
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
