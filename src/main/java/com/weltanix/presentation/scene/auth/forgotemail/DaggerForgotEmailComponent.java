/*
 * Wires the forgot-email screen: the Builder collects a ForgotEmailModule and a FlowComponent, and
 * build() returns a component that fills a ForgotEmailFragment's fields. Injection runs from
 * fragment to presenter. The fragment gets an AnalyticsConductor, the Cicerone from the flow
 * component and a new ForgotEmailPresenter. That presenter is constructed with the view,
 * ValidateCPF and GetExistingUser, then given GetIsPrimeSession. Use cases and analytics objects
 * are built anew on each request from the flow component's schedulers, logger and repositories,
 * while the view is cached once per component instance.
 */
package com.weltanix.presentation.scene.auth.forgotemail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetExistingUser;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotEmailComponent {
  private DaggerForgotEmailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ForgotEmailModule forgotEmailModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder forgotEmailModule(ForgotEmailModule forgotEmailModule) {
      // checkNotNull rejects null here, so a bad argument fails at the setter call rather than
      // later inside build().
      this.forgotEmailModule = Preconditions.checkNotNull(forgotEmailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ForgotEmailComponent build() {
      // Both setters must have been called before build(); checkBuilderRequirement throws
      // IllegalStateException naming the missing class otherwise.
      Preconditions.checkBuilderRequirement(forgotEmailModule, ForgotEmailModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ForgotEmailComponentImpl(forgotEmailModule, flowComponent);
    }
  }

  private static final class ForgotEmailComponentImpl implements ForgotEmailComponent {
    private final ForgotEmailComponentImpl forgotEmailComponentImpl = this;

    private final FlowComponent flowComponent;

    /**
     * Assigned in initialize, which the constructor runs, so it is set before any inject call can
     * read it.
     */
    private Provider<ForgotEmailView> provideForgotEmailView$app_releaseProvider;

    private ForgotEmailComponentImpl(ForgotEmailModule forgotEmailModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(forgotEmailModuleParam, flowComponentParam);

    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent throws if the flow component hands back null, so a missing
      // activity or analytics instance fails during injection instead of at first use.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private ValidateCPF validateCPF() {
      return new ValidateCPF(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private GetExistingUser getExistingUser() {
      return new GetExistingUser(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    /**
     * Construction first, then field injection, the same order ForgotEmailPresenter_Factory.get
     * uses; the view comes from the cached provider, the use cases are new.
     */
    private ForgotEmailPresenter forgotEmailPresenter() {
      return injectForgotEmailPresenter(ForgotEmailPresenter_Factory.newInstance(provideForgotEmailView$app_releaseProvider.get(), validateCPF(), getExistingUser()));
    }

    private void initialize(final ForgotEmailModule forgotEmailModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck makes the module's view method run at most once per component, so every
      // presenter built by this component shares one view.
      this.provideForgotEmailView$app_releaseProvider = DoubleCheck.provider(ForgotEmailModule_ProvideForgotEmailView$app_releaseFactory.create(forgotEmailModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // Only the analytics conductor is set here; a fragment injected through this overload gets
      // no cicerone or presenter.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ForgotEmailFragment fragment) {
      injectForgotEmailFragment(fragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ForgotEmailPresenter injectForgotEmailPresenter(ForgotEmailPresenter instance) {
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    private ForgotEmailFragment injectForgotEmailFragment(ForgotEmailFragment instance) {
      // The base-class field is set before the fragment's own fields. Each call builds a new
      // presenter, so injecting the same fragment twice replaces its presenter while the view
      // stays the cached one.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ForgotEmailFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      ForgotEmailFragment_MembersInjector.injectPresenter(instance, forgotEmailPresenter());
      return instance;
    }
  }
}
