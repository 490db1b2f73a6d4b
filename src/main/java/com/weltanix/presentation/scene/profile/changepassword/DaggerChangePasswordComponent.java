/*
 * Wires the change-password screen's object graph. A Builder collects a ChangePasswordModule and a
 * FlowComponent, and build() hands both to a private implementation that sets up its providers
 * once, in its constructor. Injecting a ChangePasswordFragment then assembles a fresh
 * ChangePasswordPresenter from use cases built on each call. That presenter mixes objects pulled
 * from the FlowComponent with a view and a location device controller that are cached per
 * component. Schedulers, logger, repositories and the activity all come from the FlowComponent,
 * and each value it returns is null-checked where it is used.
 */
package com.weltanix.presentation.scene.profile.changepassword;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.data.cache.UserCacheDataSource;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.ChangePassword;
import com.weltanix.domain.usecase.CheckIsUserLoggedIn;
import com.weltanix.domain.usecase.Login;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state, and its constructor is private, so builder() is the only way in.
 */
public final class DaggerChangePasswordComponent {
  private DaggerChangePasswordComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      // A null module is rejected right away with a NullPointerException, so the bad value is
      // never stored.
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ChangePasswordComponent build() {
      // Both setters must have been called; if either field is still null, build() throws
      // IllegalStateException naming the missing class. Calling a setter twice keeps the last
      // value.
      Preconditions.checkBuilderRequirement(changePasswordModule, ChangePasswordModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ChangePasswordComponentImpl(changePasswordModule, flowComponent);
    }
  }

  private static final class ChangePasswordComponentImpl implements ChangePasswordComponent {
    private final FlowComponent flowComponent;

    private final ChangePasswordComponentImpl changePasswordComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so every presenter made by this component gets the
     * same view instance.
     */
    private Provider<ChangePasswordView> provideChangePasswordView$app_releaseProvider;

    /**
     * Not cached: each get() asks the FlowComponent for its activity again.
     */
    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    /**
     * Cached per component through DoubleCheck, so the location provider and user location
     * controller beneath it are built only on the first request.
     */
    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    private ChangePasswordComponentImpl(ChangePasswordModule changePasswordModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // initialize has to run here so that the provider fields are set before any inject call
      // reads them.
      initialize(changePasswordModuleParam, flowComponentParam);
    }

    /**
     * Builds a new recorder on every call, so each injection also gets a new AnalyticsConductor.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private ChangePassword changePassword() {
      return new ChangePassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private CheckIsUserLoggedIn checkIsUserLoggedIn() {
      return new CheckIsUserLoggedIn(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private Login login() {
      return new Login(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private UpdateUserProfile updateUserProfile() {
      return new UpdateUserProfile(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private ValidatePassword validatePassword() {
      return new ValidatePassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    /**
     * Each call builds a new presenter with fresh ChangePassword, CheckIsUserLoggedIn, Login,
     * UpdateUserProfile and ValidatePassword instances and a new UserCacheDataSource. Only the
     * view and the location device controller are reused across calls. The argument order must
     * match the presenter constructor.
     */
    private ChangePasswordPresenter changePasswordPresenter() {
      return new ChangePasswordPresenter(provideChangePasswordView$app_releaseProvider.get(), changePassword(), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), userLocationDeviceControllerProvider.get(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), checkIsUserLoggedIn(), Preconditions.checkNotNullFromComponent(flowComponent.authCacheDataSource()), login(), new UserCacheDataSource(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), updateUserProfile(), validatePassword());
    }

    private void initialize(final ChangePasswordModule changePasswordModuleParam,
        final FlowComponent flowComponentParam) {
      // Order matters: each create call stores the provider reference it is given.
      // activityProvider must be assigned before the location factories capture it, and
      // userLocationControllerProvider before the device-controller factory does, or those
      // factories would hold null.
      this.provideChangePasswordView$app_releaseProvider = DoubleCheck.provider(ChangePasswordModule_ProvideChangePasswordView$app_releaseFactory.create(changePasswordModuleParam));
      this.activityProvider = new ActivityProvider(flowComponentParam);
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(ChangePasswordModule_UserLocationDeviceControllerFactory.create(changePasswordModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // A plain BaseFragment receives only the analytics conductor; the screen-specific members
      // are set by the ChangePasswordFragment overload.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment(changePasswordFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      // The base-class member is set first, then the presenter, then the Cicerone. Each call
      // yields a new presenter and a new conductor.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ChangePasswordFragment_MembersInjector.injectChangePasswordPresenter(instance, changePasswordPresenter());
      ChangePasswordFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }

    /**
     * Defers reading the activity until get() is called, so a null from the FlowComponent surfaces
     * as a NullPointerException when a location object is created, not when the component is
     * built.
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
