/*
 * Wires the validate-email screen. A Builder collects a ValidateEmailModule and a FlowComponent,
 * both required, and build() creates the private component implementation. That implementation
 * caches only the ValidateEmailView provider from the module. It builds new analytics, use-case
 * and presenter objects on every injection, taking schedulers, logger, repositories and navigation
 * from the FlowComponent. inject(ValidateEmailFragment) sets the analytics conductor, the Cicerone
 * and a new presenter whose GetIsPrimeSession member is already filled, while inject(BaseFragment)
 * sets only the analytics conductor.
 */
package com.weltanix.presentation.scene.auth.password.validate;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.domain.usecase.RecoverPassword;
import com.weltanix.domain.usecase.ValidateEmail;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerValidateEmailComponent {
  private DaggerValidateEmailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ValidateEmailModule validateEmailModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder validateEmailModule(ValidateEmailModule validateEmailModule) {
      // checkNotNull rejects null at the setter, so a null module fails here rather than inside
      // build() or during injection.
      this.validateEmailModule = Preconditions.checkNotNull(validateEmailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ValidateEmailComponent build() {
      // Both setters must have been called before build(); otherwise checkBuilderRequirement
      // throws, naming the missing class.
      Preconditions.checkBuilderRequirement(validateEmailModule, ValidateEmailModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ValidateEmailComponentImpl(validateEmailModule, flowComponent);
    }
  }

  private static final class ValidateEmailComponentImpl implements ValidateEmailComponent {
    private final ValidateEmailComponentImpl validateEmailComponentImpl = this;

    /**
     * Holds the DoubleCheck-wrapped module provider, so one ValidateEmailView is shared by every
     * presenter this component instance creates.
     */
    private Provider<ValidateEmailView> provideValidateEmailView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private ValidateEmailComponentImpl(ValidateEmailModule validateEmailModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // Must run before any inject call, because validateEmailPresenter() reads the provider field
      // that initialize sets.
      initialize(validateEmailModuleParam, flowComponentParam);

    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // checkNotNullFromComponent throws if the FlowComponent returns null. A new recorder, and so
      // a new AnalyticsConductor, is made for each fragment injection.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private ValidateEmail validateEmail() {
      // ValidateEmail, RecoverPassword and GetIsPrimeSession all take the same background
      // scheduler, main scheduler and logger. RecoverPassword adds the auth repository, and
      // GetIsPrimeSession adds the session-time repository.
      return new ValidateEmail(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()));
    }

    private RecoverPassword recoverPassword() {
      return new RecoverPassword(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()));
    }

    private GetIsPrimeSession getIsPrimeSession() {
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private ValidateEmailPresenter validateEmailPresenter() {
      // The arguments follow the ValidateEmailPresenter_Factory.newInstance order. Because
      // newInstance leaves GetIsPrimeSession unset, the result goes through
      // injectValidateEmailPresenter before it is returned.
      return injectValidateEmailPresenter(ValidateEmailPresenter_Factory.newInstance(provideValidateEmailView$app_releaseProvider.get(), validateEmail(), recoverPassword(), Preconditions.checkNotNullFromComponent(flowComponent.authDataRepository()), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()), Preconditions.checkNotNullFromComponent(flowComponent.homeHighlightDataRepository())));
    }

    private void initialize(final ValidateEmailModule validateEmailModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck calls the module's provide method on the first get() and returns that same
      // view on every later call.
      this.provideValidateEmailView$app_releaseProvider = DoubleCheck.provider(ValidateEmailModule_ProvideValidateEmailView$app_releaseFactory.create(validateEmailModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ValidateEmailFragment fragment) {
      injectValidateEmailFragment(fragment);
    }

    /**
     * Used when only the base fragment type is known, so only the inherited analytics member is
     * set.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ValidateEmailPresenter injectValidateEmailPresenter(ValidateEmailPresenter instance) {
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    /**
     * The presenter is built last. Its construction is what first triggers the cached view
     * provider, and the fragment's presenter field is written only after the presenter's own
     * member injection.
     */
    private ValidateEmailFragment injectValidateEmailFragment(ValidateEmailFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ValidateEmailFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      ValidateEmailFragment_MembersInjector.injectPresenter(instance, validateEmailPresenter());
      return instance;
    }
  }
}
