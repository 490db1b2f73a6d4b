/*
 * Assembles the reset-password scene's object graph for Dagger from a ResetPasswordModule and a
 * parent FlowComponent. The Builder insists on both before creating the private component. The
 * component then hands out either analytics alone to any BaseFragment or analytics, navigation and
 * a fresh ResetPasswordPresenter to a ResetPasswordFragment. Use cases are rebuilt on every
 * request from the parent's schedulers, logger and repositories. The view and the location device
 * controller are memoized once per component.
 */
package com.weltanix.presentation.scene.auth.password.reset;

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
import com.weltanix.domain.usecase.Login;
import com.weltanix.domain.usecase.ResetPassword;
import com.weltanix.domain.usecase.ValidateBirthDate;
import com.weltanix.domain.usecase.ValidateConfirmPassword;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.domain.usecase.ValidateResetPasswordCode;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPasswordComponent {
  private DaggerResetPasswordComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build; calling one twice keeps the last value.
   */
  public static final class Builder {
    private ResetPasswordModule resetPasswordModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      // A null module is rejected at once instead of surfacing later inside build or a provider.
      this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ResetPasswordComponent build() {
      // Fails build if either dependency was never set, so a component can never exist with a
      // missing module or parent.
      Preconditions.checkBuilderRequirement(resetPasswordModule, ResetPasswordModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ResetPasswordComponentImpl(resetPasswordModule, flowComponent);
    }
  }

  /**
   * Keeps the DoubleCheck-wrapped providers for the lifetime of one component, so every fragment
   * injected by the same component shares one view and one location device controller.
   */
  private static final class ResetPasswordComponentImpl implements ResetPasswordComponent {
    private final ResetPasswordComponentImpl resetPasswordComponentImpl = this;

    /**
     * Memoized module binding; every presenter built by this component receives the same
     * ResetPasswordView.
     */
    private Provider<ResetPasswordView> provideChangePasswordView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private final FlowComponent flowComponent;

    private ResetPasswordComponentImpl(ResetPasswordModule resetPasswordModuleParam,
        FlowComponent flowComponentParam) {
      // The field must be set because the per-request builders below read flowComponent, while
      // initialize works from the parameter.
      this.flowComponent = flowComponentParam;
      initialize(resetPasswordModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Each call reads activity and analytics from the parent and fails with an exception if
      // either comes back null. It builds a new recorder and so a new AnalyticsConductor every
      // time.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Like the other use-case builders below, this creates a new instance per call from the
     * parent's background and main schedulers and logger. Only the last argument differs between
     * use cases.
     */
    private Login login() {
      return new Login(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private ResetPassword resetPassword() {
      return new ResetPassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private ValidatePassword validatePassword() {
      return new ValidatePassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateConfirmPassword validateConfirmPassword() {
      return new ValidateConfirmPassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateResetPasswordCode validateResetPasswordCode() {
      return new ValidateResetPasswordCode(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateBirthDate validateBirthDate() {
      return new ValidateBirthDate(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private ResetPasswordPresenter resetPasswordPresenter() {
      // Builds a new presenter on every call, while the view and location controller come from the
      // memoized providers and are shared. The result goes through injectResetPasswordPresenter so
      // that GetIsPrimeSession is set after construction.
      return injectResetPasswordPresenter(ResetPasswordPresenter_Factory.newInstance(provideChangePasswordView$app_releaseProvider.get(), login(), resetPassword(), validatePassword(), validateConfirmPassword(), validateResetPasswordCode(), validateBirthDate(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), userLocationDeviceControllerProvider.get()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordModule resetPasswordModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck memoizes the module's view binding, so the module method runs at most once per
      // component.
      this.provideChangePasswordView$app_releaseProvider = DoubleCheck.provider(ResetPasswordModule_ProvideChangePasswordView$app_releaseFactory.create(resetPasswordModuleParam));
      // Wraps the parent so the activity is only fetched when a provider downstream asks for it.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      // Order matters here: each factory captures the provider assigned just before it, so moving
      // these lines would hand a null provider to the next factory.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // Memoized, so the unscoped location chain above is walked only once. Later requests reuse
      // that first UserLocationDeviceController.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(ResetPasswordModule_UserLocationDeviceControllerFactory.create(resetPasswordModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ResetPasswordPresenter injectResetPasswordPresenter(ResetPasswordPresenter instance) {
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      // Base-class analytics is set first, then navigation, then a newly built presenter, so each
      // injection of a fragment replaces all three.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ResetPasswordFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      ResetPasswordFragment_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
      return instance;
    }

    /**
     * Re-reads the parent's activity on each get instead of caching it, failing if the parent
     * returns null.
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
