/*
 * Wires the login screen: a Builder takes a LoginModule and a parent FlowComponent, and the
 * resulting component injects LoginFragment with an analytics conductor, a LoginPresenter and the
 * Cicerone holder. The presenter gets fourteen constructor arguments: the module's view, nine use
 * cases built fresh per call from the parent's schedulers, logger and repositories, three objects
 * taken directly from the parent, and a location controller. Two objects are cached once per
 * component through DoubleCheck: the LoginView and the UserLocationDeviceController. The
 * controller is assembled in initialize from a chain of uncached providers that starts at the
 * parent's activity.
 */
package com.weltanix.presentation.scene.auth.login;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.GetCitySelected;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetTermsAndPolicy;
import com.weltanix.domain.usecase.Login;
import com.weltanix.domain.usecase.RecoverPassword;
import com.weltanix.domain.usecase.ShowClubCategory;
import com.weltanix.domain.usecase.UpdateTermsAndPolicy;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected here at once, so a missing module fails at this call and not at build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public LoginComponent build() {
      // build() throws if either setter was skipped, naming the missing class.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new LoginComponentImpl(loginModule, flowComponent);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final FlowComponent flowComponent;

    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * A cached view, so every LoginPresenter built by this component gets the same LoginView.
     */
    private Provider<LoginView> provideLoginView$app_releaseProvider;

    /**
     * Reads the activity from the parent each time get() is called; see ActivityProvider.
     */
    private Provider<Activity> activityProvider;

    /**
     * Unscoped: each get() creates a new LocationProvider from the activity.
     */
    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds one UserLocationController, and with it
     * one LocationProvider, and later presenters share that controller.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private LoginComponentImpl(LoginModule loginModuleParam, FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(loginModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private Login login() {
      // Each use case method here returns a new object per call. Login and RecoverPassword read
      // the auth repository, while ValidateEmail and ValidatePassword take only the schedulers and
      // logger.
      return new Login(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private ValidateEmail validateEmail() {
      return new ValidateEmail(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidatePassword validatePassword() {
      return new ValidatePassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private RecoverPassword recoverPassword() {
      return new RecoverPassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetTermsAndPolicy getTermsAndPolicy() {
      return new GetTermsAndPolicy(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private UpdateUserProfile updateUserProfile() {
      return new UpdateUserProfile(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private UpdateTermsAndPolicy updateTermsAndPolicy() {
      return new UpdateTermsAndPolicy(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetCitySelected getCitySelected() {
      return new GetCitySelected(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private ShowClubCategory showClubCategory() {
      return new ShowClubCategory(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private LoginPresenter loginPresenter() {
      // The argument order must match the LoginPresenter constructor. The view and the location
      // controller come from cached providers, the three checkNotNullFromComponent values come
      // straight from the parent, and every other argument is built anew for this presenter. A
      // null from the parent throws before the presenter exists.
      return injectLoginPresenter(LoginPresenter_Factory.newInstance(provideLoginView$app_releaseProvider.get(), login(), validateEmail(), validatePassword(), recoverPassword(), getTermsAndPolicy(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), updateUserProfile(), updateTermsAndPolicy(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), userLocationDeviceControllerProvider.get(), getCitySelected(), showClubCategory()));
    }

    private void initialize(final LoginModule loginModuleParam, final FlowComponent flowComponentParam) {
      // Order matters: each later provider is given one assigned on an earlier line. Moving a line
      // up would pass a still-null field to the next factory.
      this.provideLoginView$app_releaseProvider = DoubleCheck.provider(LoginModule_ProvideLoginView$app_releaseFactory.create(loginModuleParam));
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(LoginModule_UserLocationDeviceControllerFactory.create(loginModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // Only analytics is set. Overloads resolve by static type, so a LoginFragment passed as a
      // BaseFragment ends up here without a presenter or cicerone.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
      // GetIsPrimeSession is set after construction, so LoginPresenter's constructor cannot see
      // it.
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // Each injection builds a new presenter and a new analytics conductor. Only the view and the
      // location controller inside the presenter are reused across fragments.
      LoginFragment_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      LoginFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Defers the parent lookup until get(), so the activity is read again each time a
     * LocationProvider or UserLocationController is built, not once when initialize runs.
     */
    private static final class ActivityProvider implements Provider<Activity> {
      private final FlowComponent flowComponent;

      ActivityProvider(FlowComponent flowComponent) {
        this.flowComponent = flowComponent;
      }

      @Override
      public Activity get() {
        // Throws if the parent component returns null for the activity.
        return Preconditions.checkNotNullFromComponent(flowComponent.activity());
      }
    }
  }
}
