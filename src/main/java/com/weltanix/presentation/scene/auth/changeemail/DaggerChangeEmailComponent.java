/*
 * Builds a ChangeEmailComponent from a ChangeEmailModule and a FlowComponent, then uses it to fill
 * fragments. The builder requires both parts. The view provider is wrapped in DoubleCheck, so one
 * component hands out a single view. The analytics conductor, the use cases and the presenter are
 * built new on every request. inject(ChangeEmailFragment) does three things in order: it sets the
 * analytics conductor, takes the Cicerone from the FlowComponent, and builds the presenter, whose
 * GetIsPrimeSession is set after construction.
 */
package com.weltanix.presentation.scene.auth.changeemail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.ConfirmEmailToChange;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeEmailComponent {
  private DaggerChangeEmailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChangeEmailModule changeEmailModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder changeEmailModule(ChangeEmailModule changeEmailModule) {
      // A null argument throws NullPointerException at once rather than at build time.
      this.changeEmailModule = Preconditions.checkNotNull(changeEmailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ChangeEmailComponent build() {
      // If a setter was never called, this throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(changeEmailModule, ChangeEmailModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ChangeEmailComponentImpl(changeEmailModule, flowComponent);
    }
  }

  private static final class ChangeEmailComponentImpl implements ChangeEmailComponent {
    private final FlowComponent flowComponent;

    private final ChangeEmailComponentImpl changeEmailComponentImpl = this;

    /**
     * Starts out null and is assigned in initialize. It must be set before changeEmailPresenter
     * runs, and the constructor guarantees this.
     */
    private Provider<ChangeEmailView> provideChangeEmailView$app_releaseProvider;

    private ChangeEmailComponentImpl(ChangeEmailModule changeEmailModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // The FlowComponent is stored before initialize runs, so every later factory method can read
      // it.
      initialize(changeEmailModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent throws NullPointerException if the FlowComponent returns null
      // for either dependency.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Builds a new ValidateEmail on every call, sharing the FlowComponent's schedulers and logger.
     */
    private ValidateEmail validateEmail() {
      return new ValidateEmail(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private ConfirmEmailToChange confirmEmailToChange() {
      return new ConfirmEmailToChange(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private ChangeEmailPresenter changeEmailPresenter() {
      // Builds the presenter in three steps: it takes the cached view and new use cases,
      // constructs the presenter, then sets GetIsPrimeSession.
      return injectChangeEmailPresenter(ChangeEmailPresenter_Factory.newInstance(provideChangeEmailView$app_releaseProvider.get(), validateEmail(), confirmEmailToChange()));
    }

    private void initialize(final ChangeEmailModule changeEmailModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck keeps the first view the module returns, so every presenter built by this
      // component gets that same view.
      this.provideChangeEmailView$app_releaseProvider = DoubleCheck.provider(ChangeEmailModule_ProvideChangeEmailView$app_releaseFactory.create(changeEmailModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // Sets only the analytics conductor, because BaseFragment has no Cicerone or presenter
      // fields.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ChangeEmailPresenter injectChangeEmailPresenter(ChangeEmailPresenter instance) {
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      // Follows the same order as ChangeEmailFragment_MembersInjector.injectMembers. It calls that
      // class's static setters with values built here instead of values from providers.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ChangeEmailFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      // Every injection builds a new presenter, while the view inside it is the component's cached
      // instance.
      ChangeEmailFragment_MembersInjector.injectPresenter(instance, changeEmailPresenter());
      return instance;
    }
  }
}
