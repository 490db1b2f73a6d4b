/*
 * Builds the object graph for the Mania card renewal payment screen from a FlowComponent and a
 * WeltanixManiaRenewCardPaymentModule. The Builder collects both inputs, and build() refuses to
 * run if either is missing. The constructor then runs initialize, which sets up the only cached
 * binding, the payment view. Each inject call builds a new AnalyticsConductor, new use cases and a
 * new presenter from values fetched from the FlowComponent at that moment. So a component must be
 * built before anything is injected, and all fragments injected by one component share one view
 * instance.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcardpayment;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddCreditCard;
import com.weltanix.domain.usecase.GetCreditCards;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.RenewManiaCard;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWeltanixManiaRenewCardPaymentComponent implements WeltanixManiaRenewCardPaymentComponent {
  /**
   * Parent component. Every activity, scheduler, logger, repository and cicerone handed out here
   * is read from it at the moment of use, not stored up front.
   */
  private final FlowComponent flowComponent;

  /**
   * Stays null until initialize runs. After that it is a DoubleCheck provider, so later get()
   * calls all return the first view produced.
   */
  private Provider<WeltanixManiaRenewCardPaymentView> provideManiaRenewCardView$app_releaseProvider;

  private DaggerWeltanixManiaRenewCardPaymentComponent(WeltanixManiaRenewCardPaymentModule weltanixManiaRenewCardPaymentModuleParam, FlowComponent flowComponentParam) {
    this.flowComponent = flowComponentParam;
    // initialize has to run here, before any inject call, because building the presenter reads the
    // view provider that it sets.
    initialize(weltanixManiaRenewCardPaymentModuleParam, flowComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new recorder. A null activity or FirebaseAnalytics from the FlowComponent
   * fails at once with a NullPointerException carrying the message shown.
   */
  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    return new FirebaseAnalyticsRecorder(Preconditions.checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  /**
   * GetCreditCards, AddCreditCard and GetUserProfile all take the background scheduler, main
   * scheduler and logger first, then one repository. Only that repository differs: the credit card
   * one for the first two, the user one for the third.
   */
  private GetCreditCards getGetCreditCards() {
    return new GetCreditCards(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.creditCardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddCreditCard getAddCreditCard() {
    return new AddCreditCard(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.creditCardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUserProfile getGetUserProfile() {
    return new GetUserProfile(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.userRepositoryProtocol(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RenewManiaCard takes the same three leading values, then five more sources in a fixed order:
   * phone information, user, Mania data, auth and credit card.
   */
  private RenewManiaCard getRenewManiaCard() {
    return new RenewManiaCard(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.phoneInformationController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.userRepositoryProtocol(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.weltanixManiaDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.authDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.creditCardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call returns a new presenter holding new use case objects. The view is the single cached
   * instance. The argument order follows the presenter constructor.
   */
  private WeltanixManiaRenewCardPaymentPresenter getWeltanixManiaRenewCardPaymentPresenter() {
    return new WeltanixManiaRenewCardPaymentPresenter(provideManiaRenewCardView$app_releaseProvider.get(), getGetCreditCards(), getAddCreditCard(), getGetUserProfile(), getRenewManiaCard());
  }

  private void initialize(final WeltanixManiaRenewCardPaymentModule weltanixManiaRenewCardPaymentModuleParam,
      final FlowComponent flowComponentParam) {
    // The factory calls the module's view method, and DoubleCheck keeps that first result for the
    // life of this component.
    this.provideManiaRenewCardView$app_releaseProvider = DoubleCheck.provider(WeltanixManiaRenewCardPaymentModule_ProvideManiaRenewCardView$app_releaseFactory.create(weltanixManiaRenewCardPaymentModuleParam));
  }

  /**
   * Java picks this overload whenever the argument's static type is BaseFragment, even if the
   * object is a WeltanixManiaRenewCardPaymentFragment. Only the analytics field is then set, and
   * the cicerone and presenter stay unset.
   */
  @Override
  public void inject(BaseFragment sceneFragment) {
    injectBaseFragment(sceneFragment);
  }

  @Override
  public void inject(
      WeltanixManiaRenewCardPaymentFragment weltanixManiaRenewCardPaymentFragment) {
    injectWeltanixManiaRenewCardPaymentFragment(weltanixManiaRenewCardPaymentFragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    return instance;
  }

  /**
   * Fields are set in order: analytics conductor, then cicerone, then presenter. The cicerone is
   * fetched from the FlowComponent again on every injection and is rejected if null.
   */
  private WeltanixManiaRenewCardPaymentFragment injectWeltanixManiaRenewCardPaymentFragment(WeltanixManiaRenewCardPaymentFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    WeltanixManiaRenewCardPaymentFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    WeltanixManiaRenewCardPaymentFragment_MembersInjector.injectWeltanixManiaRenewCardPaymentPresenter(instance, getWeltanixManiaRenewCardPaymentPresenter());
    return instance;
  }

  /**
   * Setters reject null immediately and return the builder, so calls can be chained in either
   * order.
   */
  public static final class Builder {
    private WeltanixManiaRenewCardPaymentModule weltanixManiaRenewCardPaymentModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder weltanixManiaRenewCardPaymentModule(WeltanixManiaRenewCardPaymentModule weltanixManiaRenewCardPaymentModule) {
      this.weltanixManiaRenewCardPaymentModule = Preconditions.checkNotNull(weltanixManiaRenewCardPaymentModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * If either setter was never called, this fails with an IllegalStateException naming the
     * missing class, so a half-filled builder never yields a component.
     */
    public WeltanixManiaRenewCardPaymentComponent build() {
      Preconditions.checkBuilderRequirement(weltanixManiaRenewCardPaymentModule, WeltanixManiaRenewCardPaymentModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DaggerWeltanixManiaRenewCardPaymentComponent(weltanixManiaRenewCardPaymentModule, flowComponent);
    }
  }
}
