/*
 * Assembles the object graph for the login-method screen from a LoginMethodModule and a parent
 * FlowComponent. The Builder collects both, and build() creates LoginMethodComponentImpl. Its
 * initialize() wires a provider chain that runs from Activity to LocationProvider to
 * UserLocationController to UserLocationDeviceController. When a fragment is injected, the
 * component builds fresh analytics and use-case objects from the schedulers, logger and
 * repositories of FlowComponent. It then creates a LoginMethodPresenter and sets the presenter,
 * the analytics conductor and the Cicerone holder on the fragment. Only the view and the location
 * device controller are kept once per component; everything else is rebuilt on each request.
 */
package com.weltanix.presentation.scene.auth.loginmethod;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.FacebookLogin;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetTermsAndPolicy;
import com.weltanix.domain.usecase.GoogleLogin;
import com.weltanix.domain.usecase.UpdateTermsAndPolicy;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginMethodComponent {
  private DaggerLoginMethodComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LoginMethodModule loginMethodModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder loginMethodModule(LoginMethodModule loginMethodModule) {
      // Rejects null at once with NullPointerException, so the error points at the caller that
      // passed it rather than at build().
      this.loginMethodModule = Preconditions.checkNotNull(loginMethodModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Both loginMethodModule and flowComponent must be set first. If either is missing,
     * checkBuilderRequirement throws IllegalStateException.
     */
    public LoginMethodComponent build() {
      Preconditions.checkBuilderRequirement(loginMethodModule, LoginMethodModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new LoginMethodComponentImpl(loginMethodModule, flowComponent);
    }
  }

  private static final class LoginMethodComponentImpl implements LoginMethodComponent {
    private final LoginMethodComponentImpl loginMethodComponentImpl = this;

    /**
     * This provider is wrapped in DoubleCheck in initialize(), so the module is asked for the view
     * once and the same LoginMethodView goes to every presenter this component builds.
     */
    private Provider<LoginMethodView> provideLoginView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    /**
     * Schedulers, logger, repositories, activity, analytics and the Cicerone holder are all read
     * from this parent component whenever they are needed.
     */
    private final FlowComponent flowComponent;

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent throws if the parent component returns null, so the failure
      // shows here instead of later inside the recorder.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * The use-case methods below each pass FlowComponent's background and main schedulers and its
     * logger, and each call creates a new instance. They differ in which repositories they are
     * given.
     */
    private FacebookLogin facebookLogin() {
      return new FacebookLogin(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GoogleLogin googleLogin() {
      return new GoogleLogin(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetTermsAndPolicy getTermsAndPolicy() {
      return new GetTermsAndPolicy(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private UpdateTermsAndPolicy updateTermsAndPolicy() {
      return new UpdateTermsAndPolicy(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private UpdateUserProfile updateUserProfile() {
      return new UpdateUserProfile(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private LoginMethodPresenter loginMethodPresenter() {
      // The presenter's arguments come from three sources. The view and the location controller
      // come from this component's scoped providers. The use cases are new objects from the
      // methods above. GetUserProfile and the phone controller are taken directly from
      // FlowComponent. GetIsPrimeSession is then set by member injection.
      return injectLoginMethodPresenter(LoginMethodPresenter_Factory.newInstance(provideLoginView$app_releaseProvider.get(), facebookLogin(), googleLogin(), getTermsAndPolicy(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), updateTermsAndPolicy(), updateUserProfile(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), userLocationDeviceControllerProvider.get()));
    }

    private LoginMethodComponentImpl(LoginMethodModule loginMethodModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(loginMethodModuleParam, flowComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginMethodModule loginMethodModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck stores the first result behind thread-safe double-checked locking, so later
      // get() calls return the same view.
      this.provideLoginView$app_releaseProvider = DoubleCheck.provider(LoginMethodModule_ProvideLoginView$app_releaseFactory.create(loginMethodModuleParam));
      // Reads the activity from FlowComponent on every get(), so the factories below receive
      // whatever activity the parent returns at that moment.
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      // These two factories are unscoped, but they are reached only through the DoubleCheck
      // provider on the next line. In practice this builds one LocationProvider and one
      // UserLocationController per component.
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(LoginMethodModule_UserLocationDeviceControllerFactory.create(loginMethodModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(LoginMethodFragment fragment) {
      injectLoginMethodFragment(fragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private LoginMethodPresenter injectLoginMethodPresenter(LoginMethodPresenter instance) {
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    /**
     * Each injection builds a new presenter, while its view and location controller stay shared
     * across all injections from this component.
     */
    private LoginMethodFragment injectLoginMethodFragment(LoginMethodFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      LoginMethodFragment_MembersInjector.injectPresenter(instance, loginMethodPresenter());
      // The Cicerone instance comes from FlowComponent, so the navigation holder belongs to the
      // parent flow rather than to this screen.
      LoginMethodFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Adapts the FlowComponent accessor into a Provider so the activity can feed provider-based
     * factories; it holds no value of its own.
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
