/*
 * Wires the new-email screen: a builder collects a NewEmailModule and a FlowComponent, and the
 * resulting component fills NewEmailFragment or BaseFragment objects passed to its inject methods.
 * Injecting a NewEmailFragment sets an analytics conductor, a Cicerone instance from the flow
 * component, and a NewEmailPresenter built on the spot. That presenter gets use cases created per
 * call plus a view and location controller supplied by the module. Schedulers, logger and
 * repositories are read from the flow component each time; only the view and the location device
 * controller are cached, once per component instance, through DoubleCheck.
 */
package com.weltanix.presentation.scene.auth.newemail;

import android.app.Activity;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.device.controller.UserLocationController;
import com.weltanix.device.controller.UserLocationController_Factory;
import com.weltanix.device.location.LocationProvider;
import com.weltanix.device.location.LocationProvider_Factory;
import com.weltanix.domain.devicecontroller.UserLocationDeviceController;
import com.weltanix.domain.usecase.ChangeEmailAccount;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.GetTermsAndPolicy;
import com.weltanix.domain.usecase.Login;
import com.weltanix.domain.usecase.ShowClubCategory;
import com.weltanix.domain.usecase.UpdateAccount;
import com.weltanix.domain.usecase.UpdateTermsAndPolicy;
import com.weltanix.domain.usecase.UpdateUserProfile;
import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.domain.usecase.ValidateConfirmPassword;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.domain.usecase.ValidatePassword;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewEmailComponent {
  private DaggerNewEmailComponent() {
  }

  /**
   * Entry point; both builder setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewEmailModule newEmailModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder newEmailModule(NewEmailModule newEmailModule) {
      // Rejects null at set time with a NullPointerException, so build() only has to detect a
      // setter that was never called.
      this.newEmailModule = Preconditions.checkNotNull(newEmailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the missing type, checking the module first; with
     * both missing, the message names NewEmailModule. Each build() returns a separate component
     * with its own cached view and location controller.
     */
    public NewEmailComponent build() {
      if (newEmailModule == null) {
        throw new IllegalStateException(NewEmailModule.class.getCanonicalName() + " must be set");
      }
      if (flowComponent == null) {
        throw new IllegalStateException(FlowComponent.class.getCanonicalName() + " must be set");
      }
      return new NewEmailComponentImpl(newEmailModule, flowComponent);
    }
  }

  /**
   * Holds the providers created once in initialize; every other object is created per request by
   * the private factory methods below.
   */
  private static final class NewEmailComponentImpl implements NewEmailComponent {
    private final NewEmailComponentImpl newEmailComponentImpl = this;

    private Provider<NewEmailView> provideNewEmailView$app_releaseProvider;

    private Provider<Activity> activityProvider;

    private Provider<LocationProvider> locationProvider;

    private Provider<UserLocationController> userLocationControllerProvider;

    private Provider<UserLocationDeviceController> userLocationDeviceControllerProvider;

    /**
     * Kept for the factory methods, which query it on every call instead of caching its results.
     */
    private final FlowComponent flowComponent;

    private NewEmailComponentImpl(NewEmailModule newEmailModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // initialize runs inside the constructor so the provider fields exist before any inject call
      // reads them.
      initialize(newEmailModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent throws NullPointerException if the flow component returns null
      // for the activity or the analytics object, so a missing value surfaces at injection time.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      // A fresh recorder and conductor are made per call; each fragment injection path calls this
      // once.
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private Login login() {
      // Every use-case factory in this class passes the background scheduler, main scheduler and
      // logger, plus a repository where the use case takes one, and returns a new object per call.
      return new Login(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private ValidateEmail validateEmail() {
      return new ValidateEmail(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateCPF validateCPF() {
      return new ValidateCPF(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidatePassword validatePassword() {
      return new ValidatePassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ValidateConfirmPassword validateConfirmPassword() {
      return new ValidateConfirmPassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private GetTermsAndPolicy getTermsAndPolicy() {
      return new GetTermsAndPolicy(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository()));
    }

    private ShowClubCategory showClubCategory() {
      return new ShowClubCategory(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private UpdateTermsAndPolicy updateTermsAndPolicy() {
      return new UpdateTermsAndPolicy(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private UpdateUserProfile updateUserProfile() {
      return new UpdateUserProfile(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private UpdateAccount updateAccount() {
      return new UpdateAccount(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private ChangeEmailAccount changeEmailAccount() {
      return new ChangeEmailAccount(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      // Built per presenter and used only by injectNewEmailPresenter, after the presenter's
      // constructor has run.
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private NewEmailPresenter newEmailPresenter() {
      // Argument order must match NewEmailPresenter_Factory.newInstance: view, login, the four
      // validators, then profile, phone, auth repository, location controller and the remaining
      // use cases. The view and location controller come from cached providers, so two presenters
      // from one component share them while every use case is new.
      return injectNewEmailPresenter(NewEmailPresenter_Factory.newInstance(provideNewEmailView$app_releaseProvider.get(), login(), validateEmail(), validateCPF(), validatePassword(), validateConfirmPassword(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), Preconditions.checkNotNullFromComponent(flowComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), userLocationDeviceControllerProvider.get(), getTermsAndPolicy(), showClubCategory(), updateTermsAndPolicy(), updateUserProfile(), updateAccount(), changeEmailAccount()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewEmailModule newEmailModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck caches the first result: the module's view method runs at most once per
      // component, on the first presenter build, and later presenters receive that same view.
      this.provideNewEmailView$app_releaseProvider = DoubleCheck.provider(NewEmailModule_ProvideNewEmailView$app_releaseFactory.create(newEmailModuleParam));
      this.activityProvider = new ActivityProvider(flowComponentParam);
      // Neither this provider nor the next one caches, but both are reached only through the
      // cached provider two lines down, so one LocationProvider and one UserLocationController end
      // up built per component.
      this.locationProvider = LocationProvider_Factory.create(activityProvider);
      this.userLocationControllerProvider = UserLocationController_Factory.create(activityProvider, locationProvider);
      // The module turns the UserLocationController into the UserLocationDeviceController the
      // presenter takes, and the DoubleCheck wrapper makes that result shared for the life of this
      // component.
      this.userLocationDeviceControllerProvider = DoubleCheck.provider(NewEmailModule_UserLocationDeviceControllerFactory.create(newEmailModuleParam, userLocationControllerProvider));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(NewEmailFragment fragment) {
      injectNewEmailFragment(fragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private NewEmailPresenter injectNewEmailPresenter(NewEmailPresenter instance) {
      // Runs after construction, so GetIsPrimeSession is not available inside the presenter's
      // constructor.
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    private NewEmailFragment injectNewEmailFragment(NewEmailFragment instance) {
      // Steps run in order: analytics, Cicerone, then presenter; on the first injection, building
      // the presenter is what first triggers the module's view and location methods.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      NewEmailFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      NewEmailFragment_MembersInjector.injectPresenter(instance, newEmailPresenter());
      return instance;
    }

    /**
     * Reads the activity from the flow component on every get() rather than capturing it once, and
     * throws NullPointerException if that lookup returns null.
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
