/*
 * Wires the censored-email screen: a Builder collects a CensoredEmailModule and a parent
 * FlowComponent, and build() returns a component that injects fragments. Schedulers, the logger,
 * repositories, Firebase analytics, the activity and the Cicerone holder all come from
 * FlowComponent. Only the view comes from the module, and it is cached once per component.
 * Injecting a CensoredEmailFragment builds a new analytics conductor and a new presenter, and that
 * presenter gets the cached view and a new GetIsPrimeSession.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetIsPrimeSession;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;
import com.weltanix.presentation.common.BasePrimePresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerCensoredEmailComponent {
  private DaggerCensoredEmailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CensoredEmailModule censoredEmailModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder censoredEmailModule(CensoredEmailModule censoredEmailModule) {
      // Null is rejected immediately, so a missing module raises an exception at this setter
      // rather than at build().
      this.censoredEmailModule = Preconditions.checkNotNull(censoredEmailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public CensoredEmailComponent build() {
      // Both setters must have been called before build(). Otherwise checkBuilderRequirement
      // throws an IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(censoredEmailModule, CensoredEmailModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new CensoredEmailComponentImpl(censoredEmailModule, flowComponent);
    }
  }

  private static final class CensoredEmailComponentImpl implements CensoredEmailComponent {
    private final FlowComponent flowComponent;

    private final CensoredEmailComponentImpl censoredEmailComponentImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so every presenter built by this component shares one
     * view instance. The constructor sets it before returning.
     */
    private Provider<CensoredEmailView> provideForgotEmailView$app_releaseProvider;

    private CensoredEmailComponentImpl(CensoredEmailModule censoredEmailModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(censoredEmailModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // A new recorder is made on every call. checkNotNullFromComponent throws if the parent
      // component returns null for the activity or the analytics instance.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetIsPrimeSession getIsPrimeSession() {
      // Not cached: each presenter gets its own use case object, built from the parent's
      // schedulers, logger and session-time repository.
      return new GetIsPrimeSession(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.sessionTimeDataRepository()));
    }

    private CensoredEmailPresenter censoredEmailPresenter() {
      // The presenter is constructed with the view first, and its GetIsPrimeSession is set
      // afterwards, the same two steps as CensoredEmailPresenter_Factory.get().
      return injectCensoredEmailPresenter(CensoredEmailPresenter_Factory.newInstance(provideForgotEmailView$app_releaseProvider.get()));
    }

    private void initialize(final CensoredEmailModule censoredEmailModuleParam,
        final FlowComponent flowComponentParam) {
      this.provideForgotEmailView$app_releaseProvider = DoubleCheck.provider(CensoredEmailModule_ProvideForgotEmailView$app_releaseFactory.create(censoredEmailModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // Only the analytics conductor is set here. Overloads are chosen by static type, so a
      // CensoredEmailFragment passed as a BaseFragment lands in this method and gets no cicerone
      // or presenter.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(CensoredEmailFragment fragment) {
      injectCensoredEmailFragment(fragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private CensoredEmailPresenter injectCensoredEmailPresenter(
        CensoredEmailPresenter instance) {
      BasePrimePresenter_MembersInjector.injectGetIsPrimeSession(instance, getIsPrimeSession());
      return instance;
    }

    private CensoredEmailFragment injectCensoredEmailFragment(CensoredEmailFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      // The Cicerone holder is taken straight from the parent component on each injection and is
      // not cached by this component.
      CensoredEmailFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      CensoredEmailFragment_MembersInjector.injectPresenter(instance, censoredEmailPresenter());
      return instance;
    }
  }
}
