/*
 * Assembles the registration screen's dependencies: a Builder collects a RegistrationModule and a
 * FlowComponent, and RegistrationComponentImpl uses them to fill a RegistrationFragment or
 * BaseFragment. The module supplies the view and the user location device controller; every other
 * dependency comes from the FlowComponent, and the component refuses any null it returns. The view
 * and the user location device controller are cached once per component, while the presenter, its
 * use cases and the analytics objects are built new on each injection.
 */
package com.weltanix.presentation.scene.auth.registration;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.RegisterConfirmationCode;
import com.weltanix.domain.usecase.RegisterUser;
import com.weltanix.domain.usecase.ShowClubCategory;
import com.weltanix.domain.usecase.ValidateBirthDate;
import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.domain.usecase.ValidateGender;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.domain.usecase.ValidatePhoneNumber;
import com.weltanix.domain.usecase.ValidateUserFullName;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRegistrationComponent {
  private DaggerRegistrationComponent() {}

  /**
   * Entry point; the constructor is private, so components are only made through this builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RegistrationModule registrationModule;

    private FlowComponent flowComponent;

    private Builder() {}

    /**
     * Rejects null at once with a NullPointerException rather than at build time.
     */
    public Builder registrationModule(RegistrationModule registrationModule) {
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Both setters must have been called before this; a missing one makes checkBuilderRequirement
     * throw an IllegalStateException naming the absent class.
     */
    public RegistrationComponent build() {
      Preconditions.checkBuilderRequirement(registrationModule, RegistrationModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new RegistrationComponentImpl(registrationModule, flowComponent);
    }
  }

  /**
   * Holds the FlowComponent for the lifetime of the component and the provider chain set up once
   * in initialize; all injection methods read from both.
   */
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final FlowComponent flowComponent;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the module's provideRegistrationView$app_release is called at
     * most once per component and the same view reaches every presenter built here.
     */
    private Provider<RegistrationView> provideRegistrationView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    /**
     * Stores the FlowComponent before initialize runs; the provider fields stay null until
     * initialize returns, so nothing may inject before construction ends.
     */
    private RegistrationComponentImpl(RegistrationModule registrationModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(registrationModuleParam, flowComponentParam);
    }

    /**
     * Built new on each call from the FlowComponent's activity and analytics handle; a null from
     * either makes checkNotNullFromComponent throw a NullPointerException.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(
              flowComponent.activity()),
          Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Each use-case method constructs a fresh instance from the FlowComponent's background and
     * main schedulers and logger, plus whatever repository or controller that use case needs;
     * nothing here is cached.
     */
    private RegisterUser registerUser() {
      return new RegisterUser(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ValidateUserFullName validateUserFullName() {
      return new ValidateUserFullName(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateBirthDate validateBirthDate() {
      return new ValidateBirthDate(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidatePhoneNumber validatePhoneNumber() {
      return new ValidatePhoneNumber(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateCPF validateCPF() {
      return new ValidateCPF(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateGender validateGender() {
      return new ValidateGender(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateEmail validateEmail() {
      return new ValidateEmail(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidatePassword validatePassword() {
      return new ValidatePassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ShowClubCategory showClubCategory() {
      return new ShowClubCategory(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private RegisterConfirmationCode registerConfirmationCode() {
      return new RegisterConfirmationCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    /**
     * Creates the presenter with the single cached view and user location device controller but
     * fresh use cases, then sets GetIsPrimeSession through member injection, so that field is
     * still unset while the presenter's constructor runs.
     */
    private RegistrationPresenter registrationPresenter() {
      return injectRegistrationPresenter(RegistrationPresenter_Factory.newInstance(provideRegistrationView$app_releaseProvider.get(), registerUser(), validateUserFullName(), validateBirthDate(), validatePhoneNumber(), validateCPF(), validateGender(), validateEmail(), validatePassword(), showClubCategory(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), registerConfirmationCode(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()), userLocationDeviceControllerProvider.get()));
    }

    /**
     * Order matters: each factory captures the provider fields assigned before it, so
     * activityProvider must exist before locationProvider, and both before
     * userLocationControllerProvider; assigning them later would hand the factories null.
     */
    private void initialize(final RegistrationModule registrationModuleParam,
        final FlowComponent flowComponentParam) {
      // The module is read through the factory on first get, not here; a null view from the module
      // then fails with a NullPointerException.
      this.provideRegistrationView$app_releaseProvider = DoubleCheck.provider(RegistrationModule_ProvideRegistrationView$app_releaseFactory.create(registrationModuleParam));
      this.activityProvider = new ActivityProvider(flowComponentParam);
      // LocationProvider and UserLocationController are not cached themselves, but they are only
      // requested through the cached device controller below, so in practice one of each is built
      // per component.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // Scoped like the view: the first get builds a UserLocationController from a fresh
      // LocationProvider and hands it to the module, and the result is reused afterwards.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(RegistrationModule_UserLocationDeviceControllerFactory.create(registrationModuleParam, userLocationControllerProvider));
    }

    /**
     * A plain BaseFragment receives only the analytics conductor; the RegistrationFragment
     * overload below also receives the presenter, navigation and event bus.
     */
    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(RegistrationFragment registrationFragment) {
      injectRegistrationFragment(registrationFragment);
    }

    /**
     * Returns the same instance it was given, after setting its analytics conductor field.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private RegistrationPresenter injectRegistrationPresenter(RegistrationPresenter instance) {
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    /**
     * Every call builds a new AnalyticsConductor and presenter, so injecting the same fragment
     * twice replaces them; Cicerone and EventBus come straight from the FlowComponent and must not
     * be null.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      RegistrationFragment_MembersInjector.injectRegistrationPresenter(instance, registrationPresenter());
      RegistrationFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      RegistrationFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(flowComponent.eventBus()));
      return instance;
    }

    /**
     * Asks the FlowComponent for its activity on every get without caching, and throws a
     * NullPointerException if that activity is null.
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
